/*
 * Groups stateless helpers for the running app and the device: exiting the process, opening a
 * store page, reading package, version and build fields, resizing drawables, hiding the soft
 * keyboard, checking installed packages, choosing a dialing prefix from the SIM country, comparing
 * dotted versions and reading manifest meta-data. Most package queries go through getPackageInfo,
 * which turns a lookup failure into null so the getters can fall back to empty strings. Default
 * context arguments come from Utils.getApp(), so the application must already be registered there
 * before these defaults are used.
 */
package com.bravobex.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Process
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import com.bravobex.base.R
import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.extension.toast
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.scwang.smart.refresh.layout.util.SmartUtil
import java.util.Locale
import kotlin.math.max
import kotlin.system.exitProcess

/**
 * Description :
 * 1.App信息相关工具类
 * 2.Android版本相关工具类
 *
 * 3.手机整体状态
 */
object APPUtil {

    /* -------------------------- Phone Info : App  -------------------------- */
    /**
     * 退出App
     */
    fun exitApp() {
        // Activities are finished before the process is killed; exitProcess runs only if
        // killProcess returns, and any Throwable is logged instead of propagating.
        return try {
            ActivityUtils.finishAllActivities()
            Process.killProcess(Process.myPid())
            exitProcess(0)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }


    /**
     * 跳转应用商店
     */
    @JvmStatic
    @SuppressLint("QueryPermissionsNeeded")
    fun gotoAppMarket(
        context: Context = Utils.getApp(),
        appPackageName: String = getAppPackageName(),
        appStorePackageName: String = getAppConfig().downloadMarketPkg
    ) {
        try {
            // First tries the market scheme, limited to the configured store package;
            // resolveActivity checks that this store is installed and can handle the intent.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
            intent.setPackage(appStorePackageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(context.packageManager) != null) { //可以接收
                context.startActivity(intent)
            } else { //没有应用市场，我们通过浏览器跳转到Google Market下载
                // The fallback opens the store's web page in whatever app handles VIEW for that
                // URL; NEW_TASK is needed because the context may not be an activity.
                val googleMarket = Intent(Intent.ACTION_VIEW)
                googleMarket.data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                googleMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(googleMarket)
            }
        } catch (e: Exception) {
            // If either intent fails to start, a network-failure toast is shown and the error is
            // logged, not thrown.
            toast(ResourceUtils.getString(R.string.network_fail))
            LogUtils.e("打开应用商店失败：$e")
        }
    }

    /**
     * 获取应用基础信息描述
     */
    @JvmStatic
    fun getAppNameAndVersion(context: Context): String {
        // Both !! throw when the package info or its application info cannot be read.
        val packMgr: PackageInfo = getPackageInfo(context)!!
        val appInfoTemp: ApplicationInfo = packMgr.applicationInfo!!
        val appName: String? = ResourceUtils.getString(appInfoTemp.labelRes)
        val sb = StringBuilder()
        if (!appName.isNullOrEmpty()) { // 应用名称
            sb.append(appName)
        }
        // Name and version are joined with no separator: name "Demo", version "1.2.0" and code 12
        // give "Demo1.2.0(12)".
        sb.append(packMgr.versionName).append("(").append(packMgr.versionCode).append(")") // 版本信息
        return sb.toString()
    }

    /**
     * 应用属性
     */
    @JvmStatic
    fun getAppVersionCode(): String = getPackageInfo(Utils.getApp())?.versionCode?.toString().orEmpty()   // versionCode，取不到时返回""

    /**
     * Also serves as the default package for gotoAppMarket; returns an empty string when package
     * info is unavailable.
     */
    @JvmStatic
    fun getAppPackageName(): String = getPackageInfo(Utils.getApp())?.packageName.orEmpty()  // 应用包名，比如com.company.name  返回""

    @JvmStatic
    fun getAppVersionName(): String =
        getPackageInfo(Utils.getApp())?.versionName.orEmpty()

    @JvmStatic
    fun getOSVersion(): String = Build.VERSION.RELEASE


    @JvmStatic
    /** 获取品牌 */
    fun getDeviceBrand(): String = Build.BRAND


    @JvmStatic
    /**当前型号，如：OPPO R11*/
    fun getDeviceModel(): String = Build.MODEL

    @JvmStatic
    /**获取像素阈值 */
    fun getDeviceResolution() = ResourceUtils.resources.displayMetrics.densityDpi.toString()

    /**
     * Any exception from the lookup is printed and turned into null, which the getters above map
     * to an empty string.
     */
    fun getPackageInfo(context: Context = Utils.getApp()): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName,
            PackageManager.GET_CONFIGURATIONS)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * 是否是debug包
     */
    @JvmStatic
    fun isApkInDebug(): Boolean = try {
        // True only when FLAG_DEBUGGABLE is set in the app's own flags; any exception reads as
        // false.
        val info: ApplicationInfo = Utils.getApp().applicationInfo
        (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    } catch (e: Exception) {
        false
    }


    /* -------------------------- App Tool  -------------------------- */
    /**
     * 获取定制大小的Bitmap
     * @param size    dp
     */
    fun getBitmapWithSize(@DrawableRes quizDrawable: Int, size: Int): Bitmap {
        val bitmap = BitmapFactory.decodeResource(ResourceUtils.resources, quizDrawable)

        // The scale makes the longer side equal to size in pixels and keeps the aspect ratio: 48
        // dp at 2x density is 96 px, so a 192×96 bitmap gets 0.5 and becomes 96×48.
        val scaleWight = SmartUtil.dp2px(size.toFloat()).toFloat() / max(bitmap.width, bitmap.height)
        val matrix = Matrix().apply {
            setScale(scaleWight, scaleWight)
        }
        // Passing true filters the scaled pixels for smoother output; decodeResource must yield a
        // bitmap, so quizDrawable has to be a decodable bitmap resource.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }


    /**
     * 关闭EditText输入键盘
     * @param activity
     */
    fun forceHideInputMethod(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides only when a focused view exists and has a window token; HIDE_NOT_ALWAYS keeps a
        // keyboard that the user opened explicitly.
        if (activity.currentFocus != null && activity.currentFocus!!.windowToken != null) imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 关闭EditText输入键盘
     * @param v  EditText
     */
    fun forceHideInputMethod(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }


    /**
     * 检测该包名所对应的应用在本地是否安装
     */
    @JvmStatic
    fun isAvilible(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
        packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        val pName = mutableListOf<String>()
        for (i in pinfo.indices)
            pName.add(pinfo[i].packageName)
        // Matching is exact on the full package name.
        return pName.contains(packageName)

    }

	/**
	 * 根据SIM卡国家获取国际区号，匹配不到时返回+86
	 */
	fun getCountryZipCode(mContext: Context): String? {
        val manager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // simCountryIso is a two-letter ISO code, upper-cased here to match the entries in the
        // array.
        val cc = manager.simCountryIso
        val upperCc = cc.uppercase(Locale.ROOT)
        val rl = mContext.resources.getStringArray(R.array.country_codes)
        for (g in rl) {
            // Each entry is read as "prefix,ISO": when index 1 matches after trimming, the prefix
            // at index 0 is returned with a leading plus.
            val ll = g.split(",".toRegex()).toTypedArray()
            if (ll[1].trim { it <= ' ' } == upperCc.trim { it <= ' ' }) {
                return "+" + ll[0]
            }
        }
        // Also returned when there is no SIM country or no entry matches.
        return "+86"
    }

    fun compareVersionName(version1: String, version2: String): Boolean {

        try {
           // Each version is read as its first three parts, compared in order: "2.0.1" is above
           // "1.9.9" at the first part, so the call returns true.
           val versionValue1 = version1.split(".").let {
                listOf(it[0].toIntWithDefault(0), it[1].toIntWithDefault(0), it[2].toIntWithDefault(0))
            }
            val versionValue2 = version2.split(".").let {
                listOf(it[0].toIntWithDefault(0), it[1].toIntWithDefault(0), it[2].toIntWithDefault(0))
            }
            // True only when version1 is strictly greater; equal versions return false, and so do
            // strings with fewer than three parts, whose index error is caught.
            if ((versionValue1.zip(versionValue2).map { (a, b) -> a.compareTo(b) }.firstOrNull { it != 0 } ?: 0) > 0) {
                return true
            }
        } catch (e: Exception) {

        }
        return false
    }

    /**
     * 获取包信息下的元数据值
     * @param context
     * @param metaDataKey 键
     * @return 值
     */
    fun getMetaData(context: Context, metaDataKey: String): Any? {
        return try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Looks up the key in the app's manifest meta-data bundle; a NameNotFoundException
            // yields null.
            applicationInfo.metaData?.get(metaDataKey)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

}
