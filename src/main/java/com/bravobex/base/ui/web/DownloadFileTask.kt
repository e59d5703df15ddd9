/*
 * Downloads a file that a web page asks for into the external cache folder and saves it through
 * FileUtils, as a video for "MP4" and as a file otherwise. A "PDF" is also opened in an outside
 * viewer. DownloadFileTask only wraps performDownload as a coroutine body. performDownload reads
 * the address from the page's JSON, then reports to the page's handler: downloadState 0 with
 * progress 0 at the start, 3 when the download gives no file, and 2 with progress 100 at the end.
 */
package com.bravobex.base.ui.web

import android.content.Intent

import com.bravobex.base.R
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.net.NetService
import com.bravobex.base.ui.web.dsbridgex5.CompletionHandler
import com.bravobex.base.utils.FileUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils

import java.io.File

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

/**
 * The download a page asks for, run as a coroutine body: fileSuffix ("MP4", "PDF" or another)
 * picks where the file goes.
 */
class DownloadFileTask(
    private val json: Any?,
    private val fragment: BaseWebViewFragment,
    private val handler: CompletionHandler<JSONObject>?,
    private val fileSuffix: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null suffix becomes empty, which matches neither "MP4" nor "PDF", so the download is
        // saved as a plain file.
        fragment.performDownload(json, handler, fileSuffix ?: "")
    }
}

suspend fun BaseWebViewFragment.performDownload(json: Any?, handler: CompletionHandler<JSONObject>?, fileType: String) {
    val info = JSONObject(json.toString())
    val result = JSONObject()
    // A PDF request carries its address under "fileURL" and every other request under "url". When
    // that key is missing or the JSON cannot be read, the call returns here, before any loading
    // indicator or answer to the page.
    val url = runCatching { if (fileType == "PDF") info.getString("fileURL") else info.getString("url") }.getOrNull() ?: return
    showLoading()
    handler?.also {
        result.put("downloadState", 0)
        result.put("progress", 0)
        it.setProgressData(result)
    }
    val fileName = url.substring(url.lastIndexOf("/") + 1)
    val filePath = Utils.getApp().externalCacheDir?.absolutePath + File.separator + fileName
    // A null result means the download failed. That case hides the loading indicator, shows the
    // network failure message and answers downloadState 3.
    val file = NetService.downloadFile(url, filePath)
    hideLoading()
    if (file == null) {
        val msg = ResourceUtils.resources.getString(R.string.network_fail)
        toast(msg)
        handler?.also {
            result.put("downloadState", 3)
            it.complete(result)
        }
        return
    }
    if (fileType == "MP4") {
        //保存视频
        FileUtils.saveVideo(Utils.getApp(), filePath)
    } else {
        //保存文件
        FileUtils.saveFile(Utils.getApp(), filePath)
        if (fileType == "PDF") {
            val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
            // The PDF viewer gets a URI that FileUtils builds from the saved file's name alone.
            val uri = FileUtils.getUri(Utils.getApp(), fileName)
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf") //打开类型
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //Flag 用于授予对 Uri 的读取访问权限
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) //Flag 使用新标记打开活动
                startActivity(intent)
            } catch (e: Throwable) {
                LogUtils.e(e)
                val msg = ResourceUtils.resources.getString(R.string.network_fail)
                toast(msg)
            }
        }
    }
    handler?.also {
        result.put("downloadState", 2)
        result.put("progress", 100)
        it.complete(result)
    }
}
