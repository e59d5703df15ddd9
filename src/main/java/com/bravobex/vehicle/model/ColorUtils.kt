/*
 * Builds ARGB colors from color resources with a percentage alpha, keeping the resource's RGB. The
 * percentage is clamped to 0..100 and scaled with integer division, so 50 gives 127. One variant
 * resolves through the application context; the theme variant needs an Activity.
 */
package com.bravobex.vehicle.model

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorUtils {
    /**
     * 基于[colorRes]颜色资源生成透明度为50%的对应颜色
     */
    @JvmStatic
    fun getColorWith50Alpha(context: Context, @ColorRes colorRes: Int): Int {
        return getColorWithAlpha(context, colorRes, 50)
    }

    /**
     * 基于[colorRes]颜色资源生成透明度为[alpha]%的对应颜色
     */
    @JvmStatic
    fun getColorWithAlpha(context: Context, @ColorRes colorRes: Int, alpha: Int): Int {
        // Out-of-range input is clamped: 150 becomes 100 (alpha 255), and -5 becomes 0.
        val alphaV = alpha.coerceIn(0, 100)
        // The application context resolves the color without any activity theme.
        val color = ContextCompat.getColor(context.applicationContext, colorRes)
        return Color.argb(
            (alphaV * 255 / 100).coerceIn(0, 255),
            Color.red(color),
            Color.green(color),
            Color.blue(color),
        )
    }

    /**
     * 基于[colorRes]颜色资源生成透明度为[alpha]%以适配主题的对应颜色
     */
    @JvmStatic
    fun getColorWithAlphaForTheme(context: Context, @ColorRes colorRes: Int, alpha: Int): Int {
        // Throws IllegalStateException for any non-Activity context.
        check(context is Activity) { "此方法需传递Activity Context以适配主题，请避免使用Application Context" }
        val alphaV = alpha.coerceIn(0, 100)
        val color = ContextCompat.getColor(context, colorRes)
        return Color.argb(
            (alphaV * 255 / 100).coerceIn(0, 255),
            Color.red(color),
            Color.green(color),
            Color.blue(color),
        )
    }
}
