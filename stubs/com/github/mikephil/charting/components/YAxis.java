// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart 3.0.x): a vertical axis on the
// left or right; from data its range gets 10% space above and below.
package com.github.mikephil.charting.components;

/**
 * Top and bottom space are fixed at 10% here; the library lets setSpaceTop/setSpaceBottom change
 * them. Data 0..50 gives an axis of -5..55.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency axisDependency;
    private final float spaceTop = 10f;
    private final float spaceBottom = 10f;

    public YAxis(AxisDependency position) {
        axisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        float topSpace = range / 100f * spaceTop;
        float bottomSpace = range / 100f * spaceBottom;
        mAxisMinimum = mCustomAxisMin ? mAxisMinimum : min - bottomSpace;
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : max + topSpace;
        mAxisRange = Math.abs(mAxisMinimum - mAxisMaximum);
    }
}
