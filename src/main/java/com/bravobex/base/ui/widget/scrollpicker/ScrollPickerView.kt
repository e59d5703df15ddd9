/*
 * A picker that scrolls a list of items vertically, or horizontally when spv_is_horizontal is
 * set, with the selected item in the middle cell. Subclasses draw each visible item in drawItem,
 * given its relative position (0 selected, -1 before, 1 after) and the scroll offset of the list.
 * Dragging or flinging moves the list and it settles on the nearest item; the selection listener
 * hears the position it settles on, also after autoScrollToPosition. With circulation on, the list
 * wraps round at both ends.
 */
package com.bravobex.base.ui.widget.scrollpicker

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import com.bravobex.base.R
import kotlin.math.abs
import kotlin.math.roundToInt

abstract class ScrollPickerView<T> @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSelectedListener {
        fun onSelected(index: Int)
    }

    private var visibleItemCount = 3
    private var horizontal = false
    private var isCirculation = false
    private var disallowTouch = false
    private var disallowInterceptTouch = false
    private var onSelectedListener: OnSelectedListener? = null
    private val scroller = Scroller(getContext())
    private val minFlingVelocity = ViewConfiguration.get(getContext()).scaledMinimumFlingVelocity
    private var velocityTracker: VelocityTracker? = null
    private var lastTouch = 0f
    private var lastScrollerValue = 0
    private var scrolling = false

    /**
     * How far the list is moved from having the selected item in the middle cell, within half an
     * item either way; negative moves the following items towards the middle.
     */
    private var moveLength = 0f

    var itemWidth = 0
        private set
    var itemHeight = 0
        private set
    val itemSize: Int
        get() = if (horizontal) itemWidth else itemHeight

    var data: List<T>? = null
        set(value) {
            field = value
            selectedPosition = 0
        }

    private var selected = 0

    var selectedPosition: Int
        get() = selected
        set(value) {
            val size = data?.size ?: 0
            selected = if (size == 0) 0 else value.coerceIn(0, size - 1)
            scroller.forceFinished(true)
            scrolling = false
            moveLength = 0f
            invalidate()
        }

    val selectedItem: T?
        get() = data?.getOrNull(selectedPosition)

    init {
        if (attrs != null) {
            val a = getContext().obtainStyledAttributes(attrs, R.styleable.ScrollPickerView)
            visibleItemCount = a.getInt(R.styleable.ScrollPickerView_spv_visible_item_count, visibleItemCount)
            horizontal = a.getBoolean(R.styleable.ScrollPickerView_spv_is_horizontal, horizontal)
            isCirculation = a.getBoolean(R.styleable.ScrollPickerView_spv_is_circulation, isCirculation)
            a.recycle()
        }
    }

    abstract fun drawItem(canvas: Canvas, data: List<T>, index: Int, position: Int, offset: Float, start: Float)

    fun isHorizontal(): Boolean = horizontal

    fun setIsCirculation(isCirculation: Boolean) {
        this.isCirculation = isCirculation
        invalidate()
    }

    fun setDisallowTouch(disallowTouch: Boolean) {
        this.disallowTouch = disallowTouch
    }

    fun setDisallowInterceptTouch(disallowInterceptTouch: Boolean) {
        this.disallowInterceptTouch = disallowInterceptTouch
    }

    fun setOnSelectedListener(listener: OnSelectedListener?) {
        onSelectedListener = listener
    }

    /**
     * Scrolls to the item at position; outside the list it wraps round with circulation on and is
     * ignored otherwise.
     */
    fun autoScrollToPosition(position: Int) {
        val size = data?.size ?: return
        if (size == 0 || itemSize == 0) return
        if (!isCirculation && position !in 0 until size) return
        val distance = ((position - selected) * itemSize + moveLength).roundToInt()
        startScroll(distance)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (horizontal) {
            itemWidth = w / visibleItemCount
            itemHeight = h
        } else {
            itemWidth = w
            itemHeight = h / visibleItemCount
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val list = data ?: return
        if (list.isEmpty() || itemSize == 0) return
        val center = visibleItemCount / 2
        for (position in -center - 1..center + 1) {
            var index = selected + position
            if (isCirculation) {
                index = ((index % list.size) + list.size) % list.size
            } else if (index !in list.indices) {
                continue
            }
            drawItem(canvas, list, index, position, moveLength, (center + position) * itemSize + moveLength)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (disallowTouch || data.isNullOrEmpty() || itemSize == 0) return false
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        val value = if (horizontal) event.x else event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (disallowInterceptTouch) parent?.requestDisallowInterceptTouchEvent(true)
                scroller.forceFinished(true)
                scrolling = false
                lastTouch = value
            }
            MotionEvent.ACTION_MOVE -> {
                moveBy(value - lastTouch)
                lastTouch = value
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                val velocity = if (horizontal) tracker.xVelocity else tracker.yVelocity
                tracker.recycle()
                velocityTracker = null
                if (abs(velocity) > minFlingVelocity) {
                    // A fling covers the distance a Scroller would glide, rounded to whole items.
                    scroller.fling(0, 0, 0, -velocity.toInt(), 0, 0, Int.MIN_VALUE / 2, Int.MAX_VALUE / 2)
                    val items = ((scroller.finalY - moveLength) / itemSize).roundToInt()
                    scroller.forceFinished(true)
                    startScroll((items * itemSize + moveLength).roundToInt())
                } else {
                    startScroll(moveLength.roundToInt())
                }
            }
        }
        return true
    }

    /** Scrolls the list by distance px towards the following items. */
    private fun startScroll(distance: Int) {
        lastScrollerValue = 0
        scrolling = true
        scroller.startScroll(0, 0, 0, distance, 300)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (!scrolling) return
        if (scroller.computeScrollOffset()) {
            moveBy((lastScrollerValue - scroller.currY).toFloat())
            lastScrollerValue = scroller.currY
            postInvalidateOnAnimation()
        } else {
            scrolling = false
            moveLength = 0f
            invalidate()
            onSelectedListener?.onSelected(selected)
        }
    }

    /**
     * Moves the list by delta px (positive brings the earlier items towards the middle), stepping
     * the selection each time half an item passes; without circulation it stops at either end.
     */
    private fun moveBy(delta: Float) {
        val size = data?.size ?: return
        moveLength += delta
        while (moveLength > itemSize / 2f) {
            if (!isCirculation && selected == 0) {
                moveLength = 0f
                break
            }
            selected = ((selected - 1) % size + size) % size
            moveLength -= itemSize
        }
        while (moveLength < -itemSize / 2f) {
            if (!isCirculation && selected == size - 1) {
                moveLength = 0f
                break
            }
            selected = (selected + 1) % size
            moveLength += itemSize
        }
        invalidate()
    }
}
