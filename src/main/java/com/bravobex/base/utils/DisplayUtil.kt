/*
 * Collects screen and font helpers: scale ratios against a 720 by 1080 reference layout, bar and
 * screen heights, density-based conversion, a Resources object with font scaling fixed at 1.0,
 * system property reads through getprop, and app-wide font replacement. Most members read the
 * current display values on every call and need no setup. initFont is the exception: it runs on a
 * background thread and replaces Typeface's static fields by reflection.
 */
package com.bravobex.base.utils

import android.content.Context
import android.graphics.Typeface
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.bravobex.base.extension.getBaseApplication
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ThreadUtils
import com.bravobex.base.utils.blankj.Utils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.lang.reflect.Method

object DisplayUtil {

    @JvmField
    var dpi: Int = 0

    /**
     * 1. UI fragment的宽度缩放值等比屏幕的宽高
     * 2. 汽车内的比例为 720 * 1080
     */
    @JvmStatic
    fun textSizeRatioMetrics(): Float {
        val metrics = ResourceUtils.resources.displayMetrics
        // Takes the smaller of the two axis ratios so the layout fits in both directions. For
        // example, 1440x2160 gives 2.0, while 1440x1920 gives min(2.0, 1.78) = 1.78.
        return (metrics.widthPixels / 720f).coerceAtMost(metrics.heightPixels / 1080f)
    }

    val bottomSafeHeight: Int
        get() = getBaseApplication().navBarHeight

    @JvmStatic
    val statusBarHeight: Int
        get() = BarUtils.getStatusBarHeight()

    public val displayMetrics: Int
        get() {
            val metrics = ResourceUtils.resources.displayMetrics
            // The density is truncated to an integer, so 1.5 becomes 1 and 2.75 becomes 2.
            return metrics.density.toInt()
        }

    /**
     * 根据displayMetrics单位转换
     */
    public fun calDisplayMetricsValue(value: Int): Int {
        // Uses integer division by the truncated density, so 100 at density 3 gives 33. A density
        // below 1 truncates to 0, and the value is then returned unchanged.
        val density: Int = displayMetrics
        if (density > 0) {
            return value / density
        }
        return value
    }

    fun newResources(srcResources: Resources, useAppContext: Boolean = true): Resources {
        var srcResources: Resources = srcResources
        val configuration: Configuration = srcResources.getConfiguration()
        val displayMetrics: DisplayMetrics = srcResources.getDisplayMetrics()
        // fontScale is forced to 1.0 so that text sizes ignore the system font-size setting.
        configuration.fontScale = 1.0f
        if (useAppContext) {
            // With useAppContext, the result comes from a configuration context built on the app,
            // not from srcResources itself.
            val appContext: Context = Utils.getApp().createConfigurationContext(configuration)
            srcResources = appContext.getResources()
        }
        // With fontScale at 1.0, scaledDensity equals density, so sp sizes match dp sizes.
        displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
        return srcResources
    }

    fun getSystemProperty(propName: String): String? {
        var line: String
        var input: BufferedReader? = null
        try {
            // Runs getprop and returns only the first line of its output. An IOException returns
            // null.
            val p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(
                InputStreamReader(p.inputStream), 1024
            )
            line = input.readLine()
            input.close()
        } catch (ex: IOException) {
            return null
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                }
            }
        }
        return line
    }

    //获取原始的densityDpi
    @Deprecated("有适配的问题")
    @Suppress("unused")
    fun getDefaultDisplayDensity(): Int {
        try {
            // Gets the window manager service through framework methods by reflection and asks it
            // for the initial density of the default display. Any failure is logged and -1 is
            // returned.
            val c: Class<*> = Class.forName("android.view.WindowManagerGlobal")
            val m: Method = c.getMethod("getWindowManagerService")
            m.setAccessible(true)
            val wm = m.invoke(c)
            val method: Method = wm.javaClass
                .getMethod("getInitialDisplayDensity", *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
            method.isAccessible = true
            return method.invoke(wm, Display.DEFAULT_DISPLAY) as Int
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return -1
    }

    fun initFont(
        context: Context,
        @FontRes defaultId: Int? = null,
        @FontRes defaultBoldId: Int? = null,
        @FontRes sansSerifId: Int? = null,
        @FontRes serifId: Int? = null,
        @FontRes monospaceId: Int? = null,
    ) {
        // The work runs on a single background thread, so when initFont returns, the fonts may not
        // be in place yet.
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Any>() {

            override fun doInBackground(): Any? {
                runCatching {
                    // 通过反射替换Typeface中的静态字体字段
                    fun changeTypeface(name: String, typeface: Typeface) {
                        val defaultField: Field = Typeface::class.java.getDeclaredField(name)
                        defaultField.isAccessible = true
                        defaultField[null] = typeface
                    }

                    var default: Typeface? = null
                    var defaultBold: Typeface? = null
                    var sansSerif: Typeface? = null
                    var serif: Typeface? = null
                    var monospace: Typeface? = null
                    if (defaultId != null) {
                        default = ResourcesCompat.getFont(context, defaultId)
                    }
                    if (defaultBoldId != null) {
                        defaultBold = ResourcesCompat.getFont(context, defaultBoldId)
                    }
                    if (sansSerifId != null) {
                        sansSerif = ResourcesCompat.getFont(context, sansSerifId)
                    }
                    if (serifId != null) {
                        serif = ResourcesCompat.getFont(context, serifId)
                    }
                    if (monospaceId != null) {
                        monospace = ResourcesCompat.getFont(context, monospaceId)
                    }
                    // Nothing is replaced unless the default font loads. Each other style falls
                    // back to the default font when its own id is absent.
                    if (default != null) {
                        changeTypeface("DEFAULT", default)
                        changeTypeface("DEFAULT_BOLD", defaultBold ?: default)
                        changeTypeface("SANS_SERIF", sansSerif ?: default)
                        changeTypeface("SERIF", serif ?: default)
                        changeTypeface("MONOSPACE", monospace ?: default)
                    }
                }.onFailure {
                    LogUtils.e("set TypeFace error $it")
                }.onSuccess {
                    LogUtils.e("set TypeFace success")
                }
                return null
            }

            override fun onSuccess(result: Any?) {
            }

        })
    }

    //获取屏幕高度
    @JvmStatic
    val screenHeight: Int
        get() {
            // Reads the default display height again on every access.
            val wm = getBaseApplication().getSystemService(WindowManager::class.java)
            return wm.getDefaultDisplay().getHeight()
        }
}
