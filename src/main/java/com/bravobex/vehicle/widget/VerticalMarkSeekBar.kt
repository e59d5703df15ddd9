/*
 * View extensions that resolve a color resource and replace its alpha, plus a formatter for color
 * ints.
 */
package com.bravobex.vehicle.widget

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.ranges.coerceIn

fun View.getColorWithAlpha(@ColorRes colorRes: Int, alpha: Float): Int {
    val colorValue = ContextCompat.getColor(this.context.applicationContext, colorRes)
    // Alpha is clamped to 0..1 and then truncated: 0.5 gives 127, and 1.5 gives 255. The
    // resource's own alpha is discarded.
    val normalizedAlpha = alpha.coerceIn(0f, 1f)
    val alphaInt = (normalizedAlpha * 255).toInt() // 将 alpha 转换为 [0, 255]

    return Color.argb(
        alphaInt,
        Color.red(colorValue),
        Color.green(colorValue),
        Color.blue(colorValue)
    )
}

fun View.setBackgroundColorWithAlpha(@ColorRes colorRes: Int, alpha: Float) {
    this.setBackgroundColor(this.getColorWithAlpha(colorRes, alpha))
}


fun toHex(value: Int): String {
    // Always eight uppercase hex digits, alpha first; for example, -1 gives "#FFFFFFFF".
    return String.format("#%08X", value)
}
