// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart 3.0.x): the points of one line
// with how LineChart draws them: colour, width, dashes, circles, area fill, value labels and the y axis it
// belongs to. Sizes are given in dp and kept in pixels, as in the library.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.util.Log;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain fields with setters that turn dp into pixels; unlike the library, it caches no ranges and
 * has no setter for fill alpha.
 */
public class LineDataSet {

    private final List<Entry> values;
    private final String label;

    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = ComponentBase.dp(2.5f);
    private DashPathEffect dashPathEffect;
    private DashPathEffect highlightDashPathEffect;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = ComponentBase.dp(8f);
    private float circleHoleRadius = ComponentBase.dp(4f);
    private float valueTextSize = ComponentBase.dp(17f);
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    /**
     * Fixed at 85 here. The library's default is also 85, but its setFillAlpha can change it.
     */
    private int fillAlpha = 85;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public LineDataSet(List<Entry> yVals, String label) {
        this.values = yVals == null ? new ArrayList<Entry>() : yVals;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return values.size();
    }

    // ---- line ----

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Width in dp, 0..10. */
    public void setLineWidth(float width) {
        if (width < 0f) {
            width = 0f;
        }
        if (width > 10f) {
            width = 10f;
        }
        lineWidth = ComponentBase.dp(width);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    /** The dashes of the highlight line drawn at a touched point; this chart takes no touches. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    // ---- circles ----

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /** Radius in dp, at least 1. */
    public void setCircleRadius(float radius) {
        if (radius >= 1f) {
            circleRadius = ComponentBase.dp(radius);
        } else {
            Log.e("LineDataSet", "Circle radius cannot be < 1");
        }
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    // ---- values ----

    /** Size of the value labels in dp; 0 draws none. */
    public void setValueTextSize(float size) {
        valueTextSize = ComponentBase.dp(size);
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    // ---- fill ----

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    /** The fill is drawn in this colour's RGB with the data set's fill alpha (85). */
    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    // ---- range ----

    public float getXMin() {
        // These four getters scan the entries on every call, so changes to the list show at once.
        // The library caches them in calcMinMax and needs notifyDataSetChanged. An empty set gives
        // Float.MAX_VALUE here, as it does there.
        float min = Float.MAX_VALUE;
        for (Entry e : values) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : values) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : values) {
            min = Math.min(min, e.getY());
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : values) {
            max = Math.max(max, e.getY());
        }
        return max;
    }
}
