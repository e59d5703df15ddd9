/*
 * Told the items chosen in the first, second and third column of a linkage picker; the third is
 * null when that column holds nothing.
 */
package com.bravobex.base.ui.widget.wheelview.contract

interface OnLinkageSelectedListener {

    fun onLinkageSelected(first: Any?, second: Any?, third: Any?)
}
