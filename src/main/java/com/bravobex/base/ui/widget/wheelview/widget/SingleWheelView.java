/*
 * The WheelView of a single-column picker: filled from a list of any items, a whole-number range,
 * a decimal range or a range in steps of five.
 */
package com.bravobex.base.ui.widget.wheelview.widget;

import android.content.Context;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class SingleWheelView extends WheelView {

    public SingleWheelView(Context context) {
        super(context);
    }

    public void setList(@Nullable List<?> list) {
        setData(list);
    }

    public void setRange(int start, int end, int step) {
        setData(NumberWheelView.range(start, end, step));
    }

    /** Decimal values from start to end; setRange(1f, 2f, 0.5f) gives 1.0, 1.5, 2.0. */
    public void setRange(float start, float end, float step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step);
        }
        List<Float> list = new ArrayList<>();
        int count = new BigDecimal(Float.toString(end)).subtract(new BigDecimal(Float.toString(start)))
                .divide(new BigDecimal(Float.toString(step)), 0, RoundingMode.FLOOR).intValue();
        for (int i = 0; i <= count; i++) {
            list.add(start + i * step);
        }
        setData(list);
    }

    /** The multiples of five from from to to; setFiveRange(3, 21) gives 5, 10, 15, 20. */
    public void setFiveRange(int from, int to) {
        int first = from % 5 > 0 ? from - from % 5 + 5 : from - from % 5;
        setData(NumberWheelView.range(first, to, 5));
    }
}
