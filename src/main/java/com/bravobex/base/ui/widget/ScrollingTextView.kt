/*
 * Cycles a text view through a list of strings. In the default mode each item slides up and fades
 * out; in the horizontal mode each item slides left across the view like a marquee. setTexts
 * decides whether to show one static item, restart from the first item, or start or redirect the
 * cycle. startScrolling runs one out-animation, swaps in the next item when it ends, brings it
 * back in, then posts runnable to repeat. currentIndex, isAnimating and isScrolling are shared by
 * these steps. stopScrolling, also called on detach, cancels the animator and the pending runnable
 * so nothing keeps posting.
 */
package com.bravobex.base.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bravobex.base.utils.blankj.LogUtils

/**
 * 竖向滚动的文本
 */
class ScrollingTextView : AppCompatTextView {

    companion object {
        /**
         * Pause in milliseconds between vertical steps; horizontal steps follow each other with no
         * pause.
         */
        const val DURATION = 3000
    }

    private var dataArray: List<String>? = null

    /**
     * Index of the item the next startScrolling will show. It may equal the list size, which
     * startScrolling wraps to 0.
     */
    private var currentIndex = 0

    /**
     * True from the start of an out-animation until the fade-in ends; it blocks overlapping
     * starts.
     */
    private var isAnimating = false

    /**
     * Set once setTexts has started the repeating cycle, so a repeat call with the same list does
     * not start a second cycle.
     */
    private var isScrolling = false

    // 是否横向滚动；持续时间拉长，刷新时间缩短
    private var orientationX = false

    private val runnable = Runnable {
        startScrolling(orientationX)
    }

    /**
     * A null context fails here with a NullPointerException because of the !!.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScrolling()
    }

    fun setTexts(
        array: List<String>?,
        index: Int = -1,
        orientationX: Boolean = false,
    ) {
        LogUtils.d("lldd $array, $text, $index")
        this.dataArray = array
        if (index >= 0) currentIndex = index
        this.orientationX = orientationX
        ellipsize = TextUtils.TruncateAt.END
        // A null or empty list, or a single item in vertical mode, shows that item or nothing
        // without scrolling. A single item in horizontal mode falls through and still scrolls.
        if ((dataArray?.size
                ?: 0) < 1 || (!orientationX && (dataArray?.size ?: 0) == 1)
        ) {
            // 取消定时刷新
            text = dataArray?.firstOrNull()
            stopScrolling()
        } else {
            // When the shown text is not in the new list, the cycle restarts from the first item;
            // text "A" with a new list [B, C] jumps to B.
            if (array == null || !dataArray.orEmpty().contains(text)) {
                // 首先重新赋值显示
                LogUtils.d("lldd 重置显示")
                setCurrentIndex(0, orientationX)
            } else if (!isScrolling) {
                LogUtils.d("lldd 开始滚动显示")
                isScrolling = true
                startScrolling(orientationX)
            } else {
                // When the same list is already scrolling, only an explicit index moves the cycle.
                if (index >= 0) {
                    LogUtils.d("lldd setCurrentIndex")
                    setCurrentIndex(index, orientationX)
                }
            }
        }
    }

    fun setCurrentIndex(index: Int, orientationX: Boolean = false) {
        // Requires dataArray to be set; an out-of-range index is ignored.
        if (index >= 0 && dataArray!!.size > index) {
            currentIndex = index
            // 取消动画并重置状态
            animate().cancel()
            isAnimating = false
            // 移除未执行的滚动任务，防止冲突
            removeCallbacks(runnable)
            startScrolling(orientationX)
        }
    }

    fun startScrolling(orientationX: Boolean = false) {
        if (dataArray.isNullOrEmpty() || isAnimating) {
            return
        }
        // Wraps after the last item; with 3 items, index 3 becomes 0.
        if (currentIndex >= dataArray!!.size) {
            currentIndex = 0
        }
        val newText = dataArray!![currentIndex]
        isAnimating = true
        // The index advances now, so while the animation runs it already points at the item after
        // newText.
        currentIndex++
        val listener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // A stopped cycle has already cleared isAnimating, so nothing is swapped in.
                if (!isAnimating) return
                // The new item replaces the text only after the old one has fully left.
                text = newText
                if (orientationX) {
                    // 移到右侧，作为下一轮滚动的起点
                    translationX = width.toFloat()
                } else {
                    translationY = 0f
                }
                // Vertical mode fades back in over 200 ms. Horizontal mode is already at alpha 1,
                // so its 5 ms step just reaches the end listener quickly.
                animate()
                    .alpha(1f)
                    .setDuration(if (orientationX) 5L else 200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            if (!isAnimating) return
                            isAnimating = false
                            removeCallbacks(runnable)
                            // Vertical mode waits DURATION (3000 ms) before the next item.
                            // Horizontal mode posts at once, so text starting at the right edge
                            // immediately slides toward -width.
                            postDelayed(
                                runnable,
                                if (orientationX) 0L else DURATION.toLong()
                            )
                        }

                        // Cancelling puts the view back at rest and fully visible, so a later run
                        // starts from a clean position.
                        override fun onAnimationCancel(animation: Animator) {
                            super.onAnimationCancel(animation)
                            if (orientationX) {
                                translationX = 0f
                            } else {
                                translationY = 0f
                            }
                            alpha = 1f
                        }
                    })
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                if (orientationX) {
                    translationX = 0f
                } else {
                    translationY = 0f
                }
                alpha = 1f
            }
        }
        if (orientationX) {
            // The ellipsis is dropped so the whole line is drawn while it slides to -width over
            // 5000 ms.
            ellipsize = null
            animate()
                .translationX(-width.toFloat())
                .alpha(1f)
                .setDuration(5000)
                .setListener(listener)
        } else {
            // Slides up by the view's own height while fading out in 200 ms; the ellipsis is
            // restored for the next item.
            animate()
                .translationY(-height.toFloat())
                .alpha(0f)
                .setDuration(200)
                .setListener(listener)
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Resets both flags so that setTexts can restart the cycle later.
     */
    fun stopScrolling() {
        isAnimating = false
        isScrolling = false
        animate().cancel()
        removeCallbacks(runnable)
    }


}
