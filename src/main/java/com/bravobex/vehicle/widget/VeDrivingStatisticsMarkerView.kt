/*
 * A marker for the bar chart that draws a vertical guide line above the touched bar and then draws
 * its own inflated content, a value line and a date line filled by setupData, above the chart's
 * content area. The chart calls draw with the highlight position. The override finds the bar again
 * from that point, measures and lays out this view at the origin, then translates the canvas so
 * the content is centred on the bar and kept within the content area horizontally. Because draw
 * sets the position itself, getOffset returns a zero offset.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableString
import android.view.LayoutInflater
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewDrivingStatisticsMarkerBinding

@SuppressLint("ViewConstructor")
class VeDrivingStatisticsMarkerView @JvmOverloads constructor(
    context: Context, layoutRes: Int = 0,
    val chart: BarChart
) :
    MarkerView(context, layoutRes) {

    /**
     * The lazy inflate attaches the layout as a child of this marker the first time it is
     * accessed, which is normally the first setupData call.
     */
    val viewBinding by lazy {
        VeViewDrivingStatisticsMarkerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The guide line stops this far above the top of the content area, and the marker content's
     * bottom edge is placed relative to that point.
     */
    val topMargin = 26.getDp().toFloat()

    init {
        linePaint.color = getColorValue(R.color.color_division_linerS)
        linePaint.strokeWidth = 2.getDp().toFloat()
    }

    override fun getOffset(): MPPointF {
        return MPPointF(0f, 0f)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
    }

    fun setupData(data: SpannableString?, date: String?) {
        viewBinding.tvMarker.text = data
        viewBinding.tvMarkerDate.text = date
    }

    /**
     * The entry is found again from posX and posY rather than taken from refreshContent. If no
     * BarEntry lies under the point, nothing is drawn, not even the line.
     */
    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // Check if we have an entry to display
        val e = chart.getEntryByTouchPoint(posX, posY) as? BarEntry ?: return

        // Calculate the position of the bar
        val rect = RectF()
        // getBarBounds fills rect with the bar's pixel bounds. Its top is the bar's highest point,
        // and the line is drawn from there.
        chart.getBarBounds(e, rect) // Get the bar's bounds
        val markMaxY = rect.top // Use top of the bar as the highest point

        // Calculate the x-coordinate of the highest point of the bar
        val markX = rect.centerX()

        // Calculate top
        val markViewTop = markMaxY
        // Calculate the bottom of the line, which should be above the marker view
        val markViewBottom = chart.viewPortHandler.contentTop() - topMargin;
        // Draw the vertical line
        canvas.drawLine(
            markX, markViewTop, markX, markViewBottom, linePaint
        )
        // Get the chart's drawing area to ensure the marker is within bounds
        val chartDrawRectTop = chart.viewPortHandler.contentTop()
        val chartDrawRectLeft = chart.viewPortHandler.contentLeft()
        val chartDrawRectRight = chart.viewPortHandler.contentRight()
        val xOffset = chart.viewPortHandler.offsetRight()

        // Measure and layout the custom content view
        measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // The view is laid out at 0,0 because the canvas translation below, not the layout
        // position, decides where it appears.
        layout(0, 0, measuredWidth, measuredHeight)


        // This centres the content on the bar. For example, markX 300 and width 120 give 240.
        val rectLeft = markX + -(measuredWidth / 2.0f)
        val margin = 4.getDp()
        val margin2 = 8.getDp()
        // A left edge before contentLeft is pinned to contentLeft. A right edge past contentRight
        // + offsetRight − 4dp is shifted left so it ends exactly there. For example, with
        // contentRight 900, offsetRight 20, width 120 and margin 4, rectLeft 820 ends at 940 >
        // 916, so x = 796.
        val textViewDrawX = if (rectLeft < chartDrawRectLeft) chartDrawRectLeft
        else if (rectLeft + measuredWidth > chartDrawRectRight + xOffset - margin)
            chartDrawRectRight + xOffset - measuredWidth - margin
        else rectLeft

        // Determine the position of the marker view
        val deltaYtop = markViewBottom - measuredHeight + margin2
        // The bottom edge lands 8dp below the line's end, so the content overlaps the line's top.
        // For example, contentTop 100 and topMargin 26 put the line end at 74, and height 60 gives
        // a top of 74 − 60 + 8 = 22.
        val textViewDrawY = deltaYtop

        // Draw the marker content
        val saveState = canvas.save()
        canvas.translate(textViewDrawX, textViewDrawY)
        try {
            // This is the single-argument View.draw. It renders the measured children at the
            // translated origin and does not call this override again.
            draw(canvas)
        } finally {
            // Restoring in finally keeps the translation from offsetting whatever the chart draws
            // next, even if drawing throws.
            canvas.restoreToCount(saveState)
        }
    }

}
