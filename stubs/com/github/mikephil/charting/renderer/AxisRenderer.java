// Stands in for MPAndroidChart (com.github.mikephil.charting, served nowhere): the common part of the axis
// renderers: the view port and transformer they draw with, and the paints of labels, grid and axis line.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final AxisBase mAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLinePaint = new Paint();

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    protected static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The label paint set up from the axis: text size, colour and typeface. */
    public Paint getPaintAxisLabels() {
        mAxisLabelPaint.setTextSize(dp(mAxis.getTextSize()));
        mAxisLabelPaint.setColor(mAxis.getTextColor());
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        return mAxisLabelPaint;
    }
}
