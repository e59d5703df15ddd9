// Stands in for MPAndroidChart (com.github.mikephil.charting, served nowhere): draws a y axis: its labels
// beside the content area, its horizontal grid lines and its axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws one y axis at its computed values. Unlike MPAndroidChart, it never draws a zero line.
 */
public class YAxisRenderer extends AxisRenderer {
    protected final YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    /** Width in pixels the widest label takes beside the content area. */
    public float getLabelWidth() {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return 0f;
        float max = 0f;
        for (float v : mYAxis.computeAxisValues(mYAxis.getAxisMinimum(), mYAxis.getAxisMaximum())) {
            max = Math.max(max, getPaintAxisLabels().measureText(mYAxis.getValueFormatter().getAxisLabel(v, mYAxis)));
        }
        return max + dp(5f) * 2;
    }

    protected float[] positions() {
        float[] values = mYAxis.computeAxisValues(mYAxis.getAxisMinimum(), mYAxis.getAxisMaximum());
        float[] pts = new float[values.length * 2];
        for (int i = 0; i < values.length; i++) pts[i * 2 + 1] = values[i];
        return pts;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        getPaintAxisLabels();
        float[] pts = positions();
        float[] px = pts.clone();
        mTrans.pointValuesToPixel(px);
        // Labels always sit outside the content area; MPAndroidChart puts them inside it when the
        // label position is INSIDE_CHART.
        boolean right = mYAxis.getAxisDependency() == YAxis.AxisDependency.RIGHT;
        mAxisLabelPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float x = right ? mViewPortHandler.contentRight() + dp(5f) : mViewPortHandler.contentLeft() - dp(5f);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float centre = (fm.descent + fm.ascent) / 2f;
        for (int i = 1; i < pts.length; i += 2) {
            c.drawText(mYAxis.getValueFormatter().getAxisLabel(pts[i], mYAxis), x, px[i] - centre, mAxisLabelPaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        float[] pts = positions();
        mTrans.pointValuesToPixel(pts);
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(dp(mYAxis.getGridLineWidth()));
        for (int i = 1; i < pts.length; i += 2) {
            c.drawLine(mViewPortHandler.contentLeft(), pts[i], mViewPortHandler.contentRight(), pts[i], mGridPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled() || mYAxis.getAxisLineWidth() <= 0f) return;
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(dp(mYAxis.getAxisLineWidth()));
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.RIGHT
                ? mViewPortHandler.contentRight() : mViewPortHandler.contentLeft();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
