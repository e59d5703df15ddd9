// Stands in for MPAndroidChart (com.github.mikephil.charting, served nowhere): the x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
