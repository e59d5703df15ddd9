// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: a container drawn
// as a rounded bubble with an arrow ("look") on one side.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Look look = Look.BOTTOM;
    private int lookPosition;
    private boolean lookPositionCenter;
    public int mLookWidth;
    public int mLookLength;
    private int bubbleRadius;
    private int arrowRadius;
    private int shadowRadius;
    private int shadowColor = Color.TRANSPARENT;
    private int bubbleColor = Color.WHITE;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        mLookWidth = (int) (10 * density);
        mLookLength = (int) (9 * density);
        bubbleRadius = (int) (8 * density);
        updatePadding();
    }

    private void updatePadding() {
        int p = shadowRadius;
        setPadding(p + (look == Look.LEFT ? mLookLength : 0), p + (look == Look.TOP ? mLookLength : 0),
                p + (look == Look.RIGHT ? mLookLength : 0), p + (look == Look.BOTTOM ? mLookLength : 0));
    }

    public void setLook(Look look) {
        this.look = look;
        updatePadding();
    }

    public Look getLook() {
        return look;
    }

    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
    }

    public int getLookPosition() {
        return lookPosition;
    }

    public void setLookPositionCenter(boolean center) {
        this.lookPositionCenter = center;
    }

    public void setLookWidth(int lookWidth) {
        this.mLookWidth = lookWidth;
    }

    public void setLookLength(int lookLength) {
        this.mLookLength = lookLength;
        updatePadding();
    }

    /**
     * onDraw in this stub never reads this radius, so the arrow keeps sharp corners, while
     * XPopup's BubbleLayout rounds the arrow with it.
     */
    public void setArrowRadius(int arrowRadius) {
        this.arrowRadius = arrowRadius;
    }

    public void setBubbleRadius(int bubbleRadius) {
        this.bubbleRadius = bubbleRadius;
    }

    public void setBubbleColor(int color) {
        this.bubbleColor = color;
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        updatePadding();
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float s = shadowRadius;
        RectF body = new RectF(s + (look == Look.LEFT ? mLookLength : 0), s + (look == Look.TOP ? mLookLength : 0),
                w - s - (look == Look.RIGHT ? mLookLength : 0), h - s - (look == Look.BOTTOM ? mLookLength : 0));
        path.reset();
        path.addRoundRect(body, bubbleRadius, bubbleRadius, Path.Direction.CW);
        boolean vertical = look == Look.TOP || look == Look.BOTTOM;
        float span = vertical ? body.width() : body.height();
        float start = lookPositionCenter ? (span - mLookWidth) / 2f : Math.min(Math.max(lookPosition, 0), Math.max(span - mLookWidth, 0));
        Path arrow = new Path();
        switch (look) {
            case TOP:
                arrow.moveTo(body.left + start, body.top);
                arrow.lineTo(body.left + start + mLookWidth / 2f, body.top - mLookLength);
                arrow.lineTo(body.left + start + mLookWidth, body.top);
                break;
            case BOTTOM:
                arrow.moveTo(body.left + start, body.bottom);
                arrow.lineTo(body.left + start + mLookWidth / 2f, body.bottom + mLookLength);
                arrow.lineTo(body.left + start + mLookWidth, body.bottom);
                break;
            case LEFT:
                arrow.moveTo(body.left, body.top + start);
                arrow.lineTo(body.left - mLookLength, body.top + start + mLookWidth / 2f);
                arrow.lineTo(body.left, body.top + start + mLookWidth);
                break;
            default:
                arrow.moveTo(body.right, body.top + start);
                arrow.lineTo(body.right + mLookLength, body.top + start + mLookWidth / 2f);
                arrow.lineTo(body.right, body.top + start + mLookWidth);
                break;
        }
        arrow.close();
        path.op(arrow, Path.Op.UNION);
        paint.setColor(bubbleColor);
        if (shadowRadius > 0) paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
