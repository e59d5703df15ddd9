// Stands in for MPAndroidChart (com.github.mikephil.charting, served nowhere): the legend of a chart's data sets.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
