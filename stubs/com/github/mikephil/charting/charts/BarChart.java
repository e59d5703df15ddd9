// Stands in for MPAndroidChart (com.github.mikephil.charting, served nowhere): the bar chart view. It lays
// out its content area, fits the axes to the data and lets its renderer draw the bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends ViewGroup implements BarDataProvider {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    private DataRenderer mRenderer;
    private BarData mData;
    private boolean mScaleEnabled = true;
    private boolean mTouchEnabled = true;
    private boolean mAutoScaleMinMaxEnabled = false;
    private final float[] mOffsets = new float[4];
    private final float[] mExtraOffsets = new float[4];
    private float mMinOffset = 15f;
    private boolean mFitBars = false;
    private IMarker mMarker;
    private Highlight[] mIndicesToHighlight;
    private OnChartGestureListener mGestureListener;
    private OnChartValueSelectedListener mSelectionListener;
    private XAxisRenderer mXAxisRenderer;
    private float mTouchStartX;
    private float mTouchStartY;

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public boolean isScaleEnabled() { return mScaleEnabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMaxEnabled = enabled; }
    public boolean isAutoScaleMinMaxEnabled() { return mAutoScaleMinMaxEnabled; }

    /** Extra space around the content, added to the view-port offsets. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        setViewPortOffsets(left, top, right, bottom);
    }

    public void setExtraLeftOffset(float offset) { mExtraOffsets[0] = offset; restrain(); }
    public float getExtraLeftOffset() { return mExtraOffsets[0]; }
    public void setExtraTopOffset(float offset) { mExtraOffsets[1] = offset; restrain(); }
    public float getExtraTopOffset() { return mExtraOffsets[1]; }
    public void setExtraRightOffset(float offset) { mExtraOffsets[2] = offset; restrain(); }
    public float getExtraRightOffset() { return mExtraOffsets[2]; }
    public void setExtraBottomOffset(float offset) { mExtraOffsets[3] = offset; restrain(); }
    public float getExtraBottomOffset() { return mExtraOffsets[3]; }
    public void setMinOffset(float minOffset) { mMinOffset = minOffset; restrain(); }
    public float getMinOffset() { return mMinOffset; }

    /** Offsets of the content: at least the minimum offset, plus the extra offsets. */
    private void restrain() {
        setViewPortOffsets(mMinOffset + mExtraOffsets[0], mMinOffset + mExtraOffsets[1],
                mMinOffset + mExtraOffsets[2], mMinOffset + mExtraOffsets[3]);
    }

    /** With fit bars the x range also covers half a bar before the first and after the last. */
    public void setFitBars(boolean enabled) { mFitBars = enabled; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public IMarker getMarker() { return mMarker; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }
    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) { return false; }

    /** The bar under a pixel position: the one nearest in x of the first data set, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSetCount() == 0) return null;
        IBarDataSet set = mData.getDataSetByIndex(0);
        float[] vals = getTransformer(set.getAxisDependency()).getValuesByTouchPoint(x, y);
        BarEntry best = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            if (best == null || Math.abs(e.getX() - vals[0]) < Math.abs(best.getX() - vals[0])) best = e;
        }
        return best == null ? null : new Highlight(best.getX(), best.getY(), 0);
    }

    /** The pixel bounds of a bar of the first data set. */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        if (mData == null || mData.getDataSetCount() == 0) {
            outputRect.set(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
            return;
        }
        float half = mData.getBarWidth() / 2f;
        float[] pts = {e.getX() - half, Math.max(e.getY(), 0f), e.getX() + half, Math.min(e.getY(), 0f)};
        getTransformer(mData.getDataSetByIndex(0).getAxisDependency()).pointValuesToPixel(pts);
        outputRect.set(pts[0], pts[1], pts[2], pts[3]);
    }

    public BarEntry getEntryByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        return h == null ? null : entryFor(h);
    }

    private BarEntry entryFor(Highlight h) {
        IBarDataSet set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == h.getX()) return set.getEntryForIndex(i);
        }
        return null;
    }

    /** Selects a value (null clears the selection) without calling the selection listener. */
    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    public void highlightValue(Highlight high, boolean callListener) {
        BarEntry e = high == null ? null : entryFor(high);
        mIndicesToHighlight = e == null ? null : new Highlight[] {high};
        if (callListener && mSelectionListener != null) {
            if (e == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, high);
        }
        invalidate();
    }

    /** A tap selects the bar under it; a drag reports translations; both report gesture start and end. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mGestureListener != null) {
                    mGestureListener.onChartTranslate(event, event.getX() - mTouchStartX, event.getY() - mTouchStartY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean tap = Math.abs(event.getX() - mTouchStartX) < 10 && Math.abs(event.getY() - mTouchStartY) < 10;
                if (tap) {
                    if (mGestureListener != null) mGestureListener.onChartSingleTapped(event);
                    highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()), true);
                }
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, tap ? ChartTouchListener.ChartGesture.SINGLE_TAP : ChartTouchListener.ChartGesture.DRAG);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsets[0] = left;
        mOffsets[1] = top;
        mOffsets[2] = right;
        mOffsets[3] = bottom;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() { return mData; }

    @Override
    public BarData getBarData() { return mData; }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        mViewPortHandler.restrainViewPort(mOffsets[0], mOffsets[1], mOffsets[2], mOffsets[3]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        float half = mFitBars ? mData.getBarWidth() / 2f : 0f;
        float xMin = mData.getXMin() - half - mXAxis.getSpaceMin();
        float xRange = mData.getXMax() + half + mXAxis.getSpaceMax() - xMin;
        if (xRange == 0f) {
            xMin -= 0.5f;
            xRange = 1f;
        }
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xRange,
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xRange,
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());
        mXAxisRenderer.renderGridLines(canvas);
        mRenderer.drawData(canvas);
        mRenderer.drawExtras(canvas);
        mXAxisRenderer.renderAxisLabels(canvas, mData.getXMin(), mData.getXMax());
        if (mMarker != null && mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                BarEntry e = entryFor(h);
                if (e == null) continue;
                float[] pos = {h.getX(), h.getY()};
                getTransformer(mData.getDataSetByIndex(h.getDataSetIndex()).getAxisDependency()).pointValuesToPixel(pos);
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }
}
