/*
 * Builds state lists for text and tint colours.
 */
package com.bravobex.base.utils

import android.content.res.ColorStateList

object DrawableUtils {

    /**
     * A colour list for the pressed, selected, disabled and normal states.
     */
    @JvmStatic
    fun buildColorStateList(normal: Int, selected: Int, pressed: Int, disabled: Int): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
        return ColorStateList(states, intArrayOf(pressed, selected, disabled, normal))
    }
}
