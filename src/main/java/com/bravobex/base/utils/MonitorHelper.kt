/*
 * Debug aids for inner-test builds: the debugging toolkit (through DoKitUtil), a switch for its
 * floating entry kept in preferences, and a summary of the installed package.
 */
package com.bravobex.base.utils

import android.content.pm.PackageManager
import android.os.Build
import com.bravobex.base.utils.blankj.SPStaticUtils
import com.bravobex.base.utils.blankj.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MonitorHelper {
    private const val SP_KEY_DEBUG_FLOAT_VIEW = "debug_float_view_enable"

    @JvmStatic
    fun init() {
        DoKitUtil.INSTANCE.initDoKit()
        if (isDebugFloatViewEnable()) showDebugFloatView()
    }

    @JvmStatic
    fun isDebugFloatViewEnable(): Boolean = SPStaticUtils.getString(SP_KEY_DEBUG_FLOAT_VIEW, "0") == "1"

    @JvmStatic
    fun setDebugFloatViewEnable(enable: Boolean) {
        SPStaticUtils.put(SP_KEY_DEBUG_FLOAT_VIEW, if (enable) "1" else "0", true)
    }

    @JvmStatic
    fun showDebugFloatView() {
        DoKitUtil.INSTANCE.showToolPanel()
    }

    @JvmStatic
    fun hideDebugFloatView() {
        setDebugFloatViewEnable(false)
    }

    /**
     * Package name, version and install and update times of the app, one a line.
     */
    @JvmStatic
    fun extraApkPkgInfo(): String {
        val app = Utils.getApp()
        return try {
            @Suppress("DEPRECATION")
            val info = app.packageManager.getPackageInfo(app.packageName, 0)
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            @Suppress("DEPRECATION")
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
            "PACKAGE=${info.packageName}\nVERSION=${info.versionName} ($versionCode)\n" +
                    "FIRST_INSTALL=${format.format(Date(info.firstInstallTime))}\nLAST_UPDATE=${format.format(Date(info.lastUpdateTime))}"
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
