/*
 * Opens PdfViewerActivity under Robolectric three ways: from a local two-page file, from a path
 * intent made before a URL intent, and from a URL served by a JDK HttpServer on a free port. Page
 * counts are read from the RecyclerView that pdfView holds as its first child. A file that is not
 * a PDF must leave the status manager on the load-failed status. Every PDF here is TWO_PAGE_PDF
 * written as ISO-8859-1, so each character becomes one byte.
 */
package com.bravobex.base.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.base.BaseTestApplication
import com.bravobex.base.ui.pdfviewer.PdfViewerActivity
import com.bravobex.base.ui.pdfviewer.util.saveTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** J11: the PDF viewer (PdfViewerActivity on PdfRendererView). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class PdfViewerTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the work queued on the main looper, which the checks after each launch depend on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pdfViewerShowsTheMadePdfAndSwitchesToTheFailedStatusForAnotherFile() {
        // ISO-8859-1 maps each character to a single byte, so the file holds the text exactly.
        val pdf = File(app.cacheDir, "two-pages.pdf").apply { writeText(TWO_PAGE_PDF, Charsets.ISO_8859_1) }
        val ok = Robolectric.buildActivity(PdfViewerActivity::class.java,
            PdfViewerActivity.launchPdfFromPath(app, pdf.path, "Terms", saveTo.ASK_EVERYTIME)).setup().get()
        idle()
        // The adapter holds one item per page.
        val pages = ok.binding.pdfView.getChildAt(0) as RecyclerView
        assertEquals(2, pages.adapter!!.itemCount)
        assertEquals(2, ok.binding.pdfView.totalPageCount)

        // online, so the failure shows the load-failed view (offline it would be the no-network one)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Marking the active network with the internet capability makes the viewer see the device
        // as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Text with no PDF header, written in the default charset.
        val notPdf = File(app.cacheDir, "notes.pdf").apply { writeText("just text") }
        val failed = Robolectric.buildActivity(PdfViewerActivity::class.java,
            PdfViewerActivity.launchPdfFromPath(app, notPdf.path, "Notes", saveTo.ASK_EVERYTIME)).setup().get()
        idle()
        assertEquals(3, failed.statusManager.currentUiStatus)
        // The view kept for that status must actually be on screen, not just the status value set.
        assertTrue(failed.statusManager.getView(3)!!.isShown)
    }

    /** A path intent made before a URL intent still opens its file. */
    @Test
    fun pathIntentMadeBeforeAUrlIntentOpensItsFile() {
        val pdf = File(app.cacheDir, "first.pdf").apply { writeText(TWO_PAGE_PDF, Charsets.ISO_8859_1) }
        // The URL intent is built but never launched. Building it must not change what the earlier
        // path intent opens.
        val path = PdfViewerActivity.launchPdfFromPath(app, pdf.path, "Terms", saveTo.ASK_EVERYTIME)
        PdfViewerActivity.launchPdfFromUrl(app, "http://127.0.0.1:9/other.pdf", "Other", saveTo.ASK_EVERYTIME)
        val screen = Robolectric.buildActivity(PdfViewerActivity::class.java, path).setup().get()
        idle()
        assertEquals(2, screen.binding.pdfView.totalPageCount)
    }

    /** A PDF opened by its URL (as a web page's pushViewController opens it) is downloaded and shown. */
    @Test
    fun pdfViewerDownloadsAndShowsThePdfOfAUrl() {
        // Port 0 lets the system choose a free port, which is read back through
        // server.address.port below.
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/terms.pdf") { exchange ->
            val body = TWO_PAGE_PDF.toByteArray(Charsets.ISO_8859_1)
            // The length header matches the body, so the client reads exactly these bytes.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            val url = "http://127.0.0.1:${server.address.port}/terms.pdf"
            val screen = Robolectric.buildActivity(PdfViewerActivity::class.java,
                PdfViewerActivity.launchPdfFromUrl(app, url, "Terms", saveTo.ASK_EVERYTIME)).setup().get()
            val pages = screen.binding.pdfView.getChildAt(0) as RecyclerView
            // The download finishes off the main thread, so this polls for up to 60 s. It idles
            // the looper each round so main-thread callbacks can install the adapter.
            val end = System.currentTimeMillis() + 60000
            while (pages.adapter == null && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                idle()
            }
            assertEquals(2, pages.adapter?.itemCount)
            // The downloaded copy is kept under a path that ends in .pdf.
            assertTrue(screen.downloadedFilePath!!.endsWith(".pdf"))
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0)
        }
    }

    /**
     * Two page objects under one Pages node with Count 2, which is what both count assertions
     * expect.
     */
    companion object {
        /** Two pages, plain objects (no streams needed by the stand-in renderer, tools/PdfRendererShadows.kt). */
        const val TWO_PAGE_PDF = "%PDF-1.4\n" +
            "1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n" +
            "2 0 obj <</Type /Pages /Kids [3 0 R 4 0 R] /Count 2>> endobj\n" +
            "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 300 400]>> endobj\n" +
            "4 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 300 400]>> endobj\n" +
            "trailer <</Root 1 0 R>>\n%%EOF\n"
    }
}
