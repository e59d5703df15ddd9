/*
 * Draws a bar chart with all axes hidden, where rounded-top foreground bars sit over background
 * bars and a dashed line marks the foreground average. onFinishInflate triggers inflation and then
 * initChart, which strips the chart down to bare bars. showWrapChartView then builds the two data
 * sets and installs a custom BarChartRenderer that places bars by index using its own pixel math,
 * then sets the data. showMaxMinChartView can fix the right axis range and choose which labels get
 * text. The renderer reads barWidth and barSpace, and fill mode overwrites barSpace, so that
 * spacing carries into the dashed line and into later draws.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewVehicleDrivingStatisticsChartNoAxisBinding
import com.bravobex.vehicle.helper.YAxisConfig
import kotlin.math.max

class VehicleDrivingStatisticsChartNoAxisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val TAG: String = VehicleDrivingStatisticsChartNoAxisView::class.java.simpleName

    /**
     * First access inflates the layout and attaches it to this view, so any use of viewBinding
     * builds the children.
     */
    private val viewBinding by lazy {
        VeViewVehicleDrivingStatisticsChartNoAxisBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // 柱的宽度
    private val barWidth = getDp(8f)

    // 柱之间的间距
    private var barSpace = getDp(12f)

    // 虚线长度
    private val dashLength = getDp(4f)

    // 空白长度，需要与虚线长度相同
    private val spaceLength = getDp(4f)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading root forces the lazy inflation before initChart touches the chart.
        runCatching {
            viewBinding.root
            initChart()
        }.onFailure {
            // If inflation or chart setup throws, the layout is inflated directly and no chart
            // setup runs.
            LayoutInflater.from(context)
                .inflate(com.bravobex.vehicle.R.layout.ve_view_vehicle_driving_statistics_chart_no_axis, this, true)
        }
    }

    fun initChart() {

        viewBinding.chart.apply {

            // 关闭描述
            description.isEnabled = false
            // 关闭图例
            legend.isEnabled = false
            // 禁用图表缩放
            isScaleEnabled = false
            // 禁用触摸
            isTouchEnabled = false
            // 去掉额外偏移
            setExtraOffsets(0f, 0f, 0f, 0f)
            // With zero offsets the content area covers the whole view, so the renderer's
            // contentLeft, contentRight and contentBottom are the view's own edges.
            setViewPortOffsets(0f, 0f, 0f, 0f)
            // 设置显示动画
            animateY(800)

        }

        viewBinding.chart.xAxis.apply {
            // 不显示X轴
            isEnabled = false
        }
        viewBinding.chart.axisLeft.apply {
            // 关闭左侧Y轴的所有显示内容
            isEnabled = false
            spaceTop = 0f
            spaceBottom = 0f
            axisMinimum = -0.5f

        }

        viewBinding.chart.axisRight.apply {
            // 关闭右侧Y轴的所有显示内容
            isEnabled = false
            spaceTop = 0f
            spaceBottom = 0f
            axisMinimum = -0.5f
        }
    }

    /**
     * 设置右侧Y轴的范围和标签
     */
    fun showMaxMinChartView(config: YAxisConfig) {
        val chart = viewBinding.chart
        val rightAxis = chart.axisRight
        // Replaces the -0.5 minimum set in initChart with 0 and takes the maximum from the config.
        rightAxis.axisMinimum = 0f
        rightAxis.axisMaximum = config.maxDisplayValue
        // 禁用自动调整轴的最小值和最大值
        chart.isAutoScaleMinMaxEnabled = false
        // The label count equals the number of configured labels and is not forced, so the chart
        // may place its labels at other values.
        rightAxis.setLabelCount(config.labels.toFloatArray().size, false)
        // 自定义标签格式化器：只显示配置中的标签值
        rightAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Only axis values exactly equal to a configured label get text; every other value
                // shows an empty string.
                return if (config.labels.contains(value)) value.toString() else ""
            }
        }
        // Recomputes the value-to-pixel matrix, so bars already shown take the new range.
        chart.notifyDataSetChanged()
    }

    /**
     * @param isFixedSpacing 空白区域对齐方式 fg  true 控制柱子的间距（固定值），false 刚好填充满不显示空白
     * @param fgEntries      实体柱 值
     * @param bgEntries      背景柱 值
     * @param maxValue       最大值计算平均线
     */
    fun showWrapChartView(
        isFixedSpacing: Boolean = true,
        fgEntries: List<BarEntry> = arrayListOf(),
        bgEntries: List<BarEntry> = arrayListOf(),
        maxValue: Float,
    ) {

        val barGa = BarDataSet(bgEntries, BAR_BACKGROUND)
        barGa.color = getColorValue(R.color.color_surface_container)
        barGa.setDrawValues(false) // 隐藏数值
        barGa.isHighlightEnabled = false // 禁用点击高亮
        barGa.axisDependency = YAxis.AxisDependency.RIGHT

        val barFg = BarDataSet(fgEntries, BAR_FOREGROUND)
        barFg.color = getColorValue(R.color.color_green_5)
        barFg.setDrawValues(false) // 隐藏数值
        barFg.isHighlightEnabled = false // 禁用点击高亮
        barFg.axisDependency = YAxis.AxisDependency.RIGHT
        // 计算绿色柱的平均值（fgEntries是绿色柱的数据集）
        val greenAvgValue = fgEntries.map { it.y }.average().toFloat()

        // 设置柱状图的渲染器
        val chart = viewBinding.chart
        // A new renderer is installed on every call and captures this call's isFixedSpacing,
        // maxValue and foreground average. An empty fgEntries averages to NaN.
        chart.renderer = object : BarChartRenderer(chart, chart.animator, chart.viewPortHandler) {
            override fun drawExtras(c: Canvas?) {
                super.drawExtras(c)
                // Index 0 is the background set because BarData is built with it first, so the
                // line's width follows the background bar count.
                val entryCount = this.mChart.barData.getDataSetByIndex(0).entryCount
                val chartHeight = chart.viewPortHandler.contentHeight()
                val bottom = chart.viewPortHandler.contentBottom()
                // 柱子总宽度（所有柱子 + 间距）
                val totalWidth = (entryCount * barWidth) + ((entryCount - 1) * barSpace)
                // 绘制平均虚线
                val avgLineY = bottom - (chartHeight * (greenAvgValue / maxValue))
                // The line always ends at contentRight. For 7 bars with 8dp width and 12dp
                // spacing, totalWidth is 7×8 + 6×12 = 128dp. In fill mode barSpace has already
                // been widened by drawDataSet, so the line spans the full width.
                val startX = chart.viewPortHandler.contentRight() - totalWidth
                val endX = startX + totalWidth
                // The line height is scaled by maxValue, not by the axis range. An average of 30
                // with a maximum of 60 in a 200px-high content area puts the line at bottom −
                // 100px.
                val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = getColorValue(R.color.color_division_linerS)//虚线颜色
                    // 设置虚线参数
                    strokeWidth = getDp(1f)
                    style = Paint.Style.STROKE
                    // 创建虚线效果（长度和间隔）
                    pathEffect = DashPathEffect(floatArrayOf(dashLength, spaceLength), dashLength / 3.0f)

                }

                c?.drawLine(startX, avgLineY, endX, avgLineY, linePaint)


            }

            /**
             * 绘制顶部带圆角的柱子。
             */
            override fun drawDataSet(c: Canvas?, dataSet: IBarDataSet?, index: Int) {
                if (dataSet == null) return
                // 获取画笔以便设置不同的颜色
                val paint = mRenderPaint
                // Uses the set's own colour, so background and foreground bars share one paint in
                // turn.
                paint.color = dataSet.color
                val trans = chart.getTransformer(dataSet.axisDependency)
                val count = dataSet.entryCount
                val startXBase: Float
                // In fixed mode the bars are right-aligned with the same totalWidth formula the
                // dashed line uses.
                if (isFixedSpacing) {
                    // 固定间距模式：计算总宽度，靠右显示
                    val totalWidth = (count * barWidth) + ((count - 1) * barSpace)
                    startXBase = chart.viewPortHandler.contentRight() - totalWidth
                } else {
                    // 自动填充模式
                    val rightX = chart.viewPortHandler.contentWidth()
                    val totalBarWidth = rightX - (barWidth * count)
                    // Spreads the leftover width over the gaps. With a 300px width, 24px bars and
                    // 7 bars: 300 − 168 = 132, and 132 / 6 = 22px per gap. This also overwrites
                    // the shared barSpace.
                    barSpace = if (count > 1) max(0f, totalBarWidth / (count - 1)) else 0f
                    val totalWidth = (barWidth * count) + (barSpace * (count - 1))
                    // This is zero when the gaps fill the width exactly. With a single bar
                    // barSpace is 0, so the bar is centred: (300 − 24) / 2 = 138px.
                    val extraSpace = (rightX - totalWidth) / 2
                    startXBase = chart.viewPortHandler.contentLeft() + extraSpace
                }
                for (i in 0 until count) {
                    val entry = dataSet.getEntryForIndex(i)
                    // The bar centre comes from the index alone; entry.x is ignored.
                    val x = startXBase + (i * (barWidth + barSpace)) + (barWidth / 2)
                    // Zero values are skipped, but their slot still counts in the spacing.
                    if (entry.y == 0F) continue
                    var position = floatArrayOf(x, entry.y)
                    // Only the converted y, position[1], is used; x is already in pixels.
                    trans.pointValuesToPixel(position)

                    //动画效果
                    val left = x - barWidth / 2
                    val right = x + barWidth / 2
                    val bottom = chart.viewPortHandler.contentBottom()
                    // Background bars appear at full height at once. Foreground tops grow from the
                    // bottom with phaseY, so at phase 0.5 a bar is half its final height.
                    val top = if (dataSet.label == BAR_BACKGROUND)
                        position[1]
                    else bottom - (bottom - position[1]) * mAnimator.phaseY

                    // 圆角半径（根据你的设计设置）
                    val cornerRadius = getDp(2f)
                    // 只有顶部左右角为圆角半径，底部为0的矩形
                    val rectF = RectF(left, top, right, bottom)
                    // The radii come as x,y pairs per corner, clockwise from top-left, which
                    // rounds only the top two corners.
                    val cornerRadii = floatArrayOf(
                        cornerRadius, cornerRadius,   // 左上角
                        cornerRadius, cornerRadius, // 右上角
                        0F, 0F,                       // 右下角（固定为0）
                        0F, 0F                        // 左下角（固定为0）
                    )
                    val path = Path().apply {
                        addRoundRect(rectF, cornerRadii, Path.Direction.CW)
                    }
                    // 绘制路径
                    c?.drawPath(path, mRenderPaint)
                }
            }
        }

        // The background set comes first, so foreground bars are painted over it.
        chart.data = BarData(barGa, barFg)
        // Restarts the animation each time data is set, so the foreground bars grow again.
        chart.animateY(800)
        chart.invalidate()
    }

    companion object {
        /**
         * drawDataSet compares data set labels with this value to tell background bars from
         * foreground bars.
         */
        const val BAR_BACKGROUND = "Background"
        const val BAR_FOREGROUND = "Foreground"
    }


}
