/*
 * Lays out children in rows that wrap when the next child would pass the padded width, with
 * optional equal-width columns, row centering and a row limit, all configured from XML in initView
 * or through setters. onMeasure sums row heights over visible children. onLayout repeats the
 * wrapping, buffers each row in mCache for layoutSameLineChild, and hides children beyond the last
 * allowed row.
 */
package com.beans.widget.flow;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * maxLines 设置最大行数
 * gravity 对齐方式
 *
 */

public class FlowLayout extends ViewGroup {

    /**
     * initView reads these by position, so the order of the entries must stay in step with indices
     * 0 to 4 there.
     */
    public final static int[] LAYOUT_ATTRS = {//
            android.R.attr.horizontalSpacing, //
            android.R.attr.verticalSpacing, //
            android.R.attr.numColumns,//
            android.R.attr.maxLines, //
            android.R.attr.gravity,//
    };

    public float hSpacing = 0;// 默认水平间距
    public float vSpacing = 0;// 垂直间距

    public int colCount = 0;// 默认列数

    /**
     * Zero means unlimited: lineNum is compared only after it has been incremented, so it never
     * equals 0 at that point.
     */
    public int maxLines = 0;
    /**
     * Only bit 1 is tested, in layoutSameLineChild, where it centers each row.
     */
    public int mGravity = 0;// 对齐方式,目前从左到右,或居中

    /**
     * Holds the children of the row being laid out; layoutSameLineChild empties it after placing
     * them.
     */
    public ArrayList<View> mCache = new ArrayList<View>();

    public FlowLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(21)
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public float getHorizontalSpacing() { return hSpacing; }

    public void setHorizontalSpacing(float hSpacing) { this.hSpacing = hSpacing; }

    public float getVerticalSpacing() { return vSpacing; }

    public void setVerticalSpacing(float vSpacing) { this.vSpacing = vSpacing; }

    public int getColumns() { return colCount; }

    public void setColumns(int colCount) { this.colCount = colCount; }

    public int getGravity() { return mGravity; }

    public void setGravity(int gravity) {
        if (mGravity != gravity) {
            mGravity = gravity;
        }
    }

    public final void initView(Context ctx, AttributeSet attrs) {
        if (attrs == null) return;

        TypedArray ta = ctx.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
        hSpacing = ta.getDimensionPixelOffset(0, 0);
        vSpacing = ta.getDimensionPixelOffset(1, 0);

        colCount = ta.getInt(2, 0);
        maxLines = ta.getInt(3, 0);

        mGravity = ta.getInt(4, 0);

        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        float contentHeight = 0;
        float maxWidth = widthSize - (float) getPaddingLeft() - getPaddingRight();
        float lineWidth = 0.0f;
        float lineHeight = 0;// 每行的高度

        if (count > 0) {
            contentHeight = getPaddingTop();
        }

        int lineNum = 0;
        View child;
        for (int index = 0; index < count; index++) {
            child = getChildAt(index);

            if (child.getVisibility() == GONE) {
                continue;
            }

            int w;

            // With a fixed column count, each child's layout width is overwritten before
            // measuring, so measureChild treats it as exact; for example, maxWidth 300, hSpacing
            // 10 and 3 columns give (300 - 20) / 3 = 93.
            if (colCount > 0) {
                w = (int) (maxWidth - hSpacing * (colCount - 1)) / colCount;
                child.getLayoutParams().width = w;
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            w = child.getMeasuredWidth();// 子view的宽度
            int h = child.getMeasuredHeight();

            // A line width that rounds to zero marks the start of a row, so the child's height
            // opens a new line in contentHeight.
            if (Math.round(lineWidth) == 0) {
                lineWidth += w;
                lineHeight = h;
                contentHeight += h;

                // A child at least as wide as the row fills it alone, so the row closes at once.
                if (lineWidth >= maxWidth) {// 一行一个的情况
                    lineWidth = 0;// 重置行宽和行高
                    lineHeight = 0;
                    contentHeight += vSpacing;

                    lineNum++;
                    if (lineNum > 0 && lineNum == maxLines) break;
                }
            } else {
                // For example, with maxWidth 300 and hSpacing 10, two 100-wide children give 210;
                // a third would need 320, so it wraps.
                if (lineWidth + w + hSpacing > maxWidth) {// 若当前行宽大于屏幕宽度，另起一行
                    lineNum++;
                    // The limit is checked before the new row's height is added, so a row that
                    // would exceed maxLines contributes nothing.
                    if (lineNum > 0 && lineNum == maxLines) break;
                    contentHeight += vSpacing + h;

                    lineWidth = w;
                    lineHeight = h;
                } else {
                    lineWidth += w + hSpacing;
                    // Row height is that of its tallest child, so only the difference is added to
                    // contentHeight.
                    if (lineHeight < h) {
                        contentHeight += h - lineHeight;
                        lineHeight = h;
                    }
                }
            }
        }

        // When a full-width child closed the last row, the vSpacing added after it is removed
        // because no row follows.
        if (Math.round(lineWidth) == 0 && count > 0) {
            contentHeight -= vSpacing;
        }

        if (count > 0) {
            contentHeight += getPaddingBottom();
        }

        setMeasuredDimension(widthSize, (int) contentHeight);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        float width = this.getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        float currentWidth = 0;
        float maxHeight = 0;
        int lineNum = 0;
        int startPositionX = getPaddingLeft();
        float startPositionY = getPaddingTop();

        View view;
        int index;

        mCache.clear();

        for (index = 0; index < count; index++) {
            view = getChildAt(index);

            if (view.getVisibility() == GONE) {
                continue;
            }

            int vw = view.getMeasuredWidth();
            int vh = view.getMeasuredHeight();

            if (Math.round(currentWidth) == 0) {
                mCache.add(view);

                // A child as wide as the row is laid out alone immediately, and that call empties
                // mCache.
                if (vw >= width) {// 一行一个的情况
                    layoutSameLineChild(startPositionX, (int) startPositionY, mCache, vw, (int) width);

                    lineNum++;
                    // On the last allowed row, index is moved past this child so the hiding loop
                    // below spares it; the final flush then finds mCache empty.
                    if (lineNum > 0 && lineNum == maxLines) {
                        currentWidth = vw;
                        // 该控件已占满最后一行,保持可见
                        index++;
                        break;
                    }
                    startPositionY += vh + vSpacing;
                    currentWidth = 0;
                    maxHeight = 0;
                } else {
                    currentWidth += vw;
                    maxHeight = vh;
                }
            } else {
                if (currentWidth + vw + hSpacing > width) {// 放不下,先排好当前行
                    layoutSameLineChild(startPositionX, (int) startPositionY, mCache, (int) currentWidth, (int) width);

                    lineNum++;
                    // Breaking here leaves this child out of mCache, so it and every later child
                    // are hidden below.
                    if (lineNum > 0 && lineNum == maxLines) break;
                    mCache.add(view);
                    startPositionY += maxHeight + vSpacing;

                    maxHeight = vh;
                    currentWidth = vw;
                } else {
                    mCache.add(view);
                    currentWidth = currentWidth + hSpacing + vw;
                    if (maxHeight < vh) {
                        maxHeight = vh;
                    }
                }
            }
        }

        // 超出最大行数的控件隐藏
        for (; index < count; ++index) {
            view = getChildAt(index);
            // Visibility GONE persists, so onMeasure also skips these children on later passes.
            view.setVisibility(GONE);
        }

        // Places the last row still in the buffer; it does nothing when mCache is already empty.
        layoutSameLineChild(startPositionX, (int) startPositionY, mCache, (int) currentWidth, (int) width);

        mCache.clear();
    }

    /**
     * 每一行重新确定子变得宽高位置
     *
     * @param l          左偏移量
     * @param t          顶部偏移量
     * @param cacheViews 一行的子View
     * @param hs         一行children所占宽度
     * @param max        最大宽度(不包括padding)
     */
    public final void layoutSameLineChild(int l, int t, List<View> cacheViews, int hs, int max) {
        // Gravity bit 1 centers the row; for example, max 300 and hs 210 shift l by 45, while a
        // row wider than max stays left-aligned.
        if ((mGravity & 1) == 1) {
            if (max >= hs) l += (int) ((max - hs) * 0.5f);
        }
        for (View view : cacheViews) {
            int vw = view.getMeasuredWidth();
            int vh = view.getMeasuredHeight();

            view.layout(l, t, l + Math.min(vw, max), t + vh);
            l += vw + hSpacing;
        }
        // Clearing the caller's list is what resets mCache for the next row in onLayout.
        cacheViews.clear();
    }

}
