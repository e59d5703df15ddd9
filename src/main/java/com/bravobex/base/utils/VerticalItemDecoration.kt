/*
 * Spacing for a vertical list: topSpace above the first item, bottomSpace below the last one and
 * space between neighbours.
 */
package com.bravobex.base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalItemDecoration(
    private val topSpace: Int,
    private val bottomSpace: Int,
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val top = if (position == 0) topSpace else space
        val bottom = if (position == count - 1) bottomSpace else 0
        outRect.set(0, top, 0, bottom)
    }
}
