/*
 * Gives the text a wheel shows for an item, and the label drawn beside it (none by default).
 */
package com.bravobex.base.ui.widget.wheelview.contract

fun interface WheelFormatter {

    fun formatItem(item: Any): String

    fun formatLabel(item: Any): String? = null
}
