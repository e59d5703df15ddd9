// Stands in for MPAndroidChart (com.github.mikephil.charting, served nowhere): the description text drawn in a chart corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
