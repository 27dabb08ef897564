// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart 3.0.x). Draws its LineData
// plainly: works out the x range and each y axis's range and label values from the data (or the fixed
// minimum/maximum), leaves room for the labels, the extra offsets (dp) and the legend, then draws the grid
// background, grid lines, axis lines, each data set's fill, line, circles and value labels, the axis labels
// through their formatters, the legend and the description. The chart takes no gestures (the touch, drag
// and pinch switches are kept only).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Unlike the library, where the chart is a ViewGroup built on BarLineChartBase with separate
 * renderers and a viewport, this stub is a plain View that works out ranges, offsets and label
 * values again on every onDraw. It draws each data set as straight segments only, while the
 * library also draws stepped and cubic lines according to the set's mode.
 */
public class LineChart extends View {

    private LineData mData;
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    private final float minOffset = ComponentBase.dp(15f);
    private boolean drawGridBackground = true;
    private final int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean pinchZoom;
    private final String noDataText = "No chart data available.";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final Path path = new Path();
    private final DecimalFormat valueFormat = new DecimalFormat("###,###,###,##0.0");

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    // ---- components and settings ----

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = ComponentBase.dp(left);
        extraTop = ComponentBase.dp(top);
        extraRight = ComponentBase.dp(right);
        extraBottom = ComponentBase.dp(bottom);
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(ComponentBase.dp(12f));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        calculateRanges();
        calculateContentRect();

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        drawGrid(canvas);
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawLabels(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    private void calculateRanges() {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float leftMin = Float.MAX_VALUE;
        float leftMax = -Float.MAX_VALUE;
        float rightMin = Float.MAX_VALUE;
        float rightMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                leftMin = Math.min(leftMin, set.getYMin());
                leftMax = Math.max(leftMax, set.getYMax());
            } else {
                rightMin = Math.min(rightMin, set.getYMin());
                rightMax = Math.max(rightMax, set.getYMax());
            }
        }
        // An axis without data of its own takes the other axis's values, as in the library.
        if (leftMin == Float.MAX_VALUE) {
            leftMin = rightMin;
            leftMax = rightMax;
        }
        if (rightMin == Float.MAX_VALUE) {
            rightMin = leftMin;
            rightMax = leftMax;
        }
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(leftMin, leftMax);
        mAxisRight.calculate(rightMin, rightMax);
        mXAxis.computeAxisValues();
        mAxisLeft.computeAxisValues();
        mAxisRight.computeAxisValues();
    }

    private boolean drawsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float maxLabelWidth(AxisBase axis) {
        applyText(axis);
        float max = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            max = Math.max(max, textPaint.measureText(axis.getValueFormatter().getFormattedValue(axis.mEntries[i], axis)));
        }
        return max;
    }

    private float textHeight(ComponentBase component) {
        textPaint.setTextSize(component.getTextSize());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private void calculateContentRect() {
        float left = extraLeft;
        float top = extraTop;
        float right = extraRight;
        float bottom = extraBottom;
        if (drawsLabels(mAxisLeft)) {
            left += maxLabelWidth(mAxisLeft) + mAxisLeft.getXOffset() * 2f;
        }
        if (drawsLabels(mAxisRight)) {
            right += maxLabelWidth(mAxisRight) + mAxisRight.getXOffset() * 2f;
        }
        if (drawsLabels(mXAxis)) {
            float h = textHeight(mXAxis) + mXAxis.getYOffset();
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += h;
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top += h;
            }
        }
        if (legendShown()) {
            bottom += Math.max(mLegend.getFormSize(), textHeight(mLegend)) + mLegend.getYOffset() * 2f;
        }
        content.set(
                getPaddingLeft() + Math.max(minOffset, left),
                getPaddingTop() + Math.max(minOffset, top),
                getWidth() - getPaddingRight() - Math.max(minOffset, right),
                getHeight() - getPaddingBottom() - Math.max(minOffset, bottom));
    }

    private float px(float x) {
        return content.left + (x - mXAxis.mAxisMinimum) / mXAxis.mAxisRange * content.width();
    }

    private float py(YAxis axis, float y) {
        return content.bottom - (y - axis.mAxisMinimum) / axis.mAxisRange * content.height();
    }

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            gridPaint(mXAxis);
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float x = px(mXAxis.mEntries[i]);
                path.reset();
                path.moveTo(x, content.top);
                path.lineTo(x, content.bottom);
                canvas.drawPath(path, paint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                for (int i = 0; i < axis.mEntryCount; i++) {
                    float y = py(axis, axis.mEntries[i]);
                    path.reset();
                    path.moveTo(content.left, y);
                    path.lineTo(content.right, y);
                    canvas.drawPath(path, paint);
                }
            }
        }
        paint.setPathEffect(null);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            axisLinePaint(mXAxis);
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position != XAxis.XAxisPosition.TOP && position != XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(content.left, content.top, content.right, content.top, paint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            axisLinePaint(mAxisLeft);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            axisLinePaint(mAxisRight);
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
    }

    private void gridPaint(AxisBase axis) {
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(axis.getGridLineWidth());
        paint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void axisLinePaint(AxisBase axis) {
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(axis.getAxisLineWidth());
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) {
            return;
        }
        YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;

        path.reset();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (i == 0) {
                path.moveTo(px(e.getX()), py(axis, e.getY()));
            } else {
                path.lineTo(px(e.getX()), py(axis, e.getY()));
            }
        }

        if (set.isDrawFilledEnabled()) {
            float fillTo;
            if (set.getYMax() > 0 && set.getYMin() < 0) {
                fillTo = py(axis, 0f);
            } else {
                fillTo = set.getYMin() >= 0 ? content.bottom : content.top;
            }
            Path fill = new Path(path);
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), fillTo);
            fill.lineTo(px(entries.get(0).getX()), fillTo);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
            canvas.save();
            canvas.clipRect(content);
            canvas.drawPath(fill, paint);
            canvas.restore();
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth());
        paint.setPathEffect(set.getDashPathEffect());
        canvas.save();
        canvas.clipRect(content);
        canvas.drawPath(path, paint);
        canvas.restore();
        paint.setPathEffect(null);

        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : entries) {
                float x = px(e.getX());
                float y = py(axis, e.getY());
                // One circle colour for every entry in this stub; the library takes
                // getCircleColor(index) for each entry, cycling through the set's list of circle
                // colours.
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    // The hole is always white in this stub; the library fills it with the set's
                    // circle hole colour, which is white only by default.
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleHoleRadius(), paint);
                }
            }
        }

        // This stub draws values whenever the text size is above zero; the library draws them only
        // when the set's draw-values switch is on and the entry count is below the chart's maximum
        // visible count times the x scale.
        if (set.getValueTextSize() > 0f) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(set.getValueTextSize());
            // Black and the default typeface are fixed in this stub; the library takes the value
            // text colour and typeface from the set, with black only as the default colour.
            textPaint.setColor(Color.BLACK);
            textPaint.setTypeface(null);
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + ComponentBase.dp(4f);
            for (Entry e : entries) {
                // This stub uses a fixed format with one decimal; the library formats each value
                // through the set's value formatter.
                canvas.drawText(valueFormat.format(e.getY()), px(e.getX()), py(axis, e.getY()) - lift, textPaint);
            }
        }
    }

    private void applyText(ComponentBase component) {
        textPaint.setTextSize(component.getTextSize());
        textPaint.setColor(component.getTextColor());
        textPaint.setTypeface(component.getTypeface());
    }

    private void drawLabels(Canvas canvas) {
        if (drawsLabels(mXAxis)) {
            applyText(mXAxis);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            XAxis.XAxisPosition position = mXAxis.getPosition();
            float below = content.bottom + mXAxis.getYOffset() - fm.ascent;
            float above = content.top - mXAxis.getYOffset() - fm.descent;
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                String text = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i], mXAxis);
                float x = px(mXAxis.mEntries[i]);
                if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(text, x, below, textPaint);
                }
                if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(text, x, above, textPaint);
                }
                if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                    canvas.drawText(text, x, content.bottom - mXAxis.getYOffset() - fm.descent, textPaint);
                }
                if (position == XAxis.XAxisPosition.TOP_INSIDE) {
                    canvas.drawText(text, x, content.top + mXAxis.getYOffset() - fm.ascent, textPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!drawsLabels(axis)) {
                continue;
            }
            applyText(axis);
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float x = left ? content.left - axis.getXOffset() : content.right + axis.getXOffset();
            for (int i = 0; i < axis.mEntryCount; i++) {
                String text = axis.getValueFormatter().getFormattedValue(axis.mEntries[i], axis);
                float y = py(axis, axis.mEntries[i]) - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(text, x, y, textPaint);
            }
        }
    }

    private boolean legendShown() {
        if (!mLegend.isEnabled()) {
            return false;
        }
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * This stub always lays the legend out as one unwrapped row of squares at the bottom left; the
     * library places and shapes it from the legend's alignment, orientation, form and word-wrap
     * settings.
     */
    private void drawLegend(Canvas canvas) {
        if (!legendShown()) {
            return;
        }
        applyText(mLegend);
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float form = mLegend.getFormSize();
        float rowHeight = Math.max(form, fm.descent - fm.ascent);
        float top = getHeight() - getPaddingBottom() - mLegend.getYOffset() - rowHeight;
        float x = getPaddingLeft() + mLegend.getXOffset();
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            paint.setColor(set.getColor());
            float formTop = top + (rowHeight - form) / 2f;
            canvas.drawRect(x, formTop, x + form, formTop + form, paint);
            x += form + ComponentBase.dp(5f);
            canvas.drawText(set.getLabel(), x, top + (rowHeight - (fm.descent + fm.ascent)) / 2f, textPaint);
            x += textPaint.measureText(set.getLabel()) + ComponentBase.dp(10f);
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        applyText(mDescription);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text,
                getWidth() - getPaddingRight() - mDescription.getXOffset(),
                getHeight() - getPaddingBottom() - mDescription.getYOffset(),
                textPaint);
    }
}
