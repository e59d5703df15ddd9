// Stands in for MPAndroidChart (com.github.mikephil.charting, served nowhere): maps chart values (x, y) to
// pixels of the content area for the current axis ranges.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin = 0f, xRange = 1f, yMin = 0f, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    /** The chart value (x, y) at a pixel position. */
    public float[] getValuesByTouchPoint(float x, float y) {
        return new float[] {
                xMin + (x - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * xRange,
                yMin + (mViewPortHandler.contentBottom() - y) / mViewPortHandler.contentHeight() * yRange
        };
    }

    /** Converts pairs of values (x, y, x, y, ...) in place into pixel positions. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - xMin) / xRange * mViewPortHandler.contentWidth();
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - yMin) / yRange * mViewPortHandler.contentHeight();
        }
    }

    /** Converts pairs of pixel positions (x, y, x, y, ...) in place back into chart values. */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            float w = mViewPortHandler.contentWidth(), h = mViewPortHandler.contentHeight();
            pixels[i] = xMin + (w == 0f ? 0f : (pixels[i] - mViewPortHandler.contentLeft()) / w * xRange);
            pixels[i + 1] = yMin + (h == 0f ? 0f : (mViewPortHandler.contentBottom() - pixels[i + 1]) / h * yRange);
        }
    }

    /** Converts a rectangle given in values into pixels in place. */
    public void rectValueToPixel(android.graphics.RectF r) {
        float[] pts = {r.left, r.top, r.right, r.bottom};
        pointValuesToPixel(pts);
        r.set(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]), Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
    }
}
