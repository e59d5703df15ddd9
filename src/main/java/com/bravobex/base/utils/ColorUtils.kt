/*
 * Colour arithmetic used by the views.
 */
package com.bravobex.base.utils

import android.graphics.Color

object ColorUtils {

    /**
     * The colour with its alpha multiplied by alpha (0..1).
     */
    @JvmStatic
    fun alphaColor(alpha: Float, color: Int): Int {
        val a = (Color.alpha(color) * alpha.coerceIn(0f, 1f) + 0.5f).toInt()
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
    }
}
