// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart 3.0.x): when enabled the chart
// draws a colour square and the label of each labelled data set under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    private final float formSize = dp(8f);

    public float getFormSize() {
        return formSize;
    }
}
