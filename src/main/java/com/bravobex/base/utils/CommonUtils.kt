/*
 * Groups helpers for package and process queries, text measurement, hiding the keyboard, decoding
 * strings and checking VINs, plus one countdown that keeps state. Most package lookups go through
 * getPackageInfo and turn failures into null, "null", 0 or an empty string instead of throwing.
 * Text sizing works in pixels inside: getMinTextSizeByWidth converts its sp inputs to px, calls
 * getTextSizeByWidth for each string and converts the result back to sp. The countdown shares the
 * handler, loadingTimer and loadingTask fields, so each call that starts a countdown cancels the
 * timer and task of the previous one.
 */
package com.bravobex.base.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import com.bravobex.base.R
import com.bravobex.base.extension.getPx2Sp
import com.bravobex.base.extension.getSp2Px
import com.bravobex.base.utils.blankj.Utils

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

import kotlin.math.ceil

object CommonUtils {

    /**
     * 判断apk是否已安装
     */
    fun checkApkExist(context: Context, apk: String?): Boolean {
        // A null or empty name returns false without asking the package manager.
        if (apk == null || "" == apk) return false
        // Names are compared case-insensitively and the loop returns on the first match, so an
        // empty list yields false.
        val list = context.packageManager.getInstalledPackages(0)
        val j = list.size
        var i = 0
        while (i < j) {
            val pi = list[i]
            val pkg = pi.packageName
            if (pkg.equals(apk, ignoreCase = true)) {
                return true
            }
            i++
        }
        return false
    }

    /**
     * 通过进程pid和context获取进程名称
     */
    fun getCurrentProcessName(context:Context):String {
        val pid = android.os.Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = manager.runningAppProcesses
        // Stays empty when the process list is null or holds no entry with this pid; if several
        // entries match, the last one wins.
        var processName = ""
        if (processes != null) {
            for (process in processes) {
                if (process.pid == pid) {
                    processName = process.processName
                }
            }
        }
        return processName
    }

    @JvmStatic
    fun getAppName(context: Context = Utils.getApp()):String? {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // Resolves the label through its resource id via ResourceUtils; any exception,
            // including a missing package, is printed and turns into null.
            val labelRes = packageInfo.applicationInfo!!.labelRes
            return ResourceUtils.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 根据UUID类生成去掉连字符的UUID
     */
    @JvmStatic
    fun getUUID(): String {
        // randomUUID().toString() has 36 characters with hyphens at 8, 13, 18 and 23; the
        // substrings keep the five hex groups, giving 32 hex characters.
        val uuid = UUID.randomUUID().toString()
        return uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(24)
    }

    @JvmStatic
    fun removeParentView(tar: View) {
        // The parent is cast to ViewGroup, so a parent of any other ViewParent type throws
        // ClassCastException.
        val parent = tar.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(tar)
        }
    }

    /**
     * 读取流为字符串
     */
    @JvmStatic
    fun readByteStream(inStream: InputStream?): String?
    {
        if (inStream != null) {
            val bout = ByteArrayOutputStream()
            var buffer = ByteArray(1024)
            // len starts at 0, so the first pass writes nothing and then reads; the loop ends when
            // read returns -1 at the end of the stream.
            var len = 0
            // An IOException stops reading and the bytes gathered so far are still returned; both
            // streams are closed in finally either way.
            try {
                while (len != -1) {
                    bout.write(buffer, 0, len)
                    len = inStream.read(buffer)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    bout.close()
                    inStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // ByteArrayOutputStream.toString decodes with the platform default charset.
            return bout.toString()
        }
        return null
    }

    @JvmStatic
    fun isGpsEnabled(context: Context = Utils.getApp()): Boolean {
        val locationManager: LocationManager = context.getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
        // Reports only whether the GPS provider is switched on, not whether a position fix is
        // available.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    // 获取字体宽度
    @JvmStatic
    fun getFontWidth(fontSize: Float, text: String): Int {
        val paint: Paint = Paint()
        paint.setTextSize(fontSize)
        // measureText returns a float width in pixels, which toInt truncates, e.g. 37.8 becomes
        // 37.
        return paint.measureText(text).toInt()
    }

    // 获取字体高度
    @JvmStatic
    fun getFontHeight(fontSize: Float): Int {
        val paint: Paint = Paint()
        paint.setTextSize(fontSize);
        val fm: Paint.FontMetrics  = paint.fontMetrics;
        // top is negative because it lies above the baseline, so descent minus top spans from the
        // highest glyph extent to the lowest descent; ceil rounds up so the text is not cut off.
        return ceil((fm.descent - fm.top)).toInt()
    }

    @JvmStatic
    fun adjustImage(context: Context, im: ImageView, src: Int)
    {
        val resources: Resources = context.resources;
        // A resource that can't be decoded gives null and leaves the layout params untouched;
        // otherwise the bitmap's size, after density scaling, is written into params that im must
        // already have.
        val imgBitmp = BitmapFactory.decodeResource(resources, src);
        if (imgBitmp != null) {
            im.layoutParams.width = imgBitmp.width;
            im.layoutParams.height = imgBitmp.height;
        }
    }

    @JvmStatic
    fun getAndroidId(context: Context = Utils.getApp()):String? {
        return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID);
    }

    // 判断应用是否处于前台
    @JvmStatic
    fun isAppOnForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = context.packageName
        val processes = manager.runningAppProcesses
        if (!processes.isNullOrEmpty()) {
            for (process in processes) {
                // Only the process named after the package counts, and its importance must be
                // exactly IMPORTANCE_FOREGROUND.
                if (process.processName == packageName && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true
                }
            }
        }
        return false
    }

    fun getPackageInfo(context: Context): PackageInfo? {
        try {
            // Any failure is printed and yields null, which the version helpers below map to
            // fallback values.
            return context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 获取应用程序版本名称信息
    @JvmStatic
    fun getVersionName(context: Context = Utils.getApp()): String {
        val packageInfo = getPackageInfo(context)
        // Falls back to the literal four-letter string "null", not a Kotlin null.
        return packageInfo?.versionName ?: "null"
    }

    /**
     * 获取本地软件版本号
     */
    fun getVersionCode(context: Context = Utils.getApp()): Long {
        val packageInfo = getPackageInfo(context)
        // Returns 0 when package info is unavailable.
        return packageInfo?.longVersionCode ?: 0
    }

    @JvmStatic
    fun getAppNameAndVersion(context: Context): String {
        var sb = StringBuilder()
        val packageInfo = getPackageInfo(context)
        // Name, version name and code are joined without a separator, e.g. label "Demo", version
        // "2.1" and code 30 give "Demo2.1(30)"; with no package info the result is an empty
        // string.
        packageInfo?.apply {
            val labelRes = applicationInfo!!.labelRes
            val appName: String? = ResourceUtils.getString(labelRes)
            if (null != appName) {
                sb.append(appName.toString())
            }
            sb.append(versionName);
            sb.append("(")
            sb.append(longVersionCode);
            sb.append(")");
        }
        return sb.toString()
    }

    @JvmStatic
    fun getOSVersion():String {
        return Build.VERSION.RELEASE
    }

    @JvmStatic
    fun forceHideInputMethod(activity: Activity)
    {
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
        // Hides the keyboard only when some view has focus and is attached to a window;
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        if (activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus()?.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()!!.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @JvmStatic
    fun forceHideInputMethod(view: View)
    {
        val imm: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
        // Flag 0 hides the keyboard however it was shown; the view's window token tells the
        // manager which window to use.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * Shared by every countdown: the handler receives tick messages, the timer fires them and the
     * task is the job it runs; all three are set to null when a countdown finishes.
     */
    @JvmField
    var handler: Handler? = null
    @JvmField
    var loadingTimer: Timer? = null
    @JvmField
    var loadingTask: TimerTask? = null

    /**
     * The default format wraps the text in U+202A and U+202C so the number shows left to right
     * even in right-to-left layouts; any format passed in must take one %d.
     */
    @JvmStatic
    @JvmOverloads
    fun startRemainTimeCount(view: TextView?, countdown: Int = 60, title: String, justClear: Boolean = false, format: String = "\u202A${ResourceUtils.getString(R.string.base_space_seconds, "%d")}\u202C", finishedBlock: (() -> Unit)? = null) {
        // A view with no handler is not attached to a window, so no countdown starts.
        if (view == null || view.handler == null) return

        var countdown = countdown
        // The starting number is shown at once, and ticks begin one second later.
        if (countdown > 0 && !justClear) {
            view.text = String.format(format, countdown)
        }

        // The Handler is bound to the calling thread, which therefore needs a Looper; the timer
        // thread only posts messages, and all view changes run here.
        handler = Handler(Handler.Callback { msg ->
            if (msg.what == 101) {
                if (justClear) {
                    handler?.removeMessages(101)
                } else {
                    // Each tick lowers the count and redraws it while keeping the view disabled;
                    // starting from 60, the text goes 60, 59, … 0 over 60 seconds, and on the 61st
                    // tick the title returns and the view is enabled again.
                    if (countdown > 0) {
                        --countdown
                        view.isEnabled = false
                        view.text = String.format(format, countdown)
                    } else {
                        finishedBlock?.invoke()
                        view.text = title
                        view.isEnabled = true
                        // Cancels the shared task and timer and clears all three fields, so the
                        // next call starts from nothing.
                        loadingTask!!.cancel()
                        loadingTask = null
                        loadingTimer!!.cancel()
                        loadingTimer = null
                        handler?.removeMessages(101)
                        handler = null
                    }
                }
            }
            true
        })
        // justClear cancels a timer and task that are still running and removes pending tick
        // messages from the new handler.
        if (justClear) {
            loadingTimer?.cancel()
            loadingTimer = null
            loadingTask?.cancel()
            loadingTask = null
            handler?.removeMessages(101)
        } else {
            // The earlier timer and task are cancelled first, so two timers never feed the same
            // handler.
            loadingTimer?.cancel()
            loadingTimer = Timer()

            loadingTask?.cancel()
            loadingTask = object : TimerTask() {
                override fun run() {
                    val message = Message()
                    message.what = 101
                    handler?.sendMessage(message)
                }
            }
            // The first tick comes after 1000 ms and the next ones every 1000 ms.
            loadingTimer!!.schedule(loadingTask!!, 1000, 1000)
        }
    }

    // 解码 JavaScript escape() 编码的字符串（%XX 与 %uXXXX）
    fun unescape(s: String?): String? {
        if (s == null) {
            return null
        }
        val sBuf = StringBuffer()
        sBuf.ensureCapacity(s.length)
        var lastPos = 0
        var pos: Int
        // Copies plain runs up to the next '%' and decodes each escape as a hex char code: "%XX"
        // takes 3 characters and "%uXXXX" takes 6, e.g. "a%20b%u0041" becomes "a bA".
        while (lastPos < s.length) {
            pos = s.indexOf("%", lastPos)
            if (pos == lastPos) {
                if (s[pos + 1] == 'u') {
                    lastPos = pos + 6
                    sBuf.append(s.substring(pos + 2, lastPos).toInt(16).toChar())
                } else {
                    lastPos = pos + 3
                    sBuf.append(s.substring(pos + 1, lastPos).toInt(16).toChar())
                }
            } else {
                // No '%' is left, so the rest is copied and pos jumps to the end to stop the loop.
                if (pos == -1) {
                    sBuf.append(s.substring(lastPos))
                    pos = s.length
                } else {
                    sBuf.append(s.substring(lastPos, pos))
                }
                lastPos = pos
            }
        }
        return sBuf.toString()
    }


    // 根据文本宽度获取文字可设置的最大字体尺寸
    @JvmStatic
    fun getTextSizeByWidth(text: String?, width: Int, maxSize: Float, minSize: Float = -1.0f, sizeduce: Float = getSp2Px(1.0f), sizeDiff: Float = getSp2Px(2.0f)): Float {
        // Lowers the size by sizeDiff until the measured text fits width, then subtracts sizeduce
        // once more; e.g. maxSize 40 with sizeDiff 2 that first fits at 36 returns 36 minus
        // sizeduce. Reaching a positive minSize returns minSize itself, without that last
        // reduction.
        var size = maxSize
        var len = 0f

        val paint: Paint = Paint()
        while (true) {
            if (minSize > 0.0f && size <= minSize) {
                return minSize
            }

            paint.setTextSize(size);
            len = paint.measureText(text)
            if (len <= width)
                break

            size -= sizeDiff
        }
        //fit 1sp
        size = size - sizeduce

        return size
    }

    // 获取多个文本中最小字体尺寸
    fun getMinTextSizeByWidth(sizes: List<String>, maxSize: Float, width: Int, minSize: Float = 21.0f, sizeduce: Float = 1.0f, sizeDiff: Float = 1.0f): Float {
        // getSp2Px converts the sp inputs to pixels, the unit getTextSizeByWidth measures in.
        var mini:Float = getSp2Px(minSize)
        val maxPx: Float = getSp2Px(maxSize)
        var sizeRe: Float = maxPx

        // Each string starts from the smallest size found so far, so sizeRe only goes down and
        // ends at a size that fits every string.
        for (size in sizes) {
            val s:Float = getTextSizeByWidth(size, width, sizeRe, mini, sizeduce, sizeDiff)

            if (sizeRe > s)
                sizeRe = s
        }

        // The result is held between minSize and maxSize in pixels, then returned in sp.
        sizeRe = if (sizeRe < mini) mini else sizeRe
        sizeRe = if (sizeRe > maxPx) maxPx else sizeRe

        return getPx2Sp(sizeRe)
    }

    /**
     * The lookaheads reject strings made only of digits or only of letters, and the class allows
     * only ASCII letters and digits; the length check then requires exactly 17 characters.
     */
    fun isVIN(vin:CharSequence?):Boolean {
        //先用正则过滤一下，如果能过说明是数字+字母或字母+数字
        var regex = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{2,}\$".toRegex()
        return vin != null && regex.matches(vin) && vin.length == 17
    }
}
