// Stands in for the SwipeMenuLayout of the swipe menu library (com.mcxtzhang.swipemenulib, served
// nowhere): a row whose first child fills it and whose other children form a menu beside it that
// a horizontal swipe uncovers; only what the compiled code calls.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lays out the first child across the full width and the other visible children in a row beyond
 * its right edge, or beyond its left edge when leftSwipe is false. It uncovers them by scrolling
 * the whole layout by the finger's movement, clamped to the menu width.
 */
public class SwipeMenuLayout extends ViewGroup {

    private boolean swipeEnable = true;
    private boolean leftSwipe = true;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether a swipe may uncover the menu at all. */
    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) scrollTo(0, 0);
    }

    /** true: swiping left uncovers a menu on the right; false: the mirror image. */
    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        scrollTo(0, 0);
        requestLayout();
    }

    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE) w += c.getMeasuredWidth();
        }
        return w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int wSpec = i == 0 ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measureChild(c, wSpec, heightMeasureSpec);
            height = Math.max(height, c.getMeasuredHeight());
            if (i == 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) width = c.getMeasuredWidth();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int cw = c.getMeasuredWidth();
            if (i == 0) {
                c.layout(0, 0, width, c.getMeasuredHeight());
                x = leftSwipe ? width : 0;
            } else if (leftSwipe) {
                c.layout(x, 0, x + cw, c.getMeasuredHeight());
                x += cw;
            } else {
                c.layout(x - cw, 0, x, c.getMeasuredHeight());
                x -= cw;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        int max = menuWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int next = getScrollX() + (int) (lastX - ev.getX());
                next = leftSwipe ? Math.max(0, Math.min(max, next)) : Math.max(-max, Math.min(0, next));
                scrollTo(next, 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the menu it stays open, otherwise it closes.
                boolean open = Math.abs(getScrollX()) > max / 2;
                // Example: with a 200-pixel menu, a release at scroll 120 jumps to 200 and a
                // release at 80 jumps to 0. This stub jumps there at once with scrollTo, whereas
                // the library slides the menu there with an animation.
                scrollTo(open ? (leftSwipe ? max : -max) : 0, 0);
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
