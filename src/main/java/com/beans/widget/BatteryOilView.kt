/*
 * Draws a stepped battery gauge: a half circle at the bottom left, then totalNum slices that each
 * rise one stepHeight higher and are grouped into itemNum modules, then a rounded cap at the
 * right. Colors and sizes come from XML attributes read once at construction. onDraw calls
 * drawFirstCircle and then drawTrapezoid, which passes its last right edge and top to drawEnd.
 */
package com.beans.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 电量
 */
class BatteryOilView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Both paints take their colors only in initPaint, so changing selectColor or unSelectColor
     * later needs another initPaint call.
     */
    val unSelectPaint: Paint

    val selectPaint: Paint

    var selectColor = Color.WHITE
    var unSelectColor = Color.GRAY
    var stepHeight = dip2Px(2)
    var itemNum = 4
    var totalNum = 8
    /**
     * Number of filled slices, kept no greater than totalNum.
     */
    var currentIndex = 0
    var divItemWidth = dip2Px(2) //模块之间的缝隙宽度
    var radius = dip2Px(2)//圆角设置

    init {
        unSelectPaint = Paint()
        selectPaint = Paint()
        initAttr(context, attrs)
        initPaint()
    }

    fun initAttr(context: Context, attrs: AttributeSet? = null) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BatteryOilView)
        selectColor = a.getColor(R.styleable.BatteryOilView_selectColor, Color.WHITE)
        unSelectColor = a.getColor(R.styleable.BatteryOilView_unSelectColor, Color.GRAY)
        stepHeight = a.getDimension(R.styleable.BatteryOilView_stepHeight, dip2Px(2))
        itemNum = a.getInt(R.styleable.BatteryOilView_itemNum, 4)
        totalNum = a.getInt(R.styleable.BatteryOilView_totalNum, 8)
        currentIndex = a.getInt(R.styleable.BatteryOilView_currentIndex, 0)
        divItemWidth = a.getDimension(R.styleable.BatteryOilView_divItemWidth, dip2Px(2))
        radius = a.getDimension(R.styleable.BatteryOilView_radius, dip2Px(2))
        a.recycle()
        // onDraw repeats this clamp because currentIndex is public and can be changed after
        // construction.
        if (currentIndex > totalNum) currentIndex = totalNum
    }

    fun initPaint() {
        unSelectPaint.style = Paint.Style.FILL
        unSelectPaint.isAntiAlias = true
        unSelectPaint.color = unSelectColor
        unSelectPaint.strokeWidth = 1f

        selectPaint.style = Paint.Style.FILL
        selectPaint.isAntiAlias = true
        selectPaint.color = selectColor
        selectPaint.strokeWidth = 1f
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (currentIndex > totalNum) currentIndex = totalNum

        //画第一个圈圈
        drawFirstCircle(canvas)

        //画梯形
        drawTrapezoid(canvas)


    }

    /**
     *  画第一个圈圈
     */
    fun drawFirstCircle(canvas: Canvas?) {
        // The half circle counts as filled once any slice is filled.
        val paint = if (currentIndex > 0) selectPaint else unSelectPaint
        val top = height - stepHeight
        // The arc starts at 90 degrees (the bottom) and sweeps 180 through the left side, so only
        // the left half of a stepHeight-wide circle is drawn.
        canvas?.drawArc(0f, top, stepHeight, height.toFloat(), 90f, 180f, false, paint)
    }

    /**
     * 画梯形
     * 使用模块化设计，模块与模块之间加入缝隙
     * 周围用圆角
     */
    fun drawTrapezoid(canvas: Canvas?) {
        //统计缝隙的总长度
        var divTotalLength = divItemWidth * (itemNum - 1)
        // With width 100, divItemWidth 2, itemNum 4 and totalNum 8, the gaps take 6 and each slice
        // gets 94 / 8 = 11.75.
        val finalItemWidth = (width - divTotalLength) / totalNum
        // Integer slices per module, 2 in that example; an index that is a multiple of it starts a
        // module.
        val numWidth = totalNum / itemNum
        var left = 0f
        var right: Float = 0f
        var lastTop: Float = 0f
        var stepHeightNum = 0f
        for (i in 0 until totalNum) {

            //第一个元素
            if (i == 0) {
                // The first slice starts at the half circle's centre.
                left = (stepHeight / 2)
                right = finalItemWidth
            } else if (i % numWidth == 0) {//模块的第一个元素
                // In the example, slice 2 spans 27.5 to 39.25, while slice 1 ends at 23.5.
                left = i * (finalItemWidth + divItemWidth)
                right = left + finalItemWidth
            } else {//不是第一个元素
                // Subtracting one gap makes the slice begin where the previous one ended, so slice
                // 3 starts at 39.25.
                left = (i * (finalItemWidth + divItemWidth)) - divItemWidth
                if (i == totalNum - 1) {
                    // The last slice stops radius short of the edge, which leaves room for
                    // drawEnd's cap.
                    right = width - radius
                } else {
                    right = left + finalItemWidth
                }
            }
            // Each slice's left edge reaches (i + 1) * stepHeight and its right edge one step
            // higher, which matches the next slice's left edge.
            stepHeightNum += stepHeight
            val top = (height - (stepHeightNum)) - stepHeight
            lastTop = top
            val path = Path()
            path.moveTo(left, height.toFloat())
            path.lineTo(left, height - stepHeightNum)
            path.lineTo(right, top)
            path.lineTo(right, height.toFloat())
            path.close()
            // With currentIndex 3, slices 0, 1 and 2 are filled.
            if (i < currentIndex) {
                canvas?.drawPath(path, selectPaint)
            } else {
                canvas?.drawPath(path, unSelectPaint)
            }
        }

        drawEnd(canvas, right, lastTop, numWidth, stepHeightNum)
    }

    fun drawEnd(
        canvas: Canvas?,
        right: Float,
        lastTop: Float,
        numWidth: Int,
        stepHeightNum: Float
    ) {
        val bottomCircle = RectF(
            right - radius, height - radius * 2,
            width.toFloat(), height.toFloat()
        )
        val topCircle = RectF(
            right - radius,
            lastTop,
            width.toFloat(),
            lastTop + radius * 2
        )

        // The cap is filled only when every slice is filled.
        val paint = if (currentIndex >= totalNum) selectPaint else unSelectPaint

        //绘制下方圆角
        canvas?.drawArc(bottomCircle, 0f, 90f, true, paint)

        //绘制上方圆角
        canvas?.drawArc(topCircle, -90f, 90f, true, paint)

        //绘制矩形
        val rectF = RectF()
        rectF.left = right
        // The rectangle spans from the centre of the top arc box to the centre of the bottom one,
        // joining the two rounded corners.
        rectF.top = topCircle.bottom - radius
        rectF.bottom = bottomCircle.top + radius
        rectF.right = width.toFloat()
        canvas?.drawRect(rectF, paint)

    }

    fun dip2Px(dip: Int): Float {
        //px=dip*(dpi/160) 160手机分辨率
        val density = context.resources.displayMetrics.density
        // For example, 2 dp at density 3 gives 6.5.
        return dip * density + 0.5f
    }
}
