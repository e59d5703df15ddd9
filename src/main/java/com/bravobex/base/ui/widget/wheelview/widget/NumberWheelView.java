/*
 * A WheelView of whole numbers, filled by setRange; its current item is the selected number.
 */
package com.bravobex.base.ui.widget.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The numbers start, start + step, ... up to end inclusive; setRange(0, 10, 5) gives 0, 5, 10. */
    public void setRange(int start, int end, int step) {
        setData(range(start, end, step));
    }

    @Nullable
    @Override
    public Integer getCurrentItem() {
        return (Integer) super.getCurrentItem();
    }

    static List<Integer> range(int start, int end, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step);
        }
        List<Integer> list = new ArrayList<>();
        for (int i = start; i <= end; i += step) {
            list.add(i);
        }
        return list;
    }
}
