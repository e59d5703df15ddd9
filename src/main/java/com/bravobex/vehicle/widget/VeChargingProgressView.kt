/*
 * Draws a horizontal battery-style charging bar: a rounded background track, an optional cap on
 * its right, a gradient fill proportional to the current percent, and an optional vertical line
 * with a small triangle below it marking the maximum capacity. Attributes and paint colours are
 * fixed in init. The track rectangle and the gradient shader are built in onSizeChanged, so onDraw
 * relies on a size having been assigned first. The public setters clamp their input to 0..100 and
 * call invalidate only when a value actually changes. onDraw paints background, cap, fill and mark
 * in that order, so each later layer sits on top.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.bravobex.vehicle.R

import kotlin.jvm.JvmOverloads

/**
 * 横向充电进度条控件
 * 支持: 进度显示、电池盖样式、渐变色进度条、最大容量标记
 */
class VeChargingProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // ========================================
    // 属性
    // ========================================

    /**当前电量百分比 0~100 */
    private var currentPercent = 0

    /**最大容量百分比 0~100 */
    private var maxCapacityPercent = 100

    // ========================================
    // 尺寸常量 (dp)
    // ========================================

    /**主体圆角: 2dp */
    private val cornerRadius = dp2px(2.0f)

    /**底部三角形预留高度: 4dp */
    private val triangleSize = dp2px(4.0f)

    /**电池盖宽度: 4dp */
    private var coverWidth = dp2px(4.0f)

    /**电池盖高度: 14dp */
    private var coverHeight = dp2px(14.0f)

    /**渐变起始色 */
    private val gradientStartColor = resources.getColor(R.color.color_green_5)

    /**渐变结束色 */
    private val gradientEndColor = resources.getColor(R.color.color_green_3)

    // ========================================
    // 画笔
    // ========================================

    /**主体背景画笔 */
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.color_black_10)
        style = Paint.Style.FILL
    }

    /**电池盖画笔（未充满） */
    private val coverPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.color_black_10)
        style = Paint.Style.FILL
    }

    /**电池盖画笔（已充满） */
    private var coverFullPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Used for the cap only when currentPercent is exactly 100; any lower value draws the cap
        // with coverPaint.
        color = resources.getColor(R.color.color_green_3)
        style = Paint.Style.FILL
    }

    /**进度渐变画笔 */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        isDither = true
    }

    /**最大容量标记画笔 */

    private val maxLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.color_text_disabled)
        strokeWidth = dp2px(0.5f)
        strokeCap = Paint.Cap.ROUND
    }

    /**最大容量三角形画笔 */
    private val trianglePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.color_text_disabled)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**进度渐变 */
    private lateinit var linearGradient: LinearGradient

    /**显示盖子 */
    private var isShowCover = true

    /**最大容量线条颜色 */
    private var lineColor = R.color.color_text_disabled

    /**最大容量三角形颜色 */
    private var triangleColor = R.color.color_text_disabled

    /**显示最大容量标记 */
    private var isShowMaxCapacity = true

    /**主体区域矩形 */
    private lateinit var batteryRect: RectF

    // ========================================
    // 构造函数
    // ========================================

    init {
        // Attributes must be read before setupPaints, because setupPaints applies the lineColor
        // and triangleColor values that parseAttributes stores.
        parseAttributes(attrs, defStyleAttr)
        setupPaints()
    }

    /**
     * 解析属性
     */
    private fun parseAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ve_charging_progress, defStyleAttr, 0
        )
        try {
            isShowCover = typedArray.getBoolean(R.styleable.ve_charging_progress_ve_showCover, true)
            // The stored value is a resolved colour that setupPaints applies directly; the
            // default is the disabled-text colour.
            lineColor = typedArray.getColor(R.styleable.ve_charging_progress_ve_lineColor, resources.getColor(R.color.color_text_disabled))
            triangleColor = typedArray.getColor(R.styleable.ve_charging_progress_ve_triangleColor, resources.getColor(R.color.color_text_disabled))
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle()
        }
    }

    /**
     * 初始化画笔
     */
    private fun setupPaints() {
        maxLinePaint.color = lineColor
        trianglePaint.color = triangleColor
    }

    // ========================================
    // 布局计算
    // ========================================

    /**
     * 初始化进度条渐变色
     */
    private fun initProgressGradient() {
        // The gradient spans the whole track from its left to its right edge, so a partial fill
        // shows only the part of the gradient up to its own length: at 50% the fill ends on the
        // colour halfway between start and end rather than on the end colour.
        linearGradient = LinearGradient(
            batteryRect.left,
            0f,
            batteryRect.right,
            0f,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.CLAMP
        )
        progressPaint.shader = linearGradient
    }

    /**
     * Both batteryRect and the gradient are lateinit and are first assigned here, so drawing
     * depends on this having run once; they are rebuilt on every size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Worked example with density 2 (coverWidth and triangleSize both 8.5px) and a 200x40
        // view: the track runs from x 8.5 to 200 - 17 = 183 and from y 0 to 40 - 8.5 = 31.5.
        super.onSizeChanged(w, h, oldw, oldh)
        // 主体矩形: 左右留出电池盖宽度, 底部留出三角形高度
        batteryRect = RectF(
            coverWidth,
            dp2px(0f),
            width - coverWidth - coverWidth,
            height - triangleSize
        )
        // 初始化渐变色
        initProgressGradient()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // When the cap is hidden its height collapses to zero; coverW keeps a 4px width, but the
        // cap rectangle is not drawn in that case.
        val coverH = if (isShowCover) coverHeight else 0f
        val coverW = if (isShowCover) coverWidth else 4f

        // 1. 绘制主体背景
        canvas.drawRoundRect(batteryRect, cornerRadius, cornerRadius, bgPaint)
        // 2. 绘制电池盖
        val coverTop = batteryRect.top + (batteryRect.height() - coverH) / 2f
        // The cap sits just outside the track's right edge and is vertically centred on it: a
        // 31.5px track and a 28.5px cap (14dp at density 2) put the cap's top at 1.5.
        val coverLeft = batteryRect.right
        val coverRight = batteryRect.right + coverW
        val coverRect = RectF(coverLeft, coverTop, coverRight, coverTop + coverH)

        if (isShowCover) {
            if (currentPercent == 100) {
                canvas.drawRoundRect(coverRect, 0f, 0f, coverFullPaint)
            } else {
                canvas.drawRoundRect(coverRect, 0f, 0f, coverPaint)
            }
        }

        // 3. 绘制渐变进度条
        drawGradientProgress(canvas)
        // 4. 绘制最大容量标记
        drawMaxCapacityMark(canvas)
    }

    /**
     * 绘制渐变进度条
     */
    private fun drawGradientProgress(canvas: Canvas) {
        // Nothing is drawn at 0, so an empty bar shows only the background.
        if (currentPercent <= 0) {
            return
        }
        // The fill width is proportional to the track width: 50% of a 174.5px track gives 87.25px,
        // measured from the track's left edge.
        val progressWidth = batteryRect.width() * (currentPercent / 100f)

        canvas.drawRoundRect(
            RectF(
                batteryRect.left,
                batteryRect.top,
                batteryRect.left + progressWidth,
                batteryRect.bottom
            ),
            0f, 0f, progressPaint
        )
    }

    /**
     * 绘制最大容量标记
     * 在最大容量位置绘制一条贯穿主体的竖线，并在主体下方绘制三角形标记
     */
    private fun drawMaxCapacityMark(canvas: Canvas) {
        if (!isShowMaxCapacity){return}
        // 最大容量不合法时不绘制
        if (maxCapacityPercent <= 0 || maxCapacityPercent > 100) {
            return
        }

        val capacityPercent = maxCapacityPercent
        // 计算标记线段x坐标
        val lineX = batteryRect.left +
                batteryRect.width() * (capacityPercent / 100f)

        // Worked example: with the 8.5..183 track and maxCapacityPercent 80, lineX = 8.5 + 174.5 ×
        // 0.8 = 148.1; the line spans the track's full height.
        canvas.drawLine(lineX, batteryRect.top, lineX, batteryRect.bottom, maxLinePaint)

        // 绘制三角形标记
        val triangle = Path().apply {
            // The triangle points up at the line. Its tip is 1dp below the track and its 8dp-wide
            // base is 4dp below it, inside the strip that triangleSize reserves at the bottom of
            // the view.
            moveTo(lineX, batteryRect.bottom + dp2px(1f))
            lineTo(lineX - dp2px(4f), batteryRect.bottom + dp2px(4f))
            lineTo(lineX + dp2px(4f), batteryRect.bottom + dp2px(4f))
            lineTo(lineX, batteryRect.bottom + dp2px(1f))
            close()
        }
        canvas.drawPath(triangle, trianglePaint)
    }

    /**
     * Toggles the cap and redraws only on an actual change; the track's size is unaffected and
     * still leaves room on the right.
     */
    fun setShowCover(isShow: Boolean){
        if (isShowCover != isShow){
            isShowCover = isShow
            invalidate()
        }
    }

    /**
     * Hides or shows the capacity mark, redrawing only when the flag changes.
     */
    fun setShowMaxCapacity(isShow: Boolean){
        if (isShowMaxCapacity != isShow){
            isShowMaxCapacity = isShow
            invalidate()
        }
    }

    /**
     * 设置当前进度，自动触发重绘
     * @param percent 0~100
     */
    fun setCurrentPercent(percent: Int) {
        // Out-of-range input is clamped, so 120 becomes 100, which fills the whole track and
        // switches the cap to the full colour.
        val newPercent = percent.coerceIn(0, 100)
        if (currentPercent != newPercent) {
            currentPercent = newPercent
            invalidate()
        }
    }

    /**
     * 设置最大容量百分比, 自动触发重绘
     * @param percent 0~100
     */
    fun setMaxCapacityPercent(percent: Int) {
        // Clamping lets 0 through, and drawMaxCapacityMark skips 0, so passing 0 or any negative
        // value hides the mark.
        val newPercent = percent.coerceIn(0, 100)
        if (maxCapacityPercent != newPercent) {
            maxCapacityPercent = newPercent
            invalidate()
        }
    }

    /**
     * Converts dp to pixels by multiplying by the display density and adding 0.5 without
     * truncating: 4dp at density 2 returns 8.5, not 8.
     */
    protected fun dp2px(dpVal: Float): Float {
        val scale: Float = context.resources.displayMetrics.density
        return dpVal * scale + 0.5f
    }
}
