/*
 * Draws a driving-statistics bar chart with MPAndroidChart inside a ConstraintLayout, and switches
 * by visibility between loading, no-data, data-unavailable and chart states. showCharts copies a
 * SummaryDetailInfoModel's bars into entries, builds a BarDataSet on the right axis, then sets up
 * the x axis, the y axis labels and the bar width before animating. Selecting a bar recolors the
 * other bars, hides the summary panel and fills the marker through updateMaskerView. A drag
 * updates lastValidHighlight and the marker, and a fling re-applies that highlight.
 * resetAllBarColors and chartHighlightCancel restore one color for all bars and show the panel
 * again, and showDetailData fills that panel from detailInfoModel.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewVehicleDrivingStatisticsChartBinding
import com.bravobex.vehicle.helper.YAxisConfig
import com.bravobex.vehicle.helper.drivingStatisticsFormatFloatValuesToString
import com.bravobex.vehicle.model.SummaryDetailInfoModel
import kotlin.math.abs

/**
 * 行车统计-条形图
 */
class VehicleDrivingStatisticsChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    val TAG: String = VehicleDrivingStatisticsChartView::class.java.simpleName

    /**
     * Inflated into this view with attachToParent true on first access, so the first read of
     * viewBinding (normally from onFinishInflate) is what adds the layout's children.
     */
    private val viewBinding by lazy {
        VeViewVehicleDrivingStatisticsChartBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * One typeface shared by the label text of both axes.
     */
    private val labelTf: Typeface? =
        ResourcesCompat.getFont(context, R.font.inter_18pt_regular)
    /**
     * Dash and gap lengths, in pixels from 3 dp each, for the DashPathEffect used on the vertical
     * grid lines in renderGridLines.
     */
    private val dashLength: Float = getDp(3).toFloat()
    private val spaceLength: Float = getDp(3).toFloat()

    /**
     * Set by showCharts only when at least one bar exists. showDetailData reads its summary text,
     * and updateMaskerView reads its per-bar text, matched by x.
     */
    var detailInfoModel: SummaryDetailInfoModel? = null
    /**
     * Refilled in place by showCharts. The color lists built in resetAllBarColors and
     * onValueSelected have one color per element, in the same order as the bars.
     */
    private var entries: MutableList<BarEntry> = mutableListOf<BarEntry>()
    /**
     * Null until the first showCharts call that has two or more bars. Recoloring through dataSet?.
     * does nothing before that.
     */
    private var dataSet: BarDataSet? = null
    /**
     * The last drag position that landed on a non-zero bar. It is cleared when a drag leaves all
     * bars, and onChartFling re-applies it.
     */
    private var lastValidHighlight: Highlight? = null
    private var lastValidEntry: Entry? = null

    /**
     * Paints every bar color_green_5 and redraws, then calls chartHighlightCancel. That call
     * clears the highlight and shows the summary panel only if something was highlighted. With no
     * dataSet yet, only the redraw and the cancel run.
     */
    private val resetAllBarColors: () -> Unit = {
        dataSet?.let { set ->
            set.colors = entries.map {
                getColorValue(R.color.color_green_5)
            }
        }
        viewBinding.chart.invalidate()
        chartHighlightCancel()
    }

    /**
     * All chart setup happens here, and the framework calls this after XML inflation. A view built
     * in code therefore gets no renderer, listeners or marker.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initChart()
    }

    /**
     * Removes the data panel's background and adds 8 dp of top padding. showDetailData applies the
     * same styling again each time it shows the panel.
     */
    private fun initView() {
        viewBinding.layoutData.constraint.background = null
        viewBinding.layoutData.constraint.setPadding(0, getDp(8), 0, 0)
    }

    /**
     * Turns off the description, legend and scaling, reserves 98 units of extra space above the
     * plot, then installs the marker, the custom bar renderer, the two listeners and the base axis
     * styling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initChart() {
        viewBinding.chart.apply {
            description.isEnabled = false
            legend.isEnabled = false
            setScaleEnabled(false)
            minOffset = 10f
            extraTopOffset = 98f
            extraBottomOffset = 5f
        }

        // marker
        VeDrivingStatisticsMarkerView(context, R.layout.ve_view_driving_statistics_marker, viewBinding.chart).apply {
            this@VehicleDrivingStatisticsChartView.viewBinding.chart.marker = this
        }

        initCustomBarRenderer()
        initChartGestureListener()
        initChartValueSelectedListener()
        initBaseXAxis()
        initBaseYAxis()
    }

    /**
     * 基本x轴设置
     */
    fun initBaseXAxis() {
        viewBinding.chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            setDrawAxisLine(false)
            setDrawGridLines(false)
            textSize = 10f
            textColor = getColorValue(R.color.color_text_captionWeak)
            typeface = labelTf
        }
    }

    /**
     * 基本y轴设置
     */
    fun initBaseYAxis() {
        viewBinding.chart.axisLeft.apply {
            isEnabled = false
            setDrawGridLines(false)
        }
        viewBinding.chart.axisRight.apply {
            setGranularityEnabled(true)
            axisLineWidth = 0f
            axisLineColor = getColorValue(R.color.color_division_linerW)
            gridColor = getColorValue(R.color.color_division_linerW)
            gridLineWidth = 1f
            textSize = 10f
            textColor = getColorValue(R.color.color_text_captionWeak)
            typeface = labelTf
        }
    }

    /**
     * 自定义BarRender
     */
    fun initCustomBarRenderer() {
        viewBinding.chart.renderer = object : BarChartRenderer(
            viewBinding.chart,
            viewBinding.chart.animator,
            viewBinding.chart.viewPortHandler
        ) {

            // Feeds the bar buffer, converts it to pixels, then reads each bar as four floats:
            // left, top, right, bottom. Each bar is drawn as its own path.
            override fun drawDataSet(c: Canvas?, dataSet: IBarDataSet?, index: Int) {
                dataSet ?: return
                val trans = mChart.getTransformer(dataSet.axisDependency)
                val buffer = mBarBuffers[index]
                //进度只控制Y轴，不影响X轴
                val phaseY = mAnimator.phaseY
                buffer.setPhases(mAnimator.phaseX, phaseY)
                buffer.setDataSet(index)
                buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
                buffer.setBarWidth(mChart.barData.barWidth)
                buffer.feed(dataSet)
                trans.pointValuesToPixel(buffer.buffer)
                for (j in 0 until buffer.buffer.size step 4) {
                    val left = buffer.buffer[j]
                    val top = buffer.buffer[j + 1]
                    val right = buffer.buffer[j + 2]
                    val bottom = buffer.buffer[j + 3]
                    //根据进度计算当前高度
                    val newTop = bottom - (bottom - top) * phaseY
                    val rect = RectF(left, newTop, right, bottom)
                    // The radius is capped at half the drawn height, so a bar 3 px tall gets a 1.5
                    // px radius instead of 2 dp.
                    val radius = getDp(2).toFloat().coerceAtMost((bottom - newTop) / 2f)

                    // 下方圆角为0，顶部为圆角
                    val radii = floatArrayOf(
                        radius, radius,  // 左上
                        radius, radius,  // 右上
                        0f, 0f,          // 右下
                        0f, 0f           // 左下
                    )

                    val path = Path()
                    path.addRoundRect(rect, radii, Path.Direction.CW)

                    // 设置填充效果
                    mRenderPaint.color = dataSet.getColor(j / 4)
                    c?.drawPath(path, mRenderPaint)
                }
            }
        }
    }

    /**
     * 手势监听
     */
    fun initChartGestureListener() {
        // Only a drag (translate) and a fling act. The other gesture callbacks are left empty.
        viewBinding.chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartTranslate(event: MotionEvent?, dX: Float, dY: Float) {
                // A null event is treated as the point (0, 0).
                val x = event?.x ?: 0f
                val y = event?.y ?: 0f
                // Finds the highlight under the finger, then resolves it to a BarEntry through the
                // data set at that highlight's index.
                val newHighlight = viewBinding.chart.getHighlightByTouchPoint(x, y)

                val newEntry = newHighlight
                    ?.let { hl ->
                        (viewBinding.chart.data as? BarData)?.getDataSetByIndex(hl.dataSetIndex) as? BarDataSet
                    }?.getEntryForXValue(newHighlight.x, newHighlight.y) as? BarEntry

                // The finger is not over any bar: restore the colors, clear the highlight and
                // forget the last valid position, so a later fling clears the selection too.
                if (newEntry == null) {
                    resetAllBarColors.invoke()
                    viewBinding.chart.highlightValue(null)
                    lastValidHighlight = null
                    return
                }

                // Bars with |y| ≤ 0.001 are skipped, so the marker and lastValidHighlight keep the
                // previous bar. Bar colors are not changed here; only the marker content is
                // refreshed.
                if (abs(newEntry.y) > 0.001f) {
                    lastValidHighlight = newHighlight
                    lastValidEntry = newEntry
                    (viewBinding.chart.marker)?.refreshContent(newEntry, newHighlight)
                }
            }

            override fun onChartGestureEnd(e: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
            }

            // On a fling, the last valid drag highlight is re-applied. With none stored, colors
            // are reset and the highlight is cleared.
            override fun onChartFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float,
            ) {
                lastValidHighlight?.let {
                    viewBinding.chart.highlightValue(it)
                } ?: run {
                    resetAllBarColors.invoke()
                    viewBinding.chart.highlightValue(null)
                }
            }

            override fun onChartGestureStart(
                event: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?,
            ) {
            }

            override fun onChartDoubleTapped(event: MotionEvent?) {
            }

            override fun onChartScale(event: MotionEvent?, scaleX: Float, scaleY: Float) {
            }

            override fun onChartLongPressed(event: MotionEvent?) {
            }

            override fun onChartSingleTapped(event: MotionEvent?) {
            }

        }
    }

    /**
     * 选中监听
     */
    fun initChartValueSelectedListener() {
        // Selection turns into one of three results: a reset, the summary panel, or a highlighted
        // bar with marker detail.
        viewBinding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                val selectedEntry = e as? BarEntry
                // A missing entry, or one that is not a bar, resets the colors and clears the
                // highlight.
                if (selectedEntry == null) {
                    resetAllBarColors.invoke()
                    viewBinding.chart.highlightValue(null)
                    return
                }

                // A missing highlight only resets the colors and returns.
                h ?: run {
                    resetAllBarColors.invoke()
                    return
                }

                // A zero bar, for example y = 0.0005, is not selectable. The highlight is cleared
                // and the summary panel comes back instead of the marker.
                if (abs(selectedEntry.y) < 0.001f) {
                    viewBinding.chart.highlightValue(null)
                    resetAllBarColors.invoke()
                    showDetailData()
                    return
                }

                // 高亮
                val colors = entries.map { entry ->
                    if (entry.x == selectedEntry.x) {
                        getColorValue(R.color.color_green_5)
                    } else {
                        getColorValue(R.color.color_green_2)
                    }
                }
                dataSet?.colors = colors
                // 显示数据
                viewBinding.layoutData.root.gone()
                updateMaskerView(selectedEntry)
                viewBinding.chart.invalidate()
            }

            override fun onNothingSelected() {
                resetAllBarColors.invoke()
            }
        })
    }

    /**
     * 更新Masker View数据
     */
    fun updateMaskerView(e: BarEntry?) {
        e ?: run {
            showDetailData()
            return
        }

        val info = detailInfoModel
        val infoList = info?.barInfo ?: return
        val infoEntry = infoList.find { it.x == e.x } ?: return
        val index = infoList.indexOf(infoEntry)

        val markerView =
            viewBinding.chart.marker as? VeDrivingStatisticsMarkerView ?: return
        val spannableText =
            info.spannableArray?.get(index) ?: run {
                showDetailData()
                return
            }

        // Hides the summary panel and passes this bar's text and date to the marker.
        info.let {
            viewBinding.layoutData.root.gone()
            markerView.setupData(it.spannableArray?.get(index), it.dateArray?.get(index))
        } ?: run {
            showDetailData()
        }
    }

    /**
     * Shows the panel again with the styling from initView. When detailInfoModel is null, the
     * panel keeps its previous text.
     */
    fun showDetailData() {
        viewBinding.layoutData.root.show()
        viewBinding.layoutData.constraint.background = null
        viewBinding.layoutData.constraint.setPadding(0, getDp(8), 0, 0)
        detailInfoModel?.let {
            viewBinding.layoutData.tvMarker.text = it.spannable
            viewBinding.layoutData.tvMarkerDate.text = it.dateInfo
        }
    }

    /**
     * Loading状态
     */
    fun showChartLoading() {
        viewBinding.vLoading.show()
        viewBinding.chart.gone()
        viewBinding.layoutData.root.gone()
        viewBinding.layoutPlaceholder.root.gone()
    }

    /**
     * 显示数据不可用
     */
    fun showDetailDataUnavailableView() {
        viewBinding.vLoading.gone()
        viewBinding.chart.gone()
        viewBinding.layoutData.root.show()
        viewBinding.layoutPlaceholder.root.show()
        viewBinding.layoutPlaceholder.tvTip2.show()
        viewBinding.layoutPlaceholder.tvTip1.text =
            resources.getString(R.string.ve_driving_statistics_data_unavailable)
        viewBinding.layoutPlaceholder.tvTip1.setTextAppearance(R.style.heading_03_m)
    }

    /**
     * 显示无数据
     */
    fun showNoDataView() {
        viewBinding.vLoading.gone()
        viewBinding.chart.gone()
        viewBinding.layoutData.root.show()
        viewBinding.layoutPlaceholder.root.show()
        viewBinding.layoutPlaceholder.tvTip2.gone()
        viewBinding.layoutPlaceholder.tvTip1.text =
            resources.getString(R.string.ve_driving_statistics_no_data)
        viewBinding.layoutPlaceholder.tvTip1.setTextAppearance(R.style.body_02_s)
    }

    /**
     * 显示数据
     */
    fun showCharts(infoModel: SummaryDetailInfoModel) {
        val entryList = infoModel.barInfo ?: return
        val chartConfig = infoModel.chartConfig ?: return
        val yConfig = chartConfig.yConfig
        val xConfig = chartConfig.xConfig
        entries.clear()
        entries.addAll(entryList)
        if (entries.size == 0) {
            showNoDataView()
            return
        }
        // Assigned before the single-bar check, so showDetailData in that branch shows this
        // model's summary.
        detailInfoModel = infoModel
        if (entries.size < 2) {
            showDetailDataUnavailableView()
            showDetailData()
            return
        }

        viewBinding.chart.show()
        viewBinding.vLoading.gone()
        viewBinding.layoutData.root.show()
        viewBinding.layoutPlaceholder.root.gone()

        val set = BarDataSet(entries, "Week Or Year").apply {
            setAxisDependency(YAxis.AxisDependency.RIGHT)
            color = getColorValue(R.color.color_green_5)
            // A highlight alpha of 0 hides the library's highlight overlay. A selection is shown
            // only by the recoloring in onValueSelected.
            highLightAlpha = 0
            setDrawValues(false) // 不显示柱子上方数值
        }
        dataSet = set
        // 使用 BarData
        val data = BarData(set)
        // The data must be set before initBarEqualDivision, which returns early when the chart has
        // no data.
        viewBinding.chart.data = data
        handleChartXAxis(xConfig.labels, entries.size)
        handleChartYRightAxis(yConfig)
        // Bars take 0.4 of each one-unit x slot, with 10 units of extra offset on the left and
        // right.
        initBarEqualDivision(entries.size, 10f, 10f, 0.4f)

        viewBinding.chart.animateY(800)
        viewBinding.chart.invalidate()

        showDetailData()
    }

    /**
     * Sets the x range to −0.5 … n − 0.5 so that each bar is centered in a one-unit slot. With 7
     * entries the range is −0.5 … 6.5. A new label renderer is installed on each call and keeps
     * this call's list and size.
     */
    fun handleChartXAxis(ordinalList: List<String>, entryListSize: Int) {
        viewBinding.chart.apply {
            val xAxis = xAxis.apply {
                axisMinimum = -0.5f
                axisMaximum = entryListSize - 1 + 0.5f
                setCenterAxisLabels(false)
                labelCount = ordinalList.size
                granularity = 1f
                spaceMin = 0f
                spaceMax = 0f
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // The value is cut to an integer, and indices outside the label list give
                        // an empty label.
                        val index = value.toInt()
                        return if (index in ordinalList.indices) ordinalList[index] else ""
                    }
                }
            }
            // 自定义 Renderer 绘制竖线
            setXAxisRenderer(object : XAxisRenderer(
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.RIGHT)
            ) {
                override fun drawLabel(
                    c: Canvas?,
                    label: String?,
                    x: Float,
                    y: Float,
                    anchor: MPPointF?,
                    angleDegrees: Float,
                ) {
                    // Lifts every x label 5 px above the position the library computes.
                    val adjustedY = y - 5f
                    super.drawLabel(c, label, x, adjustedY, anchor, angleDegrees)
                }

                // Draws vertical dividers at the left edge of each slot (i − 0.5). For 7 entries
                // these are −0.5, 0.5, …, 5.5. No divider is drawn where the label at that index
                // is missing or blank. With labels 1, "", "", 4, only the line before index 3 is
                // drawn. The lines run 16 dp below the plot into the label area.
                override fun renderGridLines(c: Canvas?) {
                    // 计算 positions
                    val positions = FloatArray(entryListSize) { i -> i - 0.5f }

                    // 转换为像素坐标
                    val valuePoints = FloatArray(entryListSize * 2)
                    for (i in positions.indices) {
                        valuePoints[i * 2] = positions[i]
                        // Only the x coordinates are used after the conversion, so y is set to 0.
                        valuePoints[i * 2 + 1] = 0f
                    }
                    mTrans.pointValuesToPixel(valuePoints)

                    val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.STROKE
                        strokeWidth = getDp(1).toFloat()
                        color = getColorValue(R.color.color_division_linerW)
                        isAntiAlias = true
                    }

                    // Copies the solid paint's settings, then adds a dash pattern offset by half a
                    // dash.
                    val dashedPaint = Paint(normalPaint).apply {
                        pathEffect = DashPathEffect(
                            floatArrayOf(dashLength, spaceLength),
                            dashLength / 2f,
                        )
                    }

                    val left = mViewPortHandler.contentLeft()
                    val right = mViewPortHandler.contentRight()
                    val top = mViewPortHandler.contentTop()
                    val bottom = mViewPortHandler.contentBottom() + getDp(16)

                    for (i in 0 until valuePoints.size step 2) {
                        val tickIndex = i / 2
                        // Index 0 sits at the axis minimum, where the left border line drawn below
                        // already goes.
                        if (tickIndex == 0) continue
                        if (tickIndex < 0 || tickIndex >= ordinalList.size
                            || ordinalList[tickIndex].isBlank()
                        ) continue

                        val x = valuePoints[i]
                        // A divider within 1.5 px of the content's left edge is drawn solid. All
                        // other dividers are dashed.
                        val paint = if (abs(x - left) <= 1.5f) normalPaint else dashedPaint
                        c?.drawLine(x, top, x, bottom, paint)
                    }
                    val rightLinerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.STROKE
                        strokeWidth = getDp(1).toFloat()
                        color = getColorValue(R.color.color_division_linerW)
                        isAntiAlias = true
                    }
                    Log.d("ChartView", "top = $top  bottom = $bottom")
                    // The left and right borders stop at the content bottom, without the 16 dp
                    // extension the dividers get.
                    c?.drawLine(
                        right,
                        top,
                        right,
                        mViewPortHandler.contentBottom(),
                        rightLinerPaint,
                    )
                    c?.drawLine(
                        left,
                        top,
                        left,
                        mViewPortHandler.contentBottom(),
                        rightLinerPaint,
                    )
                }
            })
        }
    }

    /**
     * The labels must be a non-empty list of numeric strings. first() and toFloat() throw
     * otherwise. The first label sets the axis minimum and the last sets the maximum.
     */
    fun handleChartYRightAxis(config: YAxisConfig) {
        viewBinding.chart.axisRight.apply {
            axisMinimum = config.labels.first().toFloat()
            axisMaximum = config.labels.last().toFloat()
            Log.d("chartView", "handleChartYRightAxis maxDisplayValue = ${config.labels.last()}")
            val labels = config.labels
            // Forcing the label count to the list size places the labels evenly from minimum to
            // maximum, one per list item.
            setLabelCount(labels.size, true)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // 找到对应的标签索引并返回相应的文本
                    val range = axisMaximum - axisMinimum
                    // The value is mapped to a label index in proportion to the range. With labels
                    // 0, 50, 100, 150, the value 100 gives 100 / 150 × 3 = 2, so label "100". A
                    // zero range always uses index 0.
                    val index = if (range == 0f) 0 else {
                        ((value - axisMinimum) / range * (labels.size - 1)).toInt()
                    }.coerceIn(0..labels.size - 1)

                    val number = labels[index].toFloat()

                    // When isTop is set, the top label is left blank.
                    return if (index == labels.size - 1 && config.isTop) {
                        ""
                    } else {
                        number.drivingStatisticsFormatFloatValuesToString()
                    }
                }

                // Logs the entry and uses the default label. Bar values are not drawn, because of
                // setDrawValues(false).
                override fun getBarLabel(barEntry: BarEntry?): String {
                    Log.d("chartView", "getBarLabel barEntry = $barEntry")
                    return super.getBarLabel(barEntry)
                }
            }
        }
    }

    /**
     * Sets the bar width and the side offsets, and turns off fit-bars so the x range from
     * handleChartXAxis stays in effect. Does nothing before the chart has data.
     */
    fun initBarEqualDivision(
        pointCount: Int,
        extraLeftOffset: Float = 10f,
        extraRightOffset: Float = 10f,
        barWidth: Float = 0.8f,
    ) {
        val chart = viewBinding.chart
        val barData = chart.data ?: return

        barData.barWidth = barWidth
        chart.setFitBars(false)
        chart.extraLeftOffset = extraLeftOffset
        chart.extraRightOffset = extraRightOffset
    }

    /**
     * Does nothing when nothing is highlighted. Otherwise it clears the highlight, shows the
     * summary panel and repaints every bar of the first data set in color_green_5.
     */
    fun chartHighlightCancel() {
        if (viewBinding.chart.highlighted.isNullOrEmpty()) return
        viewBinding.chart.highlightValue(null)
        viewBinding.layoutData.root.show()
        val set = viewBinding.chart.barData.getDataSetByIndex(0) as? BarDataSet ?: return
        val noColors = List(set.entryCount) {
            getColorValue(R.color.color_green_5)
        }
        set.colors = noColors
        viewBinding.chart.invalidate()
    }
}
