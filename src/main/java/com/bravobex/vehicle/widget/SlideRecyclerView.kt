/*
 * A vertical list whose rows slide left under a horizontal drag to uncover the menu laid out at
 * the row's end (the row's last child, e.g. a delete button). One row is open at a time;
 * closeMenu slides the open row back.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var openItem: View? = null
    private var dragItem: View? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false

    /** Width of the menu at the row's end: the last child of the row's layout. */
    private fun menuWidth(item: View): Int =
        ((item as? ViewGroup)?.let { if (it.childCount > 1) it.getChildAt(it.childCount - 1) else null })?.width ?: 0

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                lastX = e.x
                sliding = false
                dragItem = findChildViewUnder(e.x, e.y)
                if (openItem != null && openItem != dragItem) closeMenu()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                if (dragItem != null && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    sliding = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val item = dragItem
        if (sliding && item != null) {
            val max = menuWidth(item)
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    val next = (item.scrollX + (lastX - e.x).toInt()).coerceIn(0, max)
                    item.scrollTo(next, 0)
                    lastX = e.x
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Past half the menu width the row stays open, otherwise it slides back.
                    if (max > 0 && item.scrollX > max / 2) {
                        item.scrollTo(max, 0)
                        openItem = item
                    } else {
                        item.scrollTo(0, 0)
                        if (openItem == item) openItem = null
                    }
                    sliding = false
                    dragItem = null
                }
            }
            return true
        }
        return super.onTouchEvent(e)
    }

    /**
     * Slides the open row, if any, back to its closed position.
     */
    fun closeMenu() {
        openItem?.scrollTo(0, 0)
        openItem = null
    }
}
