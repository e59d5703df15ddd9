/*
 * Stand-in for com.king.view.viewfinderview.ViewfinderView (jenly1314 viewfinderview, served by no
 * registry), with the members the scanner screen calls. In scanner mode it dims the area outside a
 * centred square frame, draws the frame, a laser line whose width follows the laser ratio, and the
 * label below. showResultPoints switches to result mode, drawing one dot per found code; a tap near
 * a dot reports that dot's index to the item click listener. showScanner returns to scanner mode.
 */
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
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
    private float laserBitmapRatio = 0.5f;
    private String labelText;
    private boolean showPoints;
    private OnItemClickListener onItemClickListener;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLaserBitmapRatio(float ratio) {
        laserBitmapRatio = ratio;
        invalidate();
    }

    public void setLabelText(String text) {
        labelText = text;
        invalidate();
    }

    public boolean isShowPoints() {
        return showPoints;
    }

    public void showScanner() {
        showPoints = false;
        resultPoints.clear();
        invalidate();
    }

    public void showResultPoints(List<Point> points) {
        resultPoints.clear();
        if (points != null) {
            resultPoints.addAll(points);
        }
        showPoints = true;
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private float pointRadius() {
        return 16 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (showPoints && event.getAction() == MotionEvent.ACTION_UP && onItemClickListener != null) {
            float slop = pointRadius() * 2;
            for (int i = 0; i < resultPoints.size(); i++) {
                Point p = resultPoints.get(i);
                if (Math.hypot(event.getX() - p.x, event.getY() - p.y) <= slop) {
                    onItemClickListener.onItemClick(i);
                    return true;
                }
            }
        }
        return showPoints || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (showPoints) {
            canvas.drawColor(0x60000000);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GREEN);
            for (Point p : resultPoints) {
                canvas.drawCircle(p.x, p.y, pointRadius(), paint);
            }
            return;
        }
        int size = (int) (Math.min(w, h) * 0.625f);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, top, paint);
        canvas.drawRect(0, top + size, w, h, paint);
        canvas.drawRect(0, top, left, top + size, paint);
        canvas.drawRect(left + size, top, w, top + size, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(left, top, left + size, top + size, paint);
        float laser = size * laserBitmapRatio;
        paint.setColor(Color.GREEN);
        canvas.drawLine(left + (size - laser) / 2f, top + size / 2f, left + (size + laser) / 2f, top + size / 2f, paint);
        if (labelText != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(labelText, w / 2f, top + size + paint.getTextSize() * 2, paint);
        }
    }
}
