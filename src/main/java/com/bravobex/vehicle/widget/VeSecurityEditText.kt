/*
 * Shows a fixed number of PIN boxes instead of text. The typed text is hidden by a transparent
 * text colour and a hidden cursor, and onDraw lays out length equal squares across the padded
 * width. It draws a dot in each box already filled and highlights the outline of the next empty
 * box. Sizes, colours and the box count come from XML attributes read once in init, and the field
 * defaults are used when an attribute is absent.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R

/**
 * PIN输入框
 */
class VeSecurityEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    val mBgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField
    var mStrokeWidth = 1f // 方块描边宽度
    @JvmField
    var mRect: RectF = RectF() // 方块绘制区域

    @JvmField
    var circleRadius = 10f // 圆形半径

    @JvmField
    var rectSize = 50f // 方块尺寸大小
    @JvmField
    var rectCorner = 10f // 方块圆角

    @ColorInt
    @JvmField
    var unFillColor = -0x686869 // 未填充的颜色

    @ColorInt
    @JvmField
    var fillColor = -0xd6d3cf // 已填充的颜色

    @ColorInt
    @JvmField
    var dotColor = -0xf1790b // 小圆点颜色

    @JvmField
    var length: Int = 6


    init {
        initializeView(attrs)
    }

    fun initializeView(attrs: AttributeSet?) {
        // As an ARGB int 0xFFFFFF has zero alpha, so this background is transparent.
        super.setBackgroundColor(0xFFFFFF)

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.VeSecurityEditText
        )
        circleRadius = array.getDimension(R.styleable.VeSecurityEditText_ve_security_edit_circle_radius, circleRadius)

        rectSize = array.getDimension(R.styleable.VeSecurityEditText_ve_security_edit_rect_size, rectSize)
        rectCorner = array.getDimension(R.styleable.VeSecurityEditText_ve_security_edit_rect_corner, rectCorner)
        mStrokeWidth = array.getDimension(R.styleable.VeSecurityEditText_ve_security_edit_item_stroke_width, mStrokeWidth)
        unFillColor = array.getColor(R.styleable.VeSecurityEditText_ve_security_edit_un_fill_color, unFillColor)
        fillColor = array.getColor(R.styleable.VeSecurityEditText_ve_security_edit_fill_color, fillColor)
        dotColor = array.getColor(R.styleable.VeSecurityEditText_ve_security_dot_color, dotColor)

        length = array.getColor(R.styleable.VeSecurityEditText_ve_security_length, length)
        array.recycle()

        super.setCursorVisible(false)
        setTextColor(ResourceUtils.getColor(R.color.transparent))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 确定Rect
        mRect.set(
            paddingLeft + mStrokeWidth,
            paddingTop + mStrokeWidth,
            width - paddingRight - mStrokeWidth,
            height - paddingBottom - mStrokeWidth
        )

        val num:Int = length
        val half = rectSize / 2

        // Gap between boxes: a content width of 400 with 6 boxes of 50 gives (400 - 300) / 5 = 20.
        val dx = (mRect.width() - rectSize * num) / (num - 1)
        val left = mRect.centerX() - mRect.width() / 2
        // mRect now becomes the first box, a square of rectSize at the left edge and centred
        // vertically; each pass moves it right by one box and one gap.
        mRect.set(left, mRect.centerY() - rectSize / 2, left + rectSize, mRect.centerY() + rectSize / 2)

        // 要画多少次圆
        val count: Int = text.toString().length
        for (i in 0 until num) {
            mBgPaint.strokeWidth = mStrokeWidth
            mBgPaint.style = Paint.Style.STROKE
            mBgPaint.color = unFillColor
            // The box whose index equals the text length is the next one to type into. With text
            // "12", boxes 0 and 1 get dots, box 2 gets fillColor and the rest get unFillColor.
            if (i == count) {
                mBgPaint.color = fillColor
            }

            // Pulling each edge in by half the stroke keeps the stroke inside the rectSize square.
            val rectLeft = mRect.centerX() - half + mStrokeWidth / 2
            val rectTop = mRect.centerY() - half + mStrokeWidth / 2
            val rectRight = mRect.centerX() + half - mStrokeWidth / 2
            val rectBottom = mRect.centerY() + half - mStrokeWidth / 2
            canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, rectCorner, rectCorner, mBgPaint)

            if (i < count) { // 在方块内画圆
                mBgPaint.strokeWidth = mStrokeWidth
                mBgPaint.style = Paint.Style.FILL
                mBgPaint.textAlign = Paint.Align.CENTER
                mBgPaint.color = dotColor
                // When the text is longer than length, every box gets a dot and none is
                // highlighted.
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), circleRadius, mBgPaint)
            }

            // 平移方块
            mRect.offset(rectSize + dx, 0f)
        }
    }

}
