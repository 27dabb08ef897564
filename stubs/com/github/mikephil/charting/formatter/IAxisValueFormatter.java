// Stand-in for com.github.mikephil.charting.formatter.IAxisValueFormatter (MPAndroidChart 3.0.x): turns an
// axis label value into its text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
