/*
 * Shows a PDF as a vertical list of pages rendered with android.graphics.pdf.PdfRenderer, each
 * page drawn to the list's width on a single background thread (the renderer allows one page open
 * at a time). initWithFile opens a local file and throws when it is not a readable PDF;
 * initWithUrl first downloads into the cache folder with the given headers, reporting start,
 * progress, success and errors to the StatusCallBack, then opens the copy. The first visible page
 * is reported as it changes. closePdfRender releases the renderer and the file.
 */
package com.bravobex.base.ui.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.base.databinding.BasePdfListItemPageBinding
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

class PdfRendererView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Load and paging events; download start, progress and errors come from a background thread,
     * success and paging on the main thread.
     */
    interface StatusCallBack {
        /**
         * Every event has an empty default, so a listener overrides only the ones it needs.
         */
        fun onPdfLoadStart() {}
        fun onPdfLoadProgress(progress: Int, downloadedBytes: Long, totalBytes: Long?) {}
        fun onPdfLoadSuccess(absolutePath: String) {}
        fun onError(error: Throwable) {}
        fun onPageChanged(currentPage: Int, totalPage: Int) {}
    }

    /**
     * A single vertical list filling the view; each item is one page.
     */
    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
    /**
     * One thread runs every render and every close. Because of this, at most one page of a
     * renderer is open at a time, and a close queued behind a render waits for it to finish.
     */
    private val renderExecutor = Executors.newSingleThreadExecutor { Thread(it, "pdf-render").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())
    private var statusListener: StatusCallBack? = null
    /**
     * Read on the render thread to check that the renderer a render was queued for is still the
     * current one.
     */
    @Volatile
    private var renderer: PdfRenderer? = null
    /**
     * Kept only to be closed together with the renderer in closePdfRender.
     */
    private var fileDescriptor: ParcelFileDescriptor? = null
    /**
     * The last page reported, counting from 1. The value 0 means no page has been reported for the
     * open document yet.
     */
    private var currentPage = 0

    val totalPageCount: Int
        get() = renderer?.pageCount ?: 0

    init {
        addView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Positions count from 0, so a first visible position of 4 is reported as page 5.
                // The value -1 means no item is visible, and nothing is reported.
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (first >= 0) reportPage(first + 1)
            }
        })
    }

    fun setStatusListener(statusCallBack: StatusCallBack?) {
        statusListener = statusCallBack
    }

    fun initWithUrl(url: String, headers: HeaderData, lifecycleCoroutineScope: LifecycleCoroutineScope, lifecycle: Lifecycle) {
        // Leaving the screen closes the renderer and the downloaded file it holds.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) closePdfRender()
        })
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            val file = try {
                statusListener?.onPdfLoadStart()
                download(url, headers.headers)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                statusListener?.onError(e)
                return@launch
            }
            // Switches to the main thread because opening the file sets the list's adapter.
            // Success is reported as soon as the download is done, before opening, so a file that
            // is not a PDF still reaches onError after onPdfLoadSuccess.
            withContext(Dispatchers.Main) {
                statusListener?.onPdfLoadSuccess(file.absolutePath)
                try {
                    initWithFile(file)
                } catch (e: Exception) {
                    statusListener?.onError(e)
                }
            }
        }
    }

    fun initWithFile(file: File) {
        // A previous document is released before the new one is opened.
        closePdfRender()
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfRenderer = try {
            PdfRenderer(descriptor)
        } catch (e: Exception) {
            // When the file is not a readable PDF, the descriptor is closed and the exception goes
            // on to the caller, and the view stays empty.
            descriptor.close()
            throw e
        }
        fileDescriptor = descriptor
        renderer = pdfRenderer
        // The reset to 0 lets reportPage(1) fire for the new document even when the previous one
        // was also on page 1.
        currentPage = 0
        recyclerView.adapter = PageAdapter(pdfRenderer)
        reportPage(1)
    }

    fun closePdfRender() {
        // The adapter is dropped first so that no new page render is queued for the renderer being
        // closed.
        recyclerView.adapter = null
        // A second call finds no renderer and returns here.
        val pdfRenderer = renderer ?: return
        // Clearing the field makes any render still queued for this renderer skip its work.
        renderer = null
        val descriptor = fileDescriptor
        fileDescriptor = null
        renderExecutor.execute {
            // Taking the renderer's lock means the close runs only after a render of the same
            // renderer has finished.
            synchronized(pdfRenderer) {
                pdfRenderer.close()
                descriptor?.close()
            }
        }
    }

    private fun reportPage(page: Int) {
        val total = totalPageCount
        // Nothing is reported while no document is open or when the page has not changed.
        if (total > 0 && page != currentPage) {
            currentPage = page
            statusListener?.onPageChanged(page, total)
        }
    }

    /**
     * Streams the body into the cache folder, reporting whole-percent progress when the length
     * is known; a non-success answer is an error.
     */
    private fun download(url: String, headers: Map<String, String>): File {
        // Each header is set once by name, so an entry in the map replaces a header of the same
        // name.
        val request = Request.Builder().url(url).apply { headers.forEach { (k, v) -> header(k, v) } }.build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("empty body for $url")
            // A length of 0 or the unknown value -1 counts as unknown. Progress then stays at 0
            // until the final report.
            val total = body.contentLength().takeIf { it > 0 }
            // The name comes from the address's hash, so downloading the same address again
            // overwrites the same cache file.
            val target = File(context.cacheDir, "pdf_${url.hashCode().toUInt()}.pdf")
            var done = 0L
            var lastPercent = -1
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // Whole percent of the known length. For example, 8192 bytes of 200000
                        // gives 8192 * 100 / 200000 = 4.
                        val percent = if (total != null) (done * 100 / total).toInt() else 0
                        // Progress is reported only when the percent changes, so a 5 MB file gives
                        // about 100 reports rather than one per 8 KB read.
                        if (percent != lastPercent) {
                            lastPercent = percent
                            statusListener?.onPdfLoadProgress(percent, done, total)
                        }
                    }
                }
            }
            // 100 is always reported once the stream ends, including when the length was unknown.
            statusListener?.onPdfLoadProgress(100, done, total)
            return target
        }
    }

    private class PageHolder(val binding: BasePdfListItemPageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the renderer it was built for. The render thread compares it with the current one, so
     * work for a closed document is dropped.
     */
    private inner class PageAdapter(private val pdfRenderer: PdfRenderer) : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = pdfRenderer.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(BasePdfListItemPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // A recycled holder may still show another page's bitmap, so it is cleared and the
            // spinner is shown until this page arrives.
            holder.binding.pageView.setImageBitmap(null)
            holder.binding.pdfViewPageLoadingProgress.show()
            // Tags the holder with its position so that a bitmap finished after the holder was
            // rebound to another page is not shown.
            holder.itemView.tag = position
            // Before the first layout the list has no width, so the screen width is used instead.
            val width = recyclerView.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
            renderExecutor.execute {
                val bitmap = synchronized(pdfRenderer) {
                    // Skips the render when the view was closed or switched to another file after
                    // this page was bound.
                    if (renderer !== pdfRenderer) return@execute
                    pdfRenderer.openPage(position).use { page ->
                        val height = (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                            // A new ARGB_8888 bitmap is transparent, so it is filled white first;
                            // the page's blank areas then show white.
                            it.eraseColor(Color.WHITE)
                            page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
                mainHandler.post {
                    // The bitmap is dropped when the holder now shows another position.
                    if (holder.itemView.tag == position) {
                        holder.binding.pageView.setImageBitmap(bitmap)
                        holder.binding.pdfViewPageLoadingProgress.gone()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * One client serves every download and is created on first use.
         */
        private val client by lazy { OkHttpClient() }
    }
}
