// Stands in for MPAndroidChart (com.github.mikephil.charting, served nowhere): one bar (x position, height).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
