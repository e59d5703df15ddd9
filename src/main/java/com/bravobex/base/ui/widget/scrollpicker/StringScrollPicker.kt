/*
 * Draws the text items of a ScrollPickerView, scaling the font and shading the color of the item
 * at position 0 and its ±1 neighbours by the scroll offset. For each item, drawItem sets the text
 * size through setPaintTextSize and wraps the text in a StaticLayout limited to maxLineWidth. It
 * then centres that layout in the item cell, applies a gradient through setShaderColor and can
 * draw a label beside the text. Styling comes from XML attributes read in init(attrs) or from
 * setters that invalidate to redraw. maxLineWidth falls back to the item width once the view is
 * sized.
 */
package com.bravobex.base.ui.widget.scrollpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import com.bravobex.base.R
import com.bravobex.base.extension.getColorWithAlpha
import com.bravobex.base.utils.blankj.SizeUtils
import kotlin.math.abs

class StringScrollPicker @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ScrollPickerView<CharSequence?>(context, attrs, defStyleAttr) {
    private val mPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * These bounds in px set the scale range; items away from positions 0 and ±1 always use
     * minTextSize.
     */
    private var minTextSize = SizeUtils.sp2px(24f)
    private var maxTextSize = SizeUtils.sp2px(36f)
    private var startColor = Color.GRAY
    private var mTextColor = Color.BLACK
    private var endColor = Color.BLACK
    /**
     * -1 means unset; onSizeChanged replaces it with itemWidth.
     */
    private var maxLineWidth = -1
    private var alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER

    /**
     * Additional data text, after the data, such as unit text.
     */
    @JvmField
    var label: String? = null

    /**
     * Use to draw label text whether show.
     */
    @JvmField
    var isShowLabel = false
    private var labelSize = SizeUtils.sp2px(16f)
    private var labelMargin = SizeUtils.dp2px(0f)
    private var isDrawAllLabel = false

    init {
        mPaint.style = Paint.Style.FILL
        mPaint.color = mTextColor
        init(attrs)
        // Sample data shown until the caller assigns its own list.
        data = mutableListOf<CharSequence?>("16", "17", "18", "19", "20", "21", "22", "23", "24",
            "25", "26", "27").toMutableList()
    }

    /**
     * Each attribute overrides the default above only when present; a null attrs keeps all
     * defaults.
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.StringScrollPicker)
            minTextSize = a.getDimensionPixelSize(R.styleable.StringScrollPicker_spv_min_text_size, minTextSize)
            maxTextSize = a.getDimensionPixelSize(R.styleable.StringScrollPicker_spv_max_text_size, maxTextSize)
            label = a.getString(R.styleable.StringScrollPicker_spv_label_text)
            isDrawAllLabel = a.getBoolean(R.styleable.StringScrollPicker_spv_is_draw_all_label, isDrawAllLabel)
            isShowLabel = a.getBoolean(R.styleable.StringScrollPicker_spv_is_show_label, isShowLabel)
            labelSize = a.getDimensionPixelSize(R.styleable.StringScrollPicker_spv_label_text_size, labelSize)
            labelMargin = a.getDimensionPixelSize(R.styleable.StringScrollPicker_spv_label_margin, labelMargin)
            startColor = a.getColor(R.styleable.StringScrollPicker_spv_start_color, startColor)
            mTextColor = a.getColor(R.styleable.StringScrollPicker_spv_text_color, mTextColor)
            endColor = a.getColor(R.styleable.StringScrollPicker_spv_end_color, endColor)
            maxLineWidth = a.getDimensionPixelSize(R.styleable.StringScrollPicker_spv_max_line_width, maxLineWidth)
            // Alignment 2 maps to normal, 3 to opposite, and 1 or any other value to centre.
            alignment = when (a.getInt(R.styleable.StringScrollPicker_spv_alignment, 1)) {
                2 -> Layout.Alignment.ALIGN_NORMAL
                3 -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_CENTER
            }
            a.recycle()
        }
    }

    fun setColor(startColor: Int, color: Int, endColor: Int) {
        this.startColor = startColor
        mTextColor = color
        this.endColor = endColor
        invalidate()
    }

    fun setLabel(label: String) {
        this.label = label
        invalidate()
    }

    fun setShowLabel(isShowLabel: Boolean) {
        // There is no invalidate here, so the change shows on the next redraw.
        this.isShowLabel = isShowLabel
    }

    fun setTextSize(minTextSize: Int, maxTextSize: Int) {
        this.minTextSize = minTextSize
        this.maxTextSize = maxTextSize
        invalidate()
    }

    /**
     * Blocks touch and dims the text color when disabled.
     */
    fun setEnable(enable: Boolean) {
        setDisallowTouch(!enable)
        if (!enable) {
            startColor = getColorWithAlpha(startColor, 0.1f)
            endColor = getColorWithAlpha(endColor, 0.4f)
            mTextColor = getColorWithAlpha(mTextColor, 0.5f)
        } else {
            startColor = getColorWithAlpha(startColor, 0.1f)
            endColor = getColorWithAlpha(endColor, 0.4f)
            mTextColor = getColorWithAlpha(mTextColor, 1f)
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The width only fills in when XML left it negative, so wider text wraps inside one item
        // cell.
        if (maxLineWidth < 0) {
            maxLineWidth = itemWidth
        }
    }

    override fun drawItem(
        canvas: Canvas, data: List<CharSequence?>, index: Int,
        position: Int, offset: Float, start: Float
    ) {
        // Null items are drawn as empty text.
        val text = data[index] ?: ""
        val itemSize = this.itemSize
        setPaintTextSize(position, offset, itemSize)
        val staticLayout = StaticLayout.Builder
            .obtain(text, 0, text.length, mPaint, maxLineWidth)
            .setAlignment(alignment)
            .build()
        val textWidth = staticLayout.width.toFloat()
        val fontHeight = mPaint.descent() - mPaint.ascent()
        // This width of the single unwrapped line is used for the gradient span and the label
        // position, not the wrapped layout width.
        val textLength = mPaint.measureText(text.toString())

        // Center the layout in the item, shifted by the item's start along the scroll axis.
        val x: Float
        val y: Float
        if (isHorizontal()) {
            // For example, start 400, itemWidth 200 and layout width 120 give x = 400 + 40 = 440.
            x = start + (itemWidth - textWidth) / 2f
            y = (itemHeight - staticLayout.height) / 2f
        } else {
            y = start + (itemHeight - staticLayout.height) / 2f
            x = (itemWidth - textWidth) / 2f
        }
        // The gradient spans the text centred in the item. For example, itemSize 100 and
        // fontHeight 40 give a gradient from 30 to 70.
        val lineCenterTop = (itemSize - if (isHorizontal()) textLength else fontHeight) / 2
        setShaderColor(position, lineCenterTop, (if (isHorizontal()) textLength else fontHeight) + lineCenterTop)
        canvas.save()
        // After this translate, the layout and label are drawn relative to the layout's top-left
        // corner.
        canvas.translate(x, y)
        staticLayout.draw(canvas)
        // The label goes on position 0 only, unless isDrawAllLabel is set. In either case
        // isShowLabel must be true.
        if ((isDrawAllLabel || position == 0) && isShowLabel) {
            val label = this.label
            val localePaint = Paint()
            // Copying the shader and color keeps the label shaded like its item.
            localePaint.shader = mPaint.shader
            localePaint.color = mPaint.color
            localePaint.textSize = labelSize.toFloat()
            localePaint.descent()
            localePaint.ascent()
            // In the translated space, half the layout width plus half the line width is the right
            // edge of the centred text, so the label starts labelMargin past it.
            val lx: Float = staticLayout.width / 2f + textLength / 2f + labelMargin
            if (label != null) canvas.drawText(label, lx, fontHeight / 2f, localePaint)
        }
        // Restoring undoes the translate so the next item starts from the canvas origin.
        canvas.restore()
    }

    /**
     * Item color follow position and offset to create color gradual change effect.
     */
    private fun setShaderColor(
        position: Int, lineTopTip: Float,
        lineBottomTip: Float
    ) {
        val x0: Float
        val y0: Float
        val x1: Float
        val y1: Float
        if (isHorizontal()) {
            x0 = lineTopTip
            y0 = 0.0f
            x1 = lineBottomTip
            y1 = 0.0f
        } else {
            x0 = 0.0f
            y0 = lineTopTip
            x1 = 0.0f
            y1 = lineBottomTip
        }
        // Position 1 fades from endColor to startColor and -1 the reverse, so the fade mirrors on
        // either side of position 0.
        when (position) {
            1 -> mPaint.shader = LinearGradient(
                x0, y0, x1, y1, intArrayOf(endColor, startColor), null,
                Shader.TileMode.REPEAT
            )
            0 -> {
                // mPaint is reused for every item, so the shader must be cleared or the previous
                // item's gradient would tint this one.
                mPaint.shader = null
                mPaint.color = mTextColor
            }
            -1 -> {
                mPaint.shader = LinearGradient(
                    x0, y0, x1, y1, intArrayOf(startColor, endColor), null,
                    Shader.TileMode.REPEAT
                )
            }
            else -> {
                mPaint.shader = null
                mPaint.color = mTextColor
            }
        }
    }

    /**
     * Item font size follow position and offset to create scale effect.
     */
    private fun setPaintTextSize(
        position: Int, offset: Float,
        size: Int
    ) {
        // Size is interpolated by offset over itemSize. With min 24, max 36 and size 100, position
        // 0 at offset 25 gives 24 + 12 × 75 / 100 = 33. Position 1 at offset -50 gives 30, and
        // position 1 with a positive offset stays at 24.
        when (position) {
            1 -> if (offset > 0) {
                mPaint.textSize = minTextSize.toFloat()
            } else {
                mPaint.textSize =
                    minTextSize + (maxTextSize - minTextSize) * -offset / size
            }
            0 -> mPaint.textSize =
                minTextSize + (maxTextSize - minTextSize) * (size - abs(offset)) / size
            -1 -> if (offset < 0) {
                mPaint.textSize = minTextSize.toFloat()
            } else {
                mPaint.textSize =
                    minTextSize + (maxTextSize - minTextSize) * offset / size
            }
            else -> mPaint.textSize = minTextSize.toFloat()
        }
    }
}
