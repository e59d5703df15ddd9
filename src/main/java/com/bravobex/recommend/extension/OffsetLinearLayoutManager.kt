/*
 * Gives a RecyclerView a vertical scroll offset built from stored child heights, which are
 * recorded after every completed layout.
 */
package com.bravobex.recommend.extension

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class OffsetLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    /**
     * Keyed by child index in the last layout, not by adapter position. Entries are overwritten
     * and never removed.
     */
    val heightMap = HashMap<Int, Int>()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (childCount > 0) {
            repeat(childCount) {
                getChildAt(it)?.apply {
                    heightMap[it] = height
                }
            }
        }
    }

    // Offset built from the recorded heights of the items above the first visible one
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        return if (this.childCount == 0) {
            0
        } else {
            try {
                val firstVisibleItemPosition = this.findFirstVisibleItemPosition()
                val firstVisibleItemView: View? = findViewByPosition(firstVisibleItemPosition)

                if (firstVisibleItemView == null) {
                    0
                } else {
                    (-firstVisibleItemView.y.toInt() + (0 until firstVisibleItemPosition).sumOf {
                        // Positions with no stored height count as 0. For example, with heights
                        // 100 and 120, first visible position 2, and y -30, the
                        // result is 30 + 220 = 250.
                        heightMap[it] ?: 0
                    })
                }
            } catch (e: Exception) {
                0
            }
        }
    }
}
