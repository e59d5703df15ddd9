/*
 * Lets a multi-line edit text scroll its own content inside a scrolling parent: whenever the text
 * is taller than the space between the compound paddings, or is already scrolled, each touch asks
 * the parent not to intercept.
 */
package com.bravobex.recommend.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 解决EditText 滑动问题
 */
class TouchInterceptionEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (canScrollVertically()) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    private fun canScrollVertically(): Boolean {
        val scrollY = scrollY
        // True when the laid-out text overflows the padded box or scrollY is above zero.
        return layout.height > height - compoundPaddingTop - (compoundPaddingBottom) || scrollY > 0
    }
}
