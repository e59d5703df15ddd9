// Stand-in for ViewfinderView (com.king.view.viewfinderview), the scanner overlay of the camera
// ML scanning library, served by no registry. Draws a dimmed frame with a label and a moving laser
// line; after showResultPoints it draws the points instead, and a tap near one reports its index.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewfinderView extends View {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Point> resultPoints = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private String labelText;
    private float laserBitmapRatio = 1f;
    private boolean isShowPoints = false;
    private int laserOffset = 0;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go to View only; none of the library's own styling attributes for frame,
     * laser or label are read, so the fixed colors and sizes in onDraw always apply.
     */
    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLaserBitmapRatio(float ratio) {
        this.laserBitmapRatio = ratio;
        invalidate();
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        invalidate();
    }

    public boolean isShowPoints() {
        return isShowPoints;
    }

    /** Back to live scanning: drops the result points. */
    public void showScanner() {
        isShowPoints = false;
        resultPoints.clear();
        invalidate();
    }

    public void showResultPoints(List<Point> points) {
        resultPoints.clear();
        if (points != null) resultPoints.addAll(points);
        isShowPoints = !resultPoints.isEmpty();
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private Rect frame() {
        // The laser bitmap ratio scales the whole frame in this stub, while the library applies it
        // to the laser image only; the laser here is a plain green bar.
        int size = (int) (Math.min(getWidth(), getHeight()) * 0.625f * laserBitmapRatio);
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShowPoints) {
            paint.setColor(0x60000000);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setColor(Color.GREEN);
            float radius = 12 * getResources().getDisplayMetrics().density;
            for (Point point : resultPoints) {
                canvas.drawCircle(point.x, point.y, radius, paint);
            }
            return;
        }
        Rect frame = frame();
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        paint.setColor(Color.GREEN);
        if (frame.height() > 0) {
            laserOffset = (laserOffset + 6) % frame.height();
            canvas.drawRect(frame.left, frame.top + laserOffset, frame.right, frame.top + laserOffset + 3, paint);
        }
        if (labelText != null) {
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            canvas.drawText(labelText, getWidth() / 2f, frame.bottom + paint.getTextSize() * 2, paint);
        }
        postInvalidateDelayed(20);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isShowPoints && event.getAction() == MotionEvent.ACTION_UP && onItemClickListener != null) {
            float radius = 24 * getResources().getDisplayMetrics().density;
            for (int i = 0; i < resultPoints.size(); i++) {
                Point point = resultPoints.get(i);
                float dx = event.getX() - point.x;
                float dy = event.getY() - point.y;
                if (dx * dx + dy * dy <= radius * radius) {
                    onItemClickListener.onItemClick(i);
                    return true;
                }
            }
        }
        return isShowPoints || super.onTouchEvent(event);
    }
}
