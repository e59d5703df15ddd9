/*
 * Drag-to-reorder for the publishing screen's media strip: a dragged picture swaps places with the
 * ones it passes (the trailing add tile never moves and takes no drop), and onMoved runs once the
 * item is let go.
 */
package com.bravobex.recommend.ui.activity.publish

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.recommend.adapter.GridImageAdapter
import java.util.Collections

fun getTouchHelper(adapter: GridImageAdapter, onMoved: () -> Unit): ItemTouchHelper =
    ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (viewHolder.itemViewType == GridImageAdapter.TYPE_CAMERA) 0
            else makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (target.itemViewType == GridImageAdapter.TYPE_CAMERA || from !in adapter.mData.indices || to !in adapter.mData.indices) {
                return false
            }
            Collections.swap(adapter.mData, from, to)
            adapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun isLongPressDragEnabled(): Boolean = false

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            onMoved()
        }
    })
