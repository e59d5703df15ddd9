/*
 * Spacing for a vertical grid of spanCount columns: rowSpace above every row but the first and
 * columnSpace between neighbouring columns, none at the outer edges (mirrored in right-to-left
 * layouts).
 */
package com.bravobex.base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val rowSpace: Int,
    private val columnSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each item gives up the same total width, so the columns stay equally wide.
        val start = column * columnSpace / spanCount
        val end = columnSpace - (column + 1) * columnSpace / spanCount
        val top = if (position >= spanCount) rowSpace else 0
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(end, top, start, 0)
        } else {
            outRect.set(start, top, end, 0)
        }
    }
}
