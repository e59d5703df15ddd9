// Stands in for MPAndroidChart (com.github.mikephil.charting, served nowhere): turns axis and data values into
// label text.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Label drawn on a bar: its height through getFormattedValue. */
    public String getBarLabel(com.github.mikephil.charting.data.BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
