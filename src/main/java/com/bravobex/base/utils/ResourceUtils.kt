/*
 * Resolves app resources (strings, plurals, arrays, drawables, colors, dimensions, booleans)
 * through one shared context, and builds spannable strings that style only a middle segment. Every
 * getter reads resources from the context property. That property prefers the top activity and
 * falls back to the base application, so lookups follow the foreground activity's configuration
 * when there is one.
 */
package com.bravobex.base.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bravobex.base.extension.getBaseApplication
import com.bravobex.base.utils.blankj.ActivityUtils

object ResourceUtils {

    /**
     * This is evaluated on every access and never cached, so it always reflects whichever activity
     * is on top at call time.
     */
    @JvmStatic
    val context: Context
        get() = ActivityUtils.getTopActivity() ?: getBaseApplication()

    @JvmStatic
    val resources: Resources
        get() = context.resources

    @JvmStatic
    fun getString(@StringRes resId: Int): String {
        return resources.getString(resId)
    }

    @JvmStatic
    fun getStringByResName(stringResName: String): String {
        if (stringResName.isNullOrEmpty()) {
            return ""
        }
        // An empty name gives an empty string. If the id lookup or getString throws, the name
        // itself is returned, so a missing key shows up as its own name.
        return try {
            resources.getString(
                com.bravobex.base.utils.blankj.ResourceUtils.getStringIdByName(stringResName)
            )
        }catch (ex:Throwable){
            stringResName
        }
    }


    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        // If formatting throws, for example on mismatched arguments, the unformatted text is
        // returned. The fallback call can itself still throw for an invalid id.
        return try {
            resources.getString(resId, *formatArgs)
        } catch (ex: Throwable) {
            // 如果格式化失败，返回不格式化的字符串
            resources.getString(resId)
        }
    }

    @JvmStatic
    fun getQuantityString(@PluralsRes resId: Int, quantity: Int): String {
        // The quantity is passed twice: once to pick the plural form and once as the format
        // argument. With quantity 3, a "%d items" form gives "3 items".
        return resources.getQuantityString(resId, quantity, quantity)
    }

    @JvmStatic
    fun getStringArray(@ArrayRes resId: Int): Array<String> {
        return resources.getStringArray(resId)
    }

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ResourcesCompat.getDrawable(resources, resId, null)
    }

    @JvmStatic
    fun getMipmapIdByName(name: String?, def: Int = 0): Int {
        name ?: return def
        val id = com.bravobex.base.utils.blankj.ResourceUtils.getMipmapIdByName(name)
        // A zero id means no match, so the caller's default is returned instead.
        return if (id == 0) def else id
    }

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }

    @JvmStatic
    fun getDimen(@DimenRes resId: Int): Int {
        return resources.getDimensionPixelSize(resId)
    }

    @JvmStatic
    fun getBoolean(@BoolRes resId: Int): Boolean {
        return resources.getBoolean(resId)
    }

    fun setSpanStringSize(
            str1: String,
            str: String,
            str2: String,
            size: Int
    ): SpannableString {
        return if (str.isNullOrEmpty()) {
            SpannableString("$str1$str2")
        } else {
            // The styled range covers only str. With str1 "Total ", str "12" and str2 " items",
            // the spans cover indices 6 to 8. EXCLUSIVE_EXCLUSIVE leaves text later inserted at
            // either edge unstyled.
            val spannableString = SpannableString("$str1$str$str2")
            spannableString.setSpan(
                    TypefaceSpan("default-bold"),
                    str1.length,
                    str1.length + str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The true argument makes size read as dp rather than pixels.
            spannableString.setSpan(
                    AbsoluteSizeSpan(size,true),
                    str1.length,
                    str1.length + str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        }

    }

    fun setSpanStringColor(
            str1: String,
            str: String,
            str2: String,
            @ColorRes color: Int
    ): SpannableString {
        return if (str.isNullOrEmpty()) {
            SpannableString("$str1$str2")
        } else {
            // Here color is a resource id, which getColor resolves through the current context.
            val spannableString = SpannableString("$str1$str$str2")
            spannableString.setSpan(
                ForegroundColorSpan(getColor(color)),
                str1.length,
                str1.length + str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        }

    }
}
