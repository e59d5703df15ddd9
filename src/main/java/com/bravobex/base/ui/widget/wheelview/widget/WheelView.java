/*
 * A vertical wheel of items: the item at the centre is the selected one. Dragging or flinging
 * scrolls the items; when the wheel comes to rest it settles on the nearest item and tells its
 * OnWheelChangedListener the new position. Items are shown through a WheelFormatter (their
 * toString() without one), optionally with a label beside them, and a curtain can be drawn behind
 * the centre row, its corners rounded on the side curtainCorner names (0 none, 1 all, 2 top,
 * 3 bottom, 4 left, 5 right). Text size, colours and the number of visible rows come from the
 * WheelView styleable, either in XML or through setStyle.
 */
package com.bravobex.base.ui.widget.wheelview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.bravobex.base.R;
import com.bravobex.base.ui.widget.wheelview.contract.OnWheelChangedListener;
import com.bravobex.base.ui.widget.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    /**
     * setData copies the given items into this list, so later changes to the caller's list do not
     * reach the wheel.
     */
    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Runs both the fling after a fast release and the short scroll that snaps onto an item;
     * computeScroll reads it frame by frame.
     */
    private final Scroller scroller;
    /**
     * touchSlop decides when a press becomes a drag, minFlingVelocity decides between a fling and
     * a plain snap on release, and maxFlingVelocity caps the measured speed.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Obtained on the first touch event and recycled on release or cancel, so it exists only
     * during a gesture.
     */
    private VelocityTracker velocityTracker;

    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;
    /**
     * Rows shown at once: the measured height is this many item heights, and onDraw draws about
     * this many rows.
     */
    private int visibleItemCount = 5;
    private int itemSpace;
    private int textColor;
    private int selectedTextColor;
    private boolean cyclicEnabled;
    private boolean curtainEnabled;
    private int curtainColor;
    private int curtainCorner;
    private float curtainRadius;
    private boolean drawnLabel = true;
    private boolean drawnCenterLabel;
    private int labelPadding;
    private boolean wheelEnable = true;

    /**
     * Index of the selected item; kept between 0 and the last item, and reset to 0 by setData.
     */
    private int currentPosition;
    /**
     * Drawing uses currentPosition while this is idle and scrollY otherwise, so scrollY only
     * matters during a drag or scroll.
     */
    private int scrollState = SCROLL_STATE_IDLE;
    /** Scroll distance in px while moving: position p is centred at p * item height. */
    private int scrollY;
    /**
     * lastTouchY gives the step of each move, downTouchY the total distance checked against
     * touchSlop.
     */
    private float lastTouchY;
    private float downTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Sizes in dp or sp become pixels here; with a density of 2 the item space is 40 px and
        // the label padding 8 px.
        float density = getResources().getDisplayMetrics().density;
        itemSpace = (int) (20 * density);
        labelPadding = (int) (4 * density);
        curtainRadius = 8 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        // Default colours, which the XML attributes below may replace.
        textColor = ContextCompat.getColor(context, R.color.color_text_captionWeak);
        selectedTextColor = ContextCompat.getColor(context, R.color.color_text_base);
        curtainColor = ContextCompat.getColor(context, R.color.color_bg_base);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView, defStyleAttr, 0);
            applyStyle(a);
            a.recycle();
        }
        // The layout editor gets sample numbers, as nothing calls setData there.
        if (isInEditMode()) {
            setData(generatePreviewData());
        }
    }

    /** Sample items the layout preview shows. */
    protected List<?> generatePreviewData() {
        List<Object> preview = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            preview.add(i);
        }
        return preview;
    }

    /** Text size, colours and visible row count from a style of the WheelView styleable. */
    public void setStyle(@StyleRes int style) {
        // requestLayout is needed as well as invalidate, since text size and row count change the
        // measured size.
        TypedArray a = getContext().obtainStyledAttributes(style, R.styleable.WheelView);
        applyStyle(a);
        a.recycle();
        requestLayout();
        invalidate();
    }

    private void applyStyle(TypedArray a) {
        // Each attribute that is absent keeps the current value as its default.
        visibleItemCount = a.getInt(R.styleable.WheelView_wheel_visibleItemCount, visibleItemCount);
        paint.setTextSize(a.getDimension(R.styleable.WheelView_wheel_itemTextSize, paint.getTextSize()));
        textColor = a.getColor(R.styleable.WheelView_wheel_itemTextColor, textColor);
        selectedTextColor = a.getColor(R.styleable.WheelView_wheel_itemTextColorSelected, selectedTextColor);
    }

    /** Replaces the items and selects the first one. */
    public void setData(@Nullable List<?> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        // Stopping first puts the wheel back to idle, so a fling still running cannot later settle
        // on a position of the old items. No selection is reported for the reset to 0.
        stopScrolling();
        currentPosition = 0;
        // The width depends on the widest item text, so new items need a new measure.
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setFormatter(@Nullable WheelFormatter formatter) {
        this.formatter = formatter;
        requestLayout();
        invalidate();
    }

    @Nullable
    public WheelFormatter getFormatter() {
        return formatter;
    }

    public void setOnWheelChangedListener(@Nullable OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    /** Selects the first item equal to value, or showing the same text; otherwise nothing changes. */
    public void setDefaultValue(@Nullable Object value) {
        int position = findPosition(value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    public void setDefaultPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        stopScrolling();
        // Out-of-range positions are clamped: with 5 items, 9 selects 4 and -3 selects 0. The
        // listener is not told, and on an empty wheel nothing changes.
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    /** Index of value among the items, -1 when it is not there. */
    public int findPosition(@Nullable Object value) {
        if (value == null) {
            return -1;
        }
        // Equality is tried first, then the shown text: an Integer 5 and a Long 5 are not equal,
        // but both show as "5" without a formatter, so the second pass finds it.
        for (int i = 0; i < data.size(); i++) {
            if (value.equals(data.get(i))) {
                return i;
            }
        }
        String text = formatItem(value);
        for (int i = 0; i < data.size(); i++) {
            if (text.equals(formatItem(data.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T getItem(int position) {
        // Out of range gives null. The cast is unchecked, so asking for the wrong type fails with
        // a ClassCastException where the caller uses the result.
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return (T) data.get(position);
    }

    @Nullable
    public Object getCurrentItem() {
        return getItem(currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getItemCount() {
        return data.size();
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        this.cyclicEnabled = cyclicEnabled;
        invalidate();
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
        this.curtainEnabled = curtainEnabled;
        invalidate();
    }

    public int getCurtainCorner() {
        return curtainCorner;
    }

    public void setCurtainCorner(int curtainCorner) {
        this.curtainCorner = curtainCorner;
        invalidate();
    }

    public int getItemSpace() {
        return itemSpace;
    }

    public void setItemSpace(@Px int itemSpace) {
        this.itemSpace = itemSpace;
        requestLayout();
        invalidate();
    }

    /** Whether labels are drawn at all. */
    public void setDrawnLabel(boolean drawnLabel) {
        this.drawnLabel = drawnLabel;
        invalidate();
    }

    /** Whether the label is drawn once beside the centre item instead of beside every item. */
    public void setDrawnCenterLabel(boolean drawnCenterLabel) {
        this.drawnCenterLabel = drawnCenterLabel;
        requestLayout();
        invalidate();
    }

    public void setLabelTextSize(@Px float textSize) {
        labelPaint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public void setLabelTextSize(@Px int textSize) {
        setLabelTextSize((float) textSize);
    }

    public void setLabelPadding(@Px int labelPadding) {
        this.labelPadding = labelPadding;
        requestLayout();
        invalidate();
    }

    public boolean isWheelEnable() {
        return wheelEnable;
    }

    /** A disabled wheel ignores touches. */
    public void setWheelEnable(boolean wheelEnable) {
        // Disabling during a drag or scroll drops it and returns to idle, so the wheel shows its
        // last settled item again without telling the listener.
        this.wheelEnable = wheelEnable;
        if (!wheelEnable) {
            stopScrolling();
        }
    }

    public int getScrollState() {
        return scrollState;
    }

    @NonNull
    public String formatItem(@Nullable Object item) {
        if (item == null) {
            return "";
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        return item.toString();
    }

    @Nullable
    private String formatLabel(@Nullable Object item) {
        // Labels need a formatter, and WheelFormatter.formatLabel gives null unless overridden.
        if (item == null || formatter == null || !drawnLabel) {
            return null;
        }
        return formatter.formatLabel(item);
    }

    private int itemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Row height is the text height rounded up plus itemSpace: a text height of 19.1 px and 40
        // px of space give 60 px.
        return (int) Math.ceil(metrics.descent - metrics.ascent) + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        float labelWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, paint.measureText(formatItem(item)));
            String label = formatLabel(item);
            if (!TextUtils.isEmpty(label)) {
                // The label padding is counted only for items that have a label.
                labelWidth = Math.max(labelWidth, labelPaint.measureText(label) + labelPadding);
            }
        }
        // Text is centred and its label drawn to its right, so the label width is reserved on both
        // sides: widest text 80 and widest label 30 give 140 px plus padding.
        int width = (int) Math.ceil(textWidth + 2 * labelWidth) + getPaddingLeft() + getPaddingRight();
        // With rows of 60 px and 5 visible rows the wanted height is 300 px plus padding;
        // resolveSize then keeps it within the parent's limits.
        int height = itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The curtain is drawn before the text so the text stays on top, and it is drawn even when
        // there are no items.
        if (curtainEnabled) {
            drawCurtain(canvas, centerY - itemHeight / 2f, centerY + itemHeight / 2f);
        }
        if (data.isEmpty()) {
            return;
        }
        int scroll = scrollState == SCROLL_STATE_IDLE ? currentPosition * itemHeight : scrollY;
        // One extra row on each side so rows partly in view at the edges are drawn while
        // scrolling: 5 visible rows give 3, so 7 indexes are tried.
        int half = visibleItemCount / 2 + 1;
        // Scroll index of the row nearest the centre: scroll 130 with rows of 60 gives round(2.17)
        // = 2.
        int centerIndex = Math.round(scroll / (float) itemHeight);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so this moves the baseline down by half the glyph height, centring
        // the text on the row centre.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        for (int index = centerIndex - half; index <= centerIndex + half; index++) {
            int position = toPosition(index);
            if (position < 0) {
                continue;
            }
            Object item = data.get(position);
            // Scroll index 2 with rows of 60, a scroll of 130 and a centre at 150 gives 140; being
            // less than 30 from the centre, that row is drawn as selected.
            float itemCenterY = centerY + index * itemHeight - scroll;
            boolean selected = Math.abs(itemCenterY - centerY) < itemHeight / 2f;
            String text = formatItem(item);
            paint.setColor(selected ? selectedTextColor : textColor);
            canvas.drawText(text, centerX, itemCenterY + baselineShift, paint);
            String label = formatLabel(item);
            // With drawnCenterLabel only the selected row gets its label, and it stays fixed at
            // the centre line instead of moving with the text.
            if (!TextUtils.isEmpty(label) && (!drawnCenterLabel || selected)) {
                labelPaint.setColor(paint.getColor());
                float labelX = centerX + paint.measureText(text) / 2f + labelPadding;
                float labelY = drawnCenterLabel ? centerY : itemCenterY;
                canvas.drawText(label, labelX, labelY + baselineShift, labelPaint);
            }
        }
    }

    private void drawCurtain(Canvas canvas, float top, float bottom) {
        curtainPaint.setColor(curtainColor);
        RectF rect = new RectF(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
        float r = curtainRadius;
        float[] radii;
        // Radii come in pairs, clockwise from the top-left corner; a curtainCorner of 0 or any
        // other value gives a plain rectangle.
        switch (curtainCorner) {
            case 1:
                radii = new float[]{r, r, r, r, r, r, r, r};
                break;
            case 2:
                radii = new float[]{r, r, r, r, 0, 0, 0, 0};
                break;
            case 3:
                radii = new float[]{0, 0, 0, 0, r, r, r, r};
                break;
            case 4:
                radii = new float[]{r, r, 0, 0, 0, 0, r, r};
                break;
            case 5:
                radii = new float[]{0, 0, r, r, r, r, 0, 0};
                break;
            default:
                canvas.drawRect(rect, curtainPaint);
                return;
        }
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, curtainPaint);
    }

    /** The item at a scroll index: wrapped round when cyclic, -1 past either end otherwise. */
    private int toPosition(int index) {
        int size = data.size();
        if (cyclicEnabled) {
            // Wraps negative indexes too: with 5 items, -1 gives 4 and 7 gives 2.
            return ((index % size) + size) % size;
        }
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to the parent.
        if (!wheelEnable || !isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a parent such as a scrolling container from taking over the vertical
                    // drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // When a fling is still running scrollY is kept where it is, so the press catches
                // the wheel mid-scroll; an idle wheel starts from its selected row.
                if (scrollState == SCROLL_STATE_IDLE) {
                    scrollY = currentPosition * itemHeight();
                }
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                downTouchY = lastTouchY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Small moves are ignored until the finger has gone touchSlop from where it went
                // down; after that every move scrolls.
                if (scrollState != SCROLL_STATE_DRAGGING
                        && Math.abs(event.getY() - downTouchY) < touchSlop) {
                    break;
                }
                changeScrollState(SCROLL_STATE_DRAGGING);
                // Moving the finger down lowers scrollY, bringing earlier items to the centre;
                // without cycling it stays between the first and last item.
                scrollY = clampScroll(scrollY - Math.round(event.getY() - lastTouchY));
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Speed in px per second, capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A release before any drag is a tap: on ACTION_UP it counts as a click, and
                // nothing scrolls.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                    break;
                }
                changeScrollState(SCROLL_STATE_SCROLLING);
                if (Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because a finger moving down scrolls towards lower
                    // scrollY. Cycling wheels use half the int range as bounds, so the fling has
                    // room without overflow.
                    scroller.fling(0, scrollY, 0, -velocity, 0, 0,
                            cyclicEnabled ? Integer.MIN_VALUE / 2 : 0,
                            cyclicEnabled ? Integer.MAX_VALUE / 2 : maxScroll());
                    // Moves the end of the fling onto an item boundary, so it stops with an item
                    // centred.
                    scroller.setFinalY(snap(scroller.getFinalY()));
                } else {
                    // A slow release only glides to the nearest item.
                    scroller.startScroll(0, scrollY, 0, snap(scrollY) - scrollY);
                }
                // The next frame calls computeScroll, which carries the animation on.
                postInvalidateOnAnimation();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        // Only a scroll started by a release is animated here; during a drag scrollY follows the
        // finger.
        if (scrollState != SCROLL_STATE_SCROLLING) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else {
            // The scroller has finished, so the wheel settles on the row now at the centre.
            settle();
        }
    }

    /** Ends a scroll on the nearest item and reports it when it differs from the last one. */
    private void settle() {
        int itemHeight = itemHeight();
        // Cycling wheels wrap the row back into the items: scrollY of -60 with rows of 60 is index
        // -1, which is item 4 of 5.
        int position = toPosition(Math.round(scrollY / (float) itemHeight));
        // The wheel is idle before the listener hears of the new position, and currentPosition is
        // set before that call, so a listener reading the wheel sees the new item.
        changeScrollState(SCROLL_STATE_IDLE);
        invalidate();
        if (position >= 0 && position != currentPosition) {
            currentPosition = position;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelSelected(this, position);
            }
        }
    }

    private void stopScrolling() {
        // A scroll stopped here never settles, so no selection is reported for it.
        scroller.forceFinished(true);
        if (scrollState != SCROLL_STATE_IDLE) {
            changeScrollState(SCROLL_STATE_IDLE);
        }
    }

    private void changeScrollState(int state) {
        // Repeated states are not reported again.
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrollStateChanged(this, state);
        }
    }

    private int maxScroll() {
        // Scroll of the last item's row; 0 for zero or one item.
        return Math.max(0, data.size() - 1) * itemHeight();
    }

    private int clampScroll(int scroll) {
        // Cycling wheels are not limited, as toPosition wraps any index.
        return cyclicEnabled ? scroll : Math.max(0, Math.min(scroll, maxScroll()));
    }

    private int snap(int scroll) {
        int itemHeight = itemHeight();
        // Rounds to the nearest row and clamps: 130 with rows of 60 becomes 120.
        return clampScroll(Math.round(scroll / (float) itemHeight) * itemHeight);
    }
}
