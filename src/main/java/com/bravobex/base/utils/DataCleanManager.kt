/*
 * Measures and clears the app's cache storage, which is the internal cache directory, the external
 * cache directory when external storage is mounted, and the app_webview folder under the app data
 * directory. getTotalCacheSize adds up the byte lengths of these three places and passes the total
 * to getFormatSize, which returns a two-decimal string with a unit suffix. clearAllCache empties
 * the same three places.
 */
package com.bravobex.base.utils

import android.content.Context
import android.os.Environment
import com.bravobex.base.utils.blankj.CleanUtils
import com.bravobex.base.utils.blankj.FileUtils
import com.bravobex.base.utils.blankj.Utils
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 描述 : 清理缓存管理工具类
 */
object DataCleanManager {

    /**
     * Resolved once, on first access, from the application's data directory, so Utils must already
     * hold the app before this is read.
     */
    val appWebviewFile: File by lazy { File(Utils.getApp().applicationInfo.dataDir, "app_webview") }

    @JvmStatic
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context = Utils.getApp()): String {
        var cacheSize = 0L
        cacheSize += FileUtils.getLength(context.cacheDir)
        // The external cache only counts while external storage is mounted.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += FileUtils.getLength(context.externalCacheDir)
        }
        if (appWebviewFile.exists()) {
            cacheSize += FileUtils.getLength(appWebviewFile)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    @JvmStatic
    fun clearAllCache() {
        CleanUtils.cleanInternalCache()
        CleanUtils.cleanExternalCache()
        //同时删除webview数据目录
        FileUtils.deleteAllInDir(appWebviewFile)
    }

    /**
     * 格式化单位
     */
    @JvmStatic
    fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        // Any size under 1024 bytes is reported as 0.00M. As an example, 3,145,728 bytes gives
        // 3072 KB, then 3.0 MB, which prints as "3.00M" after HALF_UP rounding to two places.
        if (kiloByte < 1) {
            return "0.00M"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1024) {
            val result1 = BigDecimal(megaByte)
            return result1.setScale(2, RoundingMode.HALF_UP).toPlainString() + "M"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1024) {
            val result2 = BigDecimal(gigaByte)
            return result2.setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
        }
        val teraBytes = gigaByte / 1024
        val result4 = BigDecimal(teraBytes)
        return (result4.setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB")
    }
}
