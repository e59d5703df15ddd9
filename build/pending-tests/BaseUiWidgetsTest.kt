package com.bravobex.base.ui

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bravobex.base.BaseTestApplication
import com.bravobex.base.R
import com.bravobex.base.bean.MineData
import com.bravobex.base.provider.UserAccountService
import com.bravobex.base.ui.pdfviewer.PdfViewerActivity
import com.bravobex.base.ui.pdfviewer.util.saveTo
import com.bravobex.base.ui.web.BaseWebViewFragment
import com.bravobex.base.ui.web.WebViewContainerActivity
import com.bravobex.base.ui.web.dsbridge.DWebView
import com.bravobex.base.ui.widget.mention.MentionEditText
import com.bravobex.base.ui.widget.mention.bean.MentionUser
import com.bravobex.base.ui.widget.mention.listener.EditDataListener
import com.sun.net.httpserver.HttpServer
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class BaseUiWidgetsTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    companion object {
        /** Nobody signed in; the account part's service answers through the router. */
        private val user = MineData()

        private val service: UserAccountService by lazy {
            Proxy.newProxyInstance(UserAccountService::class.java.classLoader, arrayOf(UserAccountService::class.java)) { proxy, method, args ->
                when (method.name) {
                    "hasLogin" -> false
                    "getMineData", "getUserInfo" -> user
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args[0]
                    "toString" -> "UserAccountService"
                    else -> null
                }
            } as UserAccountService
        }

        init {
            TheRouter.routerInject.addInterceptor(object : Interceptor {
                @Suppress("UNCHECKED_CAST")
                override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                    if (clazz == UserAccountService::class.java) service as T else null

                override fun initFlowTask(context: Context, digraph: Digraph) {}
            })
        }

        /** Two pages, plain objects (no streams needed by the stand-in renderer below). */
        const val TWO_PAGE_PDF = "%PDF-1.4\n" +
            "1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n" +
            "2 0 obj <</Type /Pages /Kids [3 0 R 4 0 R] /Count 2>> endobj\n" +
            "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 300 400]>> endobj\n" +
            "4 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 300 400]>> endobj\n" +
            "trailer <</Root 1 0 R>>\n%%EOF\n"
    }

    @Before
    fun start() {
        // as App does at start: the route table (the web container builds its page fragment by route)
        TheRouter.init(app)
        // the route table and the argument parsers load in the background
        val deadline = System.currentTimeMillis() + 5000
        while ((TheRouter.parserList.isEmpty() || TheRouter.build("/webview/fragment").createFragment<BaseWebViewFragment>() == null)
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        // a device always has one; the cookie and user-agent parameters carry it
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f00d2a9c3b7e4")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What the page's bridge script does: _dsbridge.call(method, args) on the bridge object. */
    private fun pageCall(web: DWebView, method: String, args: String): String {
        val entry = shadowOf(web).getJavascriptInterface("_dsbridge")
        val call = entry.javaClass.getMethod("call", String::class.java, String::class.java)
        call.isAccessible = true
        return call.invoke(entry, method, args) as String
    }

    @Test
    fun webContainerLoadsLocalPageAndTheBridgeAnswers() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/h5/help.html") { ex ->
            val body = "<html><head><title>Help</title></head><body>help</body></html>".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/h5/help.html"
            val intent = Intent(app, WebViewContainerActivity::class.java).putExtra("page", url)
            val activity = Robolectric.buildActivity(WebViewContainerActivity::class.java, intent).setup().get()
            idle()
            val web = (activity.mFragment as BaseWebViewFragment).getWebView()
            // whitelisted host, cookies set, then handed to the WebView
            assertEquals(url, shadowOf(web).lastLoadedUrl)

            // a direct answer, a missing method, and a later answer through the page callback
            assertEquals("""{"code":0,"data":"1"}""", pageCall(web, "Controller.appBrand", """{"data":{}}"""))
            assertEquals("""{"code":-1}""", pageCall(web, "Controller.noSuchMethod", """{"data":{}}"""))
            assertEquals("""{"code":0}""", pageCall(web, "NativeController.locationInfo", """{"data":{},"_dscbstub":"dscb7"}"""))
            idle()
            assertEquals("dscb7({\"code\":0,\"data\":{}}.data);delete window.dscb7", shadowOf(web).lastEvaluatedJavascript)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun webContainerRefusesHostsOutsideTheWhitelist() {
        val intent = Intent(app, WebViewContainerActivity::class.java).putExtra("page", "http://unlisted.invalid/x.html")
        val activity = Robolectric.buildActivity(WebViewContainerActivity::class.java, intent).setup().get()
        idle()
        val fragment = activity.mFragment as BaseWebViewFragment
        assertNull(shadowOf(fragment.getWebView()).lastLoadedUrl)
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.layout_not_access_link).visibility)
    }

    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfPage::class])
    fun pdfViewerShowsTheMadePdfAndSwitchesToTheFailedStatusForAnotherFile() {
        val pdf = File(app.cacheDir, "two-pages.pdf").apply { writeText(TWO_PAGE_PDF, Charsets.ISO_8859_1) }
        val ok = Robolectric.buildActivity(PdfViewerActivity::class.java,
            PdfViewerActivity.launchPdfFromPath(app, pdf.path, "Terms", saveTo.ASK_EVERYTIME)).setup().get()
        idle()
        val pages = ok.binding.pdfView.getChildAt(0) as RecyclerView
        assertEquals(2, pages.adapter!!.itemCount)
        assertEquals(2, ok.binding.pdfView.totalPageCount)

        // online, so the failure shows the load-failed view (offline it would be the no-network one)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val notPdf = File(app.cacheDir, "notes.pdf").apply { writeText("just text") }
        val failed = Robolectric.buildActivity(PdfViewerActivity::class.java,
            PdfViewerActivity.launchPdfFromPath(app, notPdf.path, "Notes", saveTo.ASK_EVERYTIME)).setup().get()
        idle()
        assertEquals(3, failed.statusManager.currentUiStatus)
        assertTrue(failed.statusManager.getView(3)!!.isShown)
    }

    @Test
    fun mentionIsInsertedForTheTypedQueryShiftsWithEditsAndGoesWhenDeleted() {
        val edit = MentionEditText(androidx.appcompat.view.ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light))
        val queries = mutableListOf<String?>()
        edit.setEditDataListener(object : EditDataListener {
            override fun onEditAddAt(s: String?, start: Int, before: Int) { queries += s }
            override fun onCloseEdit() {}
        })
        edit.setText("hi ")
        edit.setSelection(3)
        "@To".forEachIndexed { i, c -> edit.text!!.insert(3 + i, c.toString()) }
        assertEquals(listOf("", "T", "To"), queries)
        assertEquals("To", edit.mentionText)

        edit.insert(MentionUser("u1", "Tom"))
        assertEquals("hi @Tom ", edit.text.toString())
        assertNull(edit.mentionText)
        assertEquals(1, edit.userLength)
        edit.text!!.insert(0, ">")
        val user = edit.formatResult.userList!!.single()
        assertEquals(listOf("u1", "Tom", 4, 4), listOf(user.id, user.name, user.fromIndex, user.length))

        edit.text!!.delete(4, 8)
        assertEquals(0, edit.userLength)
    }
}

/**
 * Robolectric has no pdfium behind android.graphics.pdf.PdfRenderer; this stands in for it by
 * reading the page objects and the first MediaBox of a plain PDF. Pages render blank.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    var pages = 0
    var width = 0
    var height = 0

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        pages = Regex("/Type\\s*/Page\\b").findAll(text).count()
        Regex("/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)").find(text)?.let {
            width = it.groupValues[1].toInt()
            height = it.groupValues[2].toInt()
        }
    }

    @RealObject
    lateinit var real: PdfRenderer

    @Implementation
    fun getPageCount() = pages

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java,
        ReflectionHelpers.ClassParameter.from(PdfRenderer::class.java, real),
        ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, index)
    )

    @Implementation
    fun close() {}
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    private var renderer: ShadowPdfRenderer? = null

    @Implementation
    fun __constructor__(owner: PdfRenderer, index: Int) {
        renderer = Shadow.extract(owner)
    }

    @Implementation
    fun getWidth() = renderer!!.width

    @Implementation
    fun getHeight() = renderer!!.height

    @Implementation
    fun render(destination: android.graphics.Bitmap, destClip: android.graphics.Rect?, transform: android.graphics.Matrix?, renderMode: Int) {}

    @Implementation
    fun close() {}
}
