/*
 * Draws evenly spaced vertical tick marks over a seek bar's track, after the normal seek bar
 * drawing. Their color comes from the lineColor XML attribute, and setCount changes how many are
 * drawn.
 */
package com.bravobex.base.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.bravobex.base.R
import com.bravobex.base.extension.getDp

@SuppressLint("Recycle")
class StepSeekBar @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatSeekBar(context, attr, defStyle) {
    private val mPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }
    /**
     * Number of ticks; the gaps between them are one more than this.
     */
    private var mCount = 4
    private val mWidth = getDp(1)
    private var lineColor = Color.WHITE

    init {
        val array = context.obtainStyledAttributes(attr, R.styleable.StepSeekBar, 0, 0)
        lineColor = array.getColor(R.styleable.StepSeekBar_lineColor, lineColor)
        mPaint.color = lineColor

        array.recycle()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing before layout, and when the count is zero or negative.
        if (width > 0 && mCount > 0) {
            val newWidth = width - paddingLeft - paddingRight - mWidth * mCount
            // Integer division. For example, with width 500, both paddings 20, mWidth 2 and a
            // count of 4: 452 / 5 = 90, so the lefts are 110, 200, 290 and 380.
            val step = newWidth / (mCount + 1)
            // Centers the ticks vertically on a band minimumHeight tall, then insets each end by 6
            // pixels.
            val outTop = height / 2 - minimumHeight / 2
            val outBottom = outTop + minimumHeight
            for (i in 1..mCount) {
                val left = i * step + paddingLeft
                val right = left + mWidth
                canvas.drawRect(
                    left.toFloat(),
                    (outTop + 6).toFloat(),
                    right.toFloat(),
                    (outBottom - 6).toFloat(),
                    mPaint
                )
            }
        }
    }

    fun setCount(count: Int) {
        this.mCount = count
        requestLayout()

    }
}
