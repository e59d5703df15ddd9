// Stands in for MPAndroidChart (com.github.mikephil.charting, served nowhere): draws the x axis: a label under
// each whole x value of the data, and the vertical grid lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    /** Labels for the x values from first to last, through the axis formatter. */
    public void renderAxisLabels(Canvas c, float first, float last) {
        if (!mXAxis.isEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        MPPointF anchor = MPPointF.getInstance(0.5f, 0f);
        for (float x = (float) Math.ceil(first); x <= last; x += 1f) {
            float[] pts = {x, 0f};
            mTrans.pointValuesToPixel(pts);
            String label = mXAxis.getValueFormatter().getFormattedValue(x);
            drawLabel(c, label, pts[0], mViewPortHandler.contentBottom() + mXAxis.getTextSize(), anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        c.drawText(formattedLabel, x, y, mAxisLabelPaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
    }
}
