/*
 * Direction the next wheel layout is built with: set right before a picker creates its layout,
 * read once by that layout when it is built.
 */
package com.bravobex.base.ui.widget.wheelview.common

object WheelLayoutConfig {

    private var ltr = true

    @JvmStatic
    fun setIsLtr(isLtr: Boolean) {
        ltr = isLtr
    }

    @JvmStatic
    fun isLtr(): Boolean = ltr
}
