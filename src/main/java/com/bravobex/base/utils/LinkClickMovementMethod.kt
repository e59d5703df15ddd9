/*
 * Behaves as LinkMovementMethod, except that a finger lifted past the end of the text over a
 * clickable span is consumed without a click. The touch point is mapped to a text offset; a tap in
 * the blank space after the last character maps to the offset equal to the text length. Such a tap
 * returns true before super runs, so the span there is not triggered. Every other event goes
 * straight to the base class.
 */
package com.bravobex.base.utils

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

object LinkClickMovementMethod : LinkMovementMethod() {
    // 重写onTouchEvent方法，用于处理触摸事件
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // 获取事件的动作类型
        val action = event.action
        // 当动作类型为按下或抬起时
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            // 获取事件的x和y坐标
            var x = event.x
            var y = event.y.toInt()
            // 根据文本框的padding和滚动偏移量修正坐标
            x -= widget.totalPaddingLeft
            // Moves the touch into layout coordinates: padding is removed and scroll is added, so
            // a scrolled view still maps to the right line and offset.
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            // 获取文本框的布局对象
            val layout = widget.layout
            // 根据y坐标获取所在行
            val line = layout.getLineForVertical(y)
            // 根据x坐标获取在当前行的偏移量
            val off = layout.getOffsetForHorizontal(line, x)
            // 获取当前偏移量处的ClickableSpan对象数组
            val spans = buffer.getSpans(off, off, ClickableSpan::class.java)

            // 如果有ClickableSpan对象并且动作为抬起时
            if (spans.isNotEmpty() && action == MotionEvent.ACTION_UP) {
                // 如果当前偏移量大于或等于文本框的长度时，直接返回true
                if (off >= widget.text.length) return true
            }
        }

        // 默认情况下继续处理触摸事件
        return super.onTouchEvent(widget, buffer, event)
    }
}
