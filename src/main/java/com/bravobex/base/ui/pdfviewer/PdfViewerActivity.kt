/*
 * Shows a PDF in a PdfRendererView, either downloaded from a URL with optional request headers or
 * opened from a local path, content URI or asset. Callers build the Intent with launchPdfFromUrl
 * or launchPdfFromPath. Both also set companion flags that initPdf reads later, so the Intent
 * should be built just before the activity starts. initView restores the headers and asset flag,
 * registers the load callback, then initPdf picks the path branch or the network branch. Every
 * failure ends in onPdfError, which shows a retry screen whose reload button runs initPdf again.
 */
package com.bravobex.base.ui.pdfviewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseActivityPdfViewerBinding
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.pdfviewer.util.FileUtils
import com.bravobex.base.ui.pdfviewer.util.PdfEngine
import com.bravobex.base.ui.pdfviewer.util.saveTo
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.blankj.LogUtils
import java.io.File

class PdfViewerActivity : BaseActionBarActivity<BaseActivityPdfViewerBinding>() {
    var fileUrl: String? = null
    /**
     * Set only when the Intent carries a "headers" extra. Only the network branch reads it, so
     * path launches can leave it unset.
     */
    lateinit var headers: HeaderData

    companion object {
        const val FILE_URL = "pdf_file_url"
        const val FILE_TITLE = "pdf_file_title"
        const val ENABLE_FILE_DOWNLOAD = "enable_download"
        const val FROM_ASSETS = "from_assests"
        const val FROM_PATH = "pdf_from_path"
        /**
         * These companion values are shared by every instance in the process, so the most recent
         * launch call decides them for the next activity shown.
         */
        var isFromAssets = false
        var isPDFFromPath = false
        var engine: PdfEngine = PdfEngine.INTERNAL
        var SAVE_TO_DOWNLOADS = true
        fun launchPdfFromUrl(
            context: Context?,
            url: String?,
            title: String?,
            saveTo: saveTo,
            headers: Map<String, String> = emptyMap()
        ): Intent {
            return Intent(context, PdfViewerActivity::class.java).apply {
                putExtra(FILE_URL, url)
                putExtra(FILE_TITLE, title)
                // The header map is wrapped in HeaderData so it can travel as a Parcelable extra,
                // which initView reads back.
                putExtra("headers", HeaderData(headers))
                putExtra(FROM_PATH, false)
            }.also {
                isPDFFromPath = false
                // True only for saveTo.DOWNLOADS; any other value clears the shared flag.
                SAVE_TO_DOWNLOADS = (saveTo == com.bravobex.base.ui.pdfviewer.util.saveTo.DOWNLOADS)
            }
        }

        fun launchPdfFromPath(
            context: Context?,
            path: String?,
            title: String?,
            saveTo: saveTo,
            fromAssests: Boolean = false
        ): Intent {
            return Intent(context, PdfViewerActivity::class.java).apply {
                putExtra(FILE_URL, path)
                putExtra(FILE_TITLE, title)
                // Path launches always pass false for download, whatever the caller wants.
                putExtra(ENABLE_FILE_DOWNLOAD, false)
                putExtra(FROM_ASSETS, fromAssests)
                putExtra(FROM_PATH, true)
            }.also {
                isPDFFromPath = true
                SAVE_TO_DOWNLOADS = (saveTo == com.bravobex.base.ui.pdfviewer.util.saveTo.DOWNLOADS)
            }
        }
    }

    override fun initCustomerStatus() {
        // Status 2 is the no-network layout and status 3 the load-failed layout. The reload view
        // in both reruns the whole load through reload.
        statusManager.addUiStatusConfig(
            2, R.layout.res_layout_no_network,
            R.id.tv_reload
        ) { _, _, _ ->
            reload()
        }
        statusManager.addUiStatusConfig(
            3,
            R.layout.res_layout_load_failed,
            R.id.tv_reload
        ) { _, _, _ ->
            reload()
        }
    }

    override fun statusBindId() = R.id.pdfView

    override fun getLayoutResId() = R.layout.base_activity_pdf_viewer

    override fun registerLiveData() {
    }

    override fun initTitle(): String = intent.extras!!.getString(FILE_TITLE, "PDF")

    override fun initView() {
        // From API 33 the typed getParcelableExtra overload is used; older releases fall back to
        // the deprecated generic form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("headers", HeaderData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<HeaderData>("headers")
        }?.let { headers = it }

        isFromAssets = intent.extras!!.getBoolean(FROM_ASSETS, false)
        engine = PdfEngine.INTERNAL
        binding.pdfView.setStatusListener(object : PdfRendererView.StatusCallBack {
            override fun onPdfLoadStart() {
                LogUtils.d("pdf-> start download")
                runOnUiThread {
                    binding.progressBar.setProgress(10)
                    binding.progressBar.show()
                }
            }

            override fun onPdfLoadProgress(
                progress: Int,
                downloadedBytes: Long,
                totalBytes: Long?
            ) {
                runOnUiThread {
                    // Progress has a floor of 5, so a report of 0 still draws a sliver; 100 hides
                    // the bar and any lower value keeps it visible.
                    binding.progressBar.progress = progress.coerceAtLeast(5)
                    if (progress == 100) {
                        binding.progressBar.gone()
                    } else {
                        binding.progressBar.show()
                    }
                }
            }

            override fun onPdfLoadSuccess(absolutePath: String) {
                LogUtils.d("pdf-> download success, file path is: $absolutePath")
                binding.progressBar.gone()
                // The absolute path reported on success is kept in downloadedFilePath.
                downloadedFilePath = absolutePath
            }

            override fun onError(error: Throwable) {
                LogUtils.e("pdf-> download error: ${error.message}")
                runOnUiThread {
                    // Errors are reported off the main thread, so the status change is posted to
                    // the UI thread.
                    onPdfError()
                }
            }

            override fun onPageChanged(currentPage: Int, totalPage: Int) {
                LogUtils.d("pdf-> page changed, currentPage:$currentPage, totalPage:$totalPage")
            }
        })

        initPdf()
    }

    fun initPdf() {
        if (intent.extras!!.containsKey(FILE_URL)) {
            fileUrl = intent.extras!!.getString(FILE_URL)
            LogUtils.d("pdf-> fileUrl: $fileUrl")
            // Path launches skip the connectivity check, since no download is needed.
            if (intent.extras!!.getBoolean(FROM_PATH, isPDFFromPath)) {
                initPdfViewerWithPath(fileUrl)
                return
            }
            // When offline, the network branch fails at once, and onPdfError then shows the
            // no-network screen.
            if (!NetUtils.isNetworkConnected()) {
                onPdfError()
                return
            }
            loadFileFromNetwork(fileUrl)
        }
    }

    fun reload() {
        statusManager.changeUiStatus(6)
        initPdf()
    }

    var downloadedFilePath: String? = null

    fun loadFileFromNetwork(file: String?) {
        initPdfViewer(file)
    }

    fun initPdfViewer(file: String?){
        // A null or empty URL goes straight to the error screen. Exceptions from initWithUrl are
        // caught and handled the same way.
        if (TextUtils.isEmpty(file)) {
            onPdfError()
            return
        }
        try {
            binding.pdfView.apply {
                initWithUrl(file!!,headers, lifecycleScope, lifecycle)
            }
        } catch (e: Exception) {
            LogUtils.e("pdf->${e.message}")
            onPdfError()
        }
    }

    fun initPdfViewerWithPath(filePath: String?) {
        if (TextUtils.isEmpty(filePath)) {
            LogUtils.d("pdf->filePath is empty")
            onPdfError()
            return
        }
        try {
            val file: File = if (filePath!!.startsWith("content://")) {
                FileUtils.uriToFile(applicationContext, Uri.parse(filePath))
            } else {
                if (isFromAssets) FileUtils.fileFromAsset(
                    this@PdfViewerActivity,
                    filePath
                ) else File(filePath)
            }
            binding.pdfView.initWithFile(file)
        } catch (e: Exception) {
            LogUtils.e("pdf->${e.message}")
            onPdfError()
        }
    }

    fun onPdfError() {
        binding.progressBar.gone()
        // The screen depends on connectivity at the moment of failure: a bad file while online
        // shows status 3, and the same failure offline shows status 2.
        if (!NetUtils.isNetworkConnected()){
            statusManager.changeUiStatus(2)
        }else{
            statusManager.changeUiStatus(3)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The renderer is closed when the activity is destroyed, so the open PDF is released with
        // the screen.
        binding.pdfView.closePdfRender()
    }
}
