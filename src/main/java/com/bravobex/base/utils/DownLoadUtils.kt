/*
 * Downloads a URL into the app's external cache through FileDownloader and passes the library's
 * callbacks on to one shared listener. Callers set url and downloadListener on the object, then
 * call downloadVideo or downloadFile. Both build the same task, record it in map under that url
 * and start it. cancelDownload later looks the task up by url and pauses it. Because url and
 * downloadListener are single shared fields, every running task reports to whichever listener is
 * set at that moment.
 */
package com.bravobex.base.utils

import com.bravobex.base.utils.blankj.Utils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

object DownLoadUtils {
    var downloadListener: DownLoadListener ? = null

    var url = ""
    var name = ""
    var path = ""
    /**
     * Runs on first access to the object, so the downloader is set up before any task is created.
     */
    init {
        FileDownloader.setup(Utils.getApp())
    }

    /**
     * Holds tasks keyed by their url. Starting the same url again replaces the earlier entry, and
     * entries are never removed here.
     */
    val map = HashMap<String, BaseDownloadTask>()

    interface DownLoadListener {
        fun paused()
        fun start()
        fun progress(percent: Int)
        fun error()
        fun complete(path: String)
    }

    fun downloadVideo() {
        val task = FileDownloader.getImpl().create(url)
        // The second argument true treats the cache path as a directory rather than as a file
        // path.
        task.setPath(Utils.getApp().externalCacheDir?.absolutePath, true)
        task.setListener(object : FileDownloadListener() {
            override fun started(task: BaseDownloadTask?) {
                super.started(task)
               downloadListener?.start()
            }

            override fun warn(task: BaseDownloadTask?) {

            }

            override fun completed(task: BaseDownloadTask?) {
                // Reports the file path the downloader actually saved to inside the directory.
                downloadListener?.complete(task?.targetFilePath ?: "")
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                downloadListener?.error()
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                // Skips reports where the total is unknown or nothing has arrived yet. 512 of 2048
                // bytes gives 25, and fractions are truncated toward zero.
                if (soFarBytes > 0 && totalBytes > 0) {
                    downloadListener?.progress((soFarBytes.toDouble() / totalBytes.toDouble() * 100).toInt())
                }
            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                downloadListener?.paused()
            }

            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

            }
        })
        map[url] = task
        task.start()
    }

    fun downloadFile() {
        val task = FileDownloader.getImpl().create(url)
        task.setPath(Utils.getApp().externalCacheDir?.absolutePath, true)
        task.setListener(object : FileDownloadListener() {
            override fun started(task: BaseDownloadTask?) {
                super.started(task)
                downloadListener?.start()
            }

            override fun warn(task: BaseDownloadTask?) {

            }

            override fun completed(task: BaseDownloadTask?) {
                downloadListener?.complete(task?.targetFilePath ?: "")
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                downloadListener?.error()
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                if (soFarBytes > 0 && totalBytes > 0) {
                    downloadListener?.progress((soFarBytes.toDouble() / totalBytes.toDouble() * 100).toInt())
                }
            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                downloadListener?.paused()
            }

            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

            }
        })
        map[url] = task
        task.start()
    }


    /**
     * 取消下载
     * @param url
     */
    fun cancelDownload(url: String) {
        // Pauses the task rather than removing it, so it stays in map. An unknown url does
        // nothing.
        map[url]?.pause()
    }
}
