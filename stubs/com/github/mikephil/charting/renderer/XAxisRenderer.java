// Stands in for MPAndroidChart (com.github.mikephil.charting, served nowhere): draws the x axis: its labels
// below (or above) the content area, its vertical grid lines and its axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws labels, grid lines and the axis line at the axis values. Labels are never rotated here,
 * where MPAndroidChart uses the axis's label rotation angle.
 */
public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    /** Height in pixels the labels take below the content area. */
    public float getLabelHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return 0f;
        Paint.FontMetrics fm = getPaintAxisLabels().getFontMetrics();
        return fm.descent - fm.ascent + dp(5f);
    }

    protected float[] labelPositions() {
        float[] values = mXAxis.computeAxisValues(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum());
        float[] pts = new float[values.length * 2];
        for (int i = 0; i < values.length; i++) pts[i * 2] = values[i];
        return pts;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        getPaintAxisLabels();
        float[] pts = labelPositions();
        float[] px = pts.clone();
        mTrans.pointValuesToPixel(px);
        // BOTTOM_INSIDE labels go above the content area like TOP, and TOP_INSIDE and BOTH_SIDED
        // labels go below it. MPAndroidChart draws the inside positions within the content area
        // and BOTH_SIDED on both edges.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float y = top ? mViewPortHandler.contentTop() - dp(5f) : mViewPortHandler.contentBottom() + dp(5f);
        MPPointF anchor = top ? new MPPointF(0.5f, 1f) : new MPPointF(0.5f, 0f);
        for (int i = 0; i < pts.length; i += 2) {
            String label = mXAxis.getValueFormatter().getAxisLabel(pts[i], mXAxis);
            drawLabel(c, label, px[i], y, anchor, 0f);
        }
    }

    /** Draws one label at (x, y), the anchor saying which part of the text sits there (0..1 of its width, height). */
    protected void drawLabel(Canvas c, String label, float x, float y, MPPointF anchor, float angleDegrees) {
        if (c == null || label == null) return;
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(label);
        float height = fm.descent - fm.ascent;
        float drawX = x - width * anchor.x;
        float drawY = y - height * anchor.y - fm.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(label, drawX, drawY, mAxisLabelPaint);
            c.restore();
        } else {
            c.drawText(label, drawX, drawY, mAxisLabelPaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (c == null || !mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
        float[] pts = labelPositions();
        mTrans.pointValuesToPixel(pts);
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
        for (int i = 0; i < pts.length; i += 2) {
            c.drawLine(pts[i], mViewPortHandler.contentTop(), pts[i], mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (c == null || !mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }
}
