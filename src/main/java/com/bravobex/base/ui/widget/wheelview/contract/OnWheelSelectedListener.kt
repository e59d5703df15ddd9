/*
 * Told the item and its position chosen on a single wheel.
 */
package com.bravobex.base.ui.widget.wheelview.contract

interface OnWheelSelectedListener {

    fun onSelected(item: Any, index: Int)
}
