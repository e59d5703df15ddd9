// Stands in for MPAndroidChart (com.github.mikephil.charting, served nowhere): a set of bars drawn in one colour.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getColor();
    int getColor(int index);
    int getHighLightAlpha();
    String getLabel();
    int getEntryCount();
    BarEntry getEntryForIndex(int index);
    YAxis.AxisDependency getAxisDependency();
    boolean isDrawValuesEnabled();
    boolean isHighlightEnabled();
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
}
