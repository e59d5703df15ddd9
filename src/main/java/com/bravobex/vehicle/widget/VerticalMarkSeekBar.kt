/*
 * View extensions that resolve a color resource and replace its alpha, plus a formatter for color
 * ints.
 *
 * A vertical slider view that draws a gradient track with evenly spaced tick marks, a rounded
 * thumb with grip lines, and value labels above and below the track. Values map linearly onto the
 * track, with maxValue at the top and minValue at the bottom. Attributes are read once in init.
 * After that, trackRect is rebuilt either in onSizeChanged or in configure's deferred graphic
 * update, and the gradient, tick positions and thumb rectangle must be recomputed after it, in
 * that order, because all three read trackRect. Touches turn a y coordinate into a value,
 * reposition the thumb and notify onValueChangeListener.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bravobex.vehicle.R
import kotlin.math.round
import kotlin.ranges.coerceIn

fun View.getColorWithAlpha(@ColorRes colorRes: Int, alpha: Float): Int {
    val colorValue = ContextCompat.getColor(this.context.applicationContext, colorRes)
    // Alpha is clamped to 0..1 and then truncated: 0.5 gives 127, and 1.5 gives 255. The
    // resource's own alpha is discarded.
    val normalizedAlpha = alpha.coerceIn(0f, 1f)
    val alphaInt = (normalizedAlpha * 255).toInt() // 将 alpha 转换为 [0, 255]

    return Color.argb(
        alphaInt,
        Color.red(colorValue),
        Color.green(colorValue),
        Color.blue(colorValue)
    )
}

fun View.setBackgroundColorWithAlpha(@ColorRes colorRes: Int, alpha: Float) {
    this.setBackgroundColor(this.getColorWithAlpha(colorRes, alpha))
}


fun toHex(value: Int): String {
    // Always eight uppercase hex digits, alpha first; for example, -1 gives "#FFFFFFFF".
    return String.format("#%08X", value)
}


class VerticalMarkSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    // 数值范围配置
    var minValue = 0f
    /**
     * When maxValue equals minValue, updateThumbPosition returns early and onDraw draws nothing.
     */
    var maxValue = 100f

    // 当前值
    var currentValue = 50f

    // 步长：决定刻度数量和可选位置
    var stepSize = 1f
        set(value) {
            // Any positive step turns snapping on, and zero or a negative step turns it off. For
            // example, stepSize = 0f disables snapping on release.
            field = value
            // 步长设置后自动启用刻度吸附
            snapToTicks = value > 0f
        }

    // 控制吸附到刻度位置（当 stepSize > 0 时自动为 true）
    private var snapToTicks = false

    /**
     * When false, onTouchEvent ignores all touches, and configure paints the track colors at alpha
     * 127 instead of 255.
     */
    var isCanSelect : Boolean = true


    // 文字配置
    var showMinMaxText = true
    /**
     * An empty minText or maxText is replaced by the formatted bound in setupDefaultTexts.
     * configure always overwrites both labels.
     */
    var minText = ""
    var maxText = ""
    /**
     * This is in pixels. Besides sizing the text, it offsets the track top and bottom in
     * onSizeChanged and the min label baseline in drawTexts.
     */
    var minMaxTextSize = spToPx(10)
    var minMaxTextColor = Color.GRAY

    // 轨道配置
    private var trackGradientColors: IntArray? = null
    /**
     * LinearGradient uses absolute coordinates, so createGradient rebuilds this shader whenever
     * trackRect or the colors change.
     */
    private var gradientShader: LinearGradient? = null
    var trackCornerRadius = dpToPx(4)

    // 滑块配置
    var thumbWidth = dpToPx(32)
    /**
     * Besides the thumb's own size, this feeds onMeasure's desired width and the track margins in
     * both track-layout methods.
     */
    var thumbHeight = dpToPx(18)
    var thumbColor = Color.WHITE
    var thumbCornerRadius = dpToPx(4)

    // 刻度配置
    private var tickCount = 5
    /**
     * This value is copied into tickPaint only in setupPaints, so the paint uses whatever it was
     * when init ran.
     */
    private var tickColor = Color.parseColor("#9E9E9E")
    private var tickWidth = dpToPx(1)

    // 渐变方向：0-从上到下，1-从下到上
    var gradientOrientation = 0

    // 文字与轨道间距
    var textMargin = dpToPx(8)

    // 滑块交互
    private var isDragging = false
    /**
     * updateThumbPosition recomputes this rect. It is used for both drawing and the ACTION_DOWN
     * hit test.
     */
    private val thumbRect = RectF()
    /**
     * This rect is written by onSizeChanged and by calculateTrackRect. Whichever of the two ran
     * last determines the geometry used for drawing and touch mapping.
     */
    private var trackRect = RectF()
    /**
     * These are pixel y coordinates ordered from the bottom (index 0, minValue) to the top (last
     * index, maxValue).
     */
    private var tickPositions = mutableListOf<Float>()

    // 画笔
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val minMaxTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * createGradient installs the shader on this paint, and drawGradientTrack fills the track with
     * it.
     */
    val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The listener fires on value changes from touch and setValue. It also fires after every
     * performGraphicUpdate, even when the value did not change.
     */
    var onValueChangeListener: ((Float) -> Unit)? = null

    /**
     * Attributes are parsed first so that setupPaints copies the parsed colors and sizes, and
     * setupDefaultTexts fills only the labels the XML left empty.
     */
    init {
        parseAttributes(attrs, defStyleAttr)
        setupPaints()
        setupDefaultTexts()
    }

    /**
     * This only flips the flag. The half-alpha track colors are applied on the next configure
     * call.
     */
    fun setIsCanSelect(isCanSelect: Boolean) {
        this.isCanSelect = isCanSelect
    }

    /**
     * gradientColors holds color resource IDs, which are resolved through ContextCompat.getColor,
     * unlike setGradientColors, which takes ARGB ints. The range, step, labels, value and tick
     * count are updated immediately. Geometry is rebuilt now if the view already has a size;
     * otherwise it is rebuilt after the first layout that gives it one.
     */
    fun configure(
        gradientColors: IntArray,
        min: Float,
        max: Float,
        step: Float,
        initialValue: Float
    ) {
        // 1. 更新基础配置
        Log.d("VerticalSlider", "configure 开始: min=$min, max=$max, step=$step")

        minValue = min
        maxValue = max
        stepSize = step
        snapToTicks = step > 0

        // The alpha is 255 when selectable and 127.5 otherwise, which toInt below truncates to
        // 127.
        val alpha = (if (isCanSelect) 1.0f else 0.5f) * 255
        var colors = gradientColors.map { ContextCompat.getColor(context,it) }
        // Each resolved color keeps its RGB channels and gets the common alpha, so a disabled
        // slider shows a faded track.
        colors = colors.map {
            val color = it
            val r = android.graphics.Color.red(color)
            val g = android.graphics.Color.green(color)
            val b = android.graphics.Color.blue(color)
            val a = alpha.toInt()
            android.graphics.Color.argb(a, r, g, b)
        }
        trackGradientColors = colors.toIntArray()
        minText = formatValue(min)
        maxText = formatValue(max)
        // The initial value is clamped into the new range. For example, 150 with a range of 0..100
        // becomes 100.
        currentValue = initialValue.coerceIn(min, max)

        // 2. 计算并设置刻度数量
        if (step > 0){
            // There is one tick per step plus one, with at least two ticks. For example, 0..10
            // with step 2 gives 6. 0..1 with step 0.3 gives 3.33 truncated to 3, plus 1, which is
            // 4. 0..1 with step 5 gives 1, raised to 2.
            tickCount = maxOf((((maxValue - minValue) / step).toInt() + 1),2)
        }else{
            tickCount = 5
        }
        Log.d("VerticalSlider", "数值更新完成: tickCount=$tickCount")
        // The list is refilled by calculateTickPositions inside performGraphicUpdate.
        tickPositions.clear()

        // 3. 检查控件尺寸并更新图形
        if (width > 0 && height > 0) {
            Log.d("VerticalSlider", "控件已测量，立即更新图形")
            performGraphicUpdate()
        } else {
            Log.d("VerticalSlider", "控件未测量，添加布局监听")
            // 等待布局完成
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    if (width > 0 && height > 0) {
                        Log.d("VerticalSlider", "布局完成，执行图形更新")
                        performGraphicUpdate()
                        removeOnLayoutChangeListener(this)
                    }
                }
            })
        }
    }

    // 专门方法：执行图形更新
    private fun performGraphicUpdate() {
        Log.d("VerticalSlider", "performGraphicUpdate: width=$width, height=$height")
        calculateTrackRect()
        createGradient()
        calculateTickPositions()
        updateThumbPosition()
        postInvalidate()
        onValueChangeListener?.invoke(currentValue)
        Log.d("VerticalSlider", "图形更新完成，应有刻度: ${tickPositions.size}")
    }

    /**
     * The track is centered horizontally with a width of dpToPx(24). The top sits at 15% of the
     * height but no higher than thumbHeight, and the bottom sits at 85% but no lower than height
     * minus thumbHeight. For example, with a height of 400 and a thumbHeight of 36, the track
     * spans 60 to 340. Nothing happens before the view has a size.
     */
    private fun calculateTrackRect() {
        if (width <= 0 || height <= 0) {
            Log.w("VerticalSlider", "控件尺寸无效，跳过轨道计算")
            return
        }

        val trackLeft = (width - dpToPx(24)) / 2f
        val trackWidth = 24f

        // 直接基于控件高度计算
        val topMargin = height * 0.15f

        val topPosition = (topMargin).coerceAtLeast(thumbHeight)
        val bottomPosition = (height * 0.85f).coerceAtMost(height - thumbHeight)

        trackRect.set(
            trackLeft,
            topPosition,
            trackLeft + dpToPx(trackWidth.toInt()),
            bottomPosition
        )

        Log.d("VerticalSlider", """
        轨道计算完成:
        控件: ${width}x${height}
        轨道: $trackRect (高:${trackRect.height()})
    """.trimIndent())
    }


    /**
     * currentValue defaults to the midpoint of the parsed range. trackGradientColors changes only
     * when an array resource is given, since 0 means the attribute is absent. Because stepSize
     * keeps its default of 1, calculateTickPositions later replaces the tickCount read here with
     * one derived from the range. The typed array is recycled in finally, even if a read throws.
     */
    private fun parseAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.VerticalSlider, defStyleAttr, 0).apply {
            try {
                // 数值配置
                minValue = getFloat(R.styleable.VerticalSlider_minValue, 0f)
                maxValue = getFloat(R.styleable.VerticalSlider_maxValue, 100f)
                currentValue = getFloat(R.styleable.VerticalSlider_currentValue, (minValue + maxValue) / 2)

                // 文字配置
                showMinMaxText = getBoolean(R.styleable.VerticalSlider_showMinMaxText, true)
                minText = getString(R.styleable.VerticalSlider_minText) ?: ""
                maxText = getString(R.styleable.VerticalSlider_maxText) ?: ""
                minMaxTextSize = getDimension(R.styleable.VerticalSlider_minMaxTextSize, minMaxTextSize)
                minMaxTextColor = getColor(R.styleable.VerticalSlider_minMaxTextColor, minMaxTextColor)

                // 轨道配置
                getResourceId(R.styleable.VerticalSlider_trackGradientColors, 0).takeIf { it != 0 }?.let {
                    trackGradientColors = context.resources.getIntArray(it)
                }
                gradientOrientation = getInt(R.styleable.VerticalSlider_trackGradientOrientation, 0)
                trackCornerRadius = getDimension(R.styleable.VerticalSlider_trackCornerRadius, trackCornerRadius)

                // 滑块配置
                thumbHeight = getDimension(R.styleable.VerticalSlider_thumbHeight, thumbHeight)
                thumbWidth = getDimension(R.styleable.VerticalSlider_thumbWidth, thumbWidth)
                thumbColor = getColor(R.styleable.VerticalSlider_thumbColor, thumbColor)
                thumbCornerRadius = getDimension(R.styleable.VerticalSlider_thumbCornerRadius, thumbCornerRadius)
                snapToTicks = getBoolean(R.styleable.VerticalSlider_snapToTicks, false)

                // 刻度配置
                tickCount = getInt(R.styleable.VerticalSlider_tickCount, 5)
                tickColor = getColor(R.styleable.VerticalSlider_tickColor, tickColor)
                tickWidth = getDimension(R.styleable.VerticalSlider_tickWidth, tickWidth)

                textMargin = getDimension(R.styleable.VerticalSlider_textMargin, textMargin)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Colors and sizes are copied into the paints once. Assigning thumbColor or minMaxTextColor
     * afterwards does not change the paints.
     */
    private fun setupPaints() {
        trackPaint.style = Paint.Style.FILL
        trackPaint.strokeCap = Paint.Cap.ROUND

        thumbPaint.color = thumbColor
        thumbPaint.style = Paint.Style.FILL

        thumbBorderPaint.color = Color.parseColor("#E0E0E0")
        thumbBorderPaint.style = Paint.Style.STROKE
        thumbBorderPaint.strokeWidth = dpToPx(1)

        tickPaint.color = tickColor
        tickPaint.strokeWidth = tickWidth
        tickPaint.style = Paint.Style.FILL

        minMaxTextPaint.color = minMaxTextColor
        minMaxTextPaint.textSize = minMaxTextSize
        minMaxTextPaint.textAlign = Paint.Align.CENTER
        minMaxTextPaint.typeface = Typeface.DEFAULT

        gradientPaint.style = Paint.Style.FILL
    }

    /**
     * Only empty labels are filled, so texts supplied in XML survive init and setRange.
     */
    private fun setupDefaultTexts() {
        if (minText.isEmpty()) minText = formatValue(minValue)
        if (maxText.isEmpty()) maxText = formatValue(maxValue)
    }

    /**
     * Whole numbers print without decimals, and other values print with one decimal in the default
     * locale. For example, 10f gives "10" and 0.75f gives "0.8".
     */
    private fun formatValue(value: Float): String {
        return if (value % 1 == 0f) {
            value.toInt().toString()
        } else {
            String.format("%.1f", value)
        }
    }

    // ========== 布局计算 ==========
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The desired width is thumbHeight * 2 + textMargin * 4, which is 68dp with the defaults,
        // and the desired height is 200dp. AT_MOST takes the smaller of the limit and the desired
        // size, EXACTLY takes the given size, and UNSPECIFIED takes the desired size.
        val desiredWidth = (thumbHeight * 2 + textMargin * 4).toInt()
        val desiredHeight = dpToPx(200).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.AT_MOST -> minOf(widthSize, desiredWidth)
            MeasureSpec.EXACTLY -> widthSize
            else -> desiredWidth
        }

        val height = when (heightMode) {
            MeasureSpec.AT_MOST -> minOf(heightSize, desiredHeight)
            MeasureSpec.EXACTLY -> heightSize
            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }

    /**
     * The track is placed at the left edge with a width of 28dp. Its top sits 22px plus the text
     * size down, leaving room for the max label. Its bottom leaves room for half a thumb, two
     * margins and the min label. For example, with h = 600, thumbHeight 36, textMargin 16 and text
     * 20, it spans 42 to 530. The dependents are then recomputed in order.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val trackWidth = dpToPx(28)
        val trackLeft = 0f
        trackRect.set(
            trackLeft,
            22f + minMaxTextSize,
            trackLeft + trackWidth,
            h - thumbHeight / 2 - textMargin * 2 - minMaxTextSize
        )

        createGradient()
        calculateTickPositions()
        updateThumbPosition()
    }

    /**
     * The gradient runs vertically along the track center. With orientation 0, the first color is
     * at the top; otherwise it is at the bottom. A null positions array spaces the colors evenly,
     * and CLAMP extends the end colors. Two default colors are used when none were set.
     */
    private fun createGradient() {
        val colors = trackGradientColors ?: intArrayOf(
            Color.parseColor("#FF8D1A"),
            Color.parseColor("#FFE7BF")
        )

        val startY = if (gradientOrientation == 0) trackRect.top else trackRect.bottom
        val endY = if (gradientOrientation == 0) trackRect.bottom else trackRect.top

        gradientShader = LinearGradient(
            trackRect.centerX(), startY, trackRect.centerX(), endY,
            colors, null, Shader.TileMode.CLAMP
        )
        gradientPaint.shader = gradientShader
    }

    /**
     * Ticks are spaced evenly from the bottom to the top. For example, 5 ticks on a track from 100
     * to 500 give y values of 500, 400, 300, 200 and 100. With a tickCount of 1 or less, the list
     * stays empty.
     */
    private fun calculateTickPositions() {
        tickPositions.clear()

        // 动态计算刻度数量
        if (stepSize > 0) {
            tickCount = maxOf(2, ((maxValue - minValue) / stepSize).toInt() + 1)
        }

        Log.d("VerticalSlider", "计算刻度: min=$minValue, max=$maxValue, step=$stepSize, tickCount=$tickCount")

        if (tickCount > 1) {
            for (i in 0 until tickCount) {
                val ratio = i.toFloat() / (tickCount - 1)
                val y = trackRect.bottom - (ratio * trackRect.height())
                tickPositions.add(y)
                Log.d("VerticalSlider", "刻度 $i: y=$y, ratio=$ratio trackRect.height() = ${trackRect.height()}")
            }
        }

        Log.d("VerticalSlider", "刻度位置数量: ${tickPositions.size}")
    }

    /**
     * The thumb is centered on the track's x and on the value's y. For example, the range 0..100
     * with value 25 on a track from 100 to 500 gives y = 500 - 0.25 * 400 = 400. An empty range
     * returns before dividing by zero and keeps the previous rect.
     */
    private fun updateThumbPosition() {
        if (maxValue == minValue) return

        val ratio = ((currentValue - minValue) / (maxValue - minValue)).coerceIn(0f, 1f)
        val y = trackRect.bottom - (ratio * trackRect.height())

        val thumbLeft = trackRect.centerX() - thumbWidth / 2
        val thumbRight = trackRect.centerX() + thumbWidth / 2
        val thumbTop = y - thumbHeight / 2
        val thumbBottom = y + thumbHeight / 2

        thumbRect.set(thumbLeft, thumbTop, thumbRight, thumbBottom)
    }

    // ========== 绘制 ==========
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (minValue == maxValue) return
        drawGradientTrack(canvas)
        if (tickPositions.size > 2) {
            drawTicks(canvas)
        }
        drawSquareThumb(canvas)
        drawTexts(canvas)


    }

    /**
     * The gradient fill comes first, then an outline using trackPaint, which is switched to a 1dp
     * stroke on every frame. Its style is reset to FILL so the paint stays in its initial style.
     */
    private fun drawGradientTrack(canvas: Canvas) {
        // 绘制渐变轨道
        canvas.drawRoundRect(trackRect, trackCornerRadius, trackCornerRadius, gradientPaint)

        // 绘制动态边框
        trackPaint.color = Color.parseColor("#E0E0E0")
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = dpToPx(1)
        canvas.drawRoundRect(trackRect, trackCornerRadius, trackCornerRadius, trackPaint)

        // 恢复填充样式
        trackPaint.style = Paint.Style.FILL
    }
    /**
     * The shadow layer is set before the fill and cleared afterwards, so later frames start
     * without it. The grip lines are centered in the thumb's top 12dp. At density 2, the spacing
     * is 8, the inset is 12 and the line block is 3 + 16 = 19 tall, so freeSpace is -7 and the
     * lines land at thumb top + 9, + 18 and + 27.
     */
    private fun drawSquareThumb(canvas: Canvas) {
        // 绘制滑块阴影
            thumbPaint.setShadowLayer(dpToPx(4), 0f, dpToPx(2), Color.parseColor("#40000000"))

        canvas.drawRoundRect(thumbRect, thumbCornerRadius, thumbCornerRadius, thumbPaint)
        // 绘制滑块边框


        canvas.drawRoundRect(thumbRect, thumbCornerRadius, thumbCornerRadius, thumbBorderPaint)

        thumbPaint.clearShadowLayer()

            // 在滑块上绘制横线
            val lineCount = 3 // 横线数量
            val lineWidth = 1F // 横线宽度(px)
            val lineSpacing = dpToPx(4) // 横线间距
            val lineColor = Color.parseColor("#1a01070D")

            val lineMargin = dpToPx(6) // 横线边距

            val lineHeight = lineWidth * lineCount + lineSpacing * (lineCount - 1)

            // 计算横线起始位置（在滑块顶部 12dp 范围内垂直居中）
            val startY = thumbRect.top + lineMargin
            val freeSpace = thumbRect.top + dpToPx(12) - startY - lineHeight

            // 创建独立的画笔
            val savedPaint = Paint().apply {
                color = lineColor
                strokeWidth = lineWidth
                style = Paint.Style.FILL
                isAntiAlias = true
            }

            // 绘制多条横线
            var currentY = startY + freeSpace / 2
            repeat(lineCount) {
                val lineStartX = thumbRect.left + lineMargin
                val lineEndX = thumbRect.right - lineMargin
                val lineY = currentY + lineWidth / 2

                canvas.drawLine(
                    lineStartX, lineY,
                    lineEndX, lineY,
                    savedPaint

                )

                currentY += lineWidth + lineSpacing
            }

    }

    /**
     * The first and last positions sit on the track ends and are skipped. Each inner tick is a
     * filled bar tickWidth tall, starting 6dp in from the track's left and running 12dp. Positions
     * outside the track's vertical span are not drawn.
     */
    private fun drawTicks(canvas: Canvas) {
        if (tickPositions.size <= 2) {
            Log.d("VerticalSlider", "刻度太少，不绘制: ${tickPositions.size}")
            return
        }

        val tickStartX = trackRect.left + dpToPx(6)
        val tickEndX = tickStartX + dpToPx(12)

        Log.d("VerticalSlider", "绘制刻度线: 位置数量=${tickPositions.size}")
        Log.d("VerticalSlider", "trackRect.right=${trackRect.right}, 控件宽度=${this.width}")
        Log.d("VerticalSlider", "tickStartX=$tickStartX, tickEndX=$tickEndX")
        Log.d("VerticalSlider", "tickPaint颜色=${tickPaint.color.toHex()}, 宽度=$tickWidth")

        // 跳过首尾两条刻度线
        for (i in 1 until tickPositions.size-1) {
            val tickY = tickPositions[i]

            // 检查是否在有效范围内
            if (tickY in trackRect.top..trackRect.bottom) {

                // 绘制粗线刻度
                canvas.drawRect(
                    tickStartX,
                    tickY - tickWidth / 2,
                    tickEndX,
                    tickY + tickWidth / 2,
                    tickPaint
                )

                Log.d("VerticalSlider", "绘制刻度线 $i: y=$tickY")
            }
        }
    }

    /**
     * Text is centered on the track by Align.CENTER. The max label's baseline sits textMargin
     * above the track top. The min label's baseline also adds the text size so that the glyphs,
     * which rise above the baseline, begin about textMargin below the track.
     */
    private fun drawTexts(canvas: Canvas) {
        if (!showMinMaxText) return

        // 计算最大值文字位置（轨道顶部）
        val maxTextY = trackRect.top - textMargin

        // 绘制最大值文字
        canvas.drawText(maxText, trackRect.centerX(), maxTextY, minMaxTextPaint)

        // 计算最小值文字位置（轨道底部）
        val minTextY = trackRect.bottom + textMargin + minMaxTextSize


        // 绘制最小值文字
        canvas.drawText(minText, trackRect.centerX(), minTextY, minMaxTextPaint)
    }

    // ========== 触摸交互 ==========
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isCanSelect) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 检查是否触摸在滑块或轨道区域
                if (isTouchOnThumb(event.x, event.y) || isTouchOnTrack(event.x, event.y)) {
                    isDragging = true
                    updateValueFromTouch(event.y)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    updateValueFromTouch(event.y)
                    return true
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    // Snapping applies only on release, so the value moves continuously while
                    // dragging.
                    updateValueFromTouch(event.y, snapToClosest = snapToTicks && stepSize > 0)
                    return true
                }
            }
        }

        return super.onTouchEvent(event)
    }

    private fun isTouchOnThumb(x: Float, y: Float): Boolean {
        return thumbRect.contains(x, y)
    }

    /**
     * The hit area is the track widened by 20dp on each side but limited to the track's vertical
     * span.
     */
    private fun isTouchOnTrack(x: Float, y: Float): Boolean {
        // 允许在轨道附近一定范围内触摸
        val margin = dpToPx(20)
        return x in (trackRect.left - margin)..(trackRect.right + margin) &&
                y in trackRect.top..trackRect.bottom
    }

    /**
     * The top maps to maxValue, the bottom to minValue, and positions in between map linearly. For
     * example, on a track from 100 to 500 with the range 0..100, y = 200 gives a ratio of 0.75,
     * which is a value of 75. Snapping with step 10 turns 73.4 into round(7.34) = 7, which is 70.
     * kotlin.math.round sends ties to the even step, so 2.5 steps become 2.
     */
    private fun updateValueFromTouch(y: Float, snapToClosest: Boolean = false) {
        val ratio = when {
            y <= trackRect.top -> 1f
            y >= trackRect.bottom -> 0f
            else -> 1f - (y - trackRect.top) / trackRect.height()
        }

        var newValue = minValue + ratio * (maxValue - minValue)
        newValue = newValue.coerceIn(minValue, maxValue)

        // 如果需要吸附到最近刻度
        if (snapToClosest && stepSize > 0) {
            val steps = round((newValue - minValue) / stepSize)
            newValue = (minValue + steps * stepSize).coerceIn(minValue, maxValue)
        }

        // Listeners and redraws fire only on an actual change, so repeated events at the same y
        // stay silent.
        if (newValue != currentValue) {
            currentValue = newValue
            updateThumbPosition()
            invalidate()
            onValueChangeListener?.invoke(currentValue)
        }
    }

    // ========== 公开方法 ==========
    fun getValue(): Float = currentValue

    /**
     * The value is clamped into the current range, and the listener is notified only if the
     * clamped value differs.
     */
    fun setValue(value: Float) {
        val clamped = value.coerceIn(minValue, maxValue)
        if (clamped != currentValue) {
            currentValue = clamped
            updateThumbPosition()
            invalidate()
            onValueChangeListener?.invoke(currentValue)
        }
    }

    /**
     * An IllegalArgumentException is thrown unless min is less than max. Labels are refilled only
     * if empty. Tick positions are not recomputed here, and the thumb moves only when setValue's
     * clamped value changes; otherwise both wait for the next onSizeChanged or configure.
     */
    fun setRange(min: Float, max: Float) {
        require(min < max) { "min must be less than max" }
        minValue = min
        maxValue = max
        setupDefaultTexts()
        setValue(currentValue.coerceIn(min, max))
        invalidate()
    }

    /**
     * This takes ARGB ints directly, with no resource lookup and no alpha adjustment, and rebuilds
     * the shader against the current trackRect.
     */
    fun setGradientColors(colors: IntArray) {
        trackGradientColors = colors
        createGradient()
        invalidate()
    }

    /**
     * Both labels are overwritten with the formatted bounds, including any custom text. This
     * method does not invalidate, so the change shows on the next draw.
     */
    fun forceUpdateMinMaxText() {
        minText = formatValue(minValue)
        maxText = formatValue(maxValue)
    }


    // ========== 工具方法 ==========
    private fun dpToPx(dp: Int): Float {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        return dp * displayMetrics.density
    }

    /**
     * scaledDensity includes the user's font scale, so text grows with the accessibility font
     * size.
     */
    private fun spToPx(sp: Int): Float {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        return sp * displayMetrics.scaledDensity
    }
}

// 辅助函数：颜色转Hex
@JvmName("intToHex")
fun Int.toHex(): String {
    // Masking with 0xFFFFFF drops the alpha byte, leaving six uppercase hex digits. For example,
    // -1 gives "#FFFFFF".
    return String.format("#%06X", 0xFFFFFF and this)
}
