/*
 * Vertical A–Z index bar: the height is split into 26 equal cells, each letter is drawn centred in
 * its cell, and touches map the y position to a cell. The listener gets onIndexChange once per
 * newly entered letter and onCancel when the finger lifts; curIndex remembers the last reported
 * letter between touch events.
 */
package com.beans.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class QuickIndexView : View {
    private val words = listOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I",
        "J", "K", "L", "M", "N", "O", "P", "Q", "R",
        "S", "T", "U", "V", "W", "X", "Y", "Z"
    )

    constructor(context: Context) : super(context) {
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)

    }

    private var cellWidth = 0
    private var cellHeight = 0
    /**
     * -1 means no letter is selected, so the first touch on any cell always reports.
     */
    private var curIndex: Int = -1
    private val bound = Rect()
    private lateinit var paint: Paint
    var listener: OnIndexChangeListener? = null

    fun init(attrs: AttributeSet?) {
        val typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.QuickIndexView)
        paint = Paint()
        paint.color = typeArray.getColor(R.styleable.QuickIndexView_textColor, Color.parseColor("#696D77"))
        paint.textSize = typeArray.getDimensionPixelSize(R.styleable.QuickIndexView_textSize, 14).toFloat()
        paint.isAntiAlias = true
        typeArray.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cellWidth = measuredWidth
        // Integer division: a 530px view gives 20px cells, leaving the last 10px below Z outside
        // every cell, and touches there are ignored.
        cellHeight = measuredHeight / words.size
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        for ((index, word) in words.withIndex()) {
            paint.getTextBounds(word, 0, word.length, bound)
            val x = (cellWidth - bound.width()) / 2f
            // Baseline chosen so the glyph bounds are centred in the cell: with cellHeight 20 and
            // a 10px-tall glyph, index 0 draws at baseline 15, spanning 5 to 15.
            val y = index * cellHeight + (cellHeight + bound.height()) / 2f
            canvas?.drawText(word, x, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // y / cellHeight picks the cell, e.g. y=65 with 20px cells is index 3, "D";
                // out-of-range or repeated indices fire nothing.
                val index = (event.y / cellHeight).toInt()
                if (index in 0 until words.size && index != curIndex) {
                    curIndex = index
                    listener?.onIndexChange(words[index])
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val index = (event.y / cellHeight).toInt()
                if (index in 0 until words.size && index != curIndex) {
                    curIndex = index
                    listener?.onIndexChange(words[index])
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                curIndex = -1
                listener?.onCancel()
            }
        }
        // Returning true claims the gesture so that MOVE and UP events keep arriving.
        return true
    }

    interface OnIndexChangeListener {
        fun onIndexChange(word: String)
        fun onCancel()
    }
}
