/*
 * Draws average-price measurements as a read-only filled line chart, with measureTime along the
 * bottom axis and price on the left axis. The init block applies fixed styling once. setData then
 * builds the single dataset, pads the left-axis range around the lowest and highest price, and
 * installs a formatter that turns bottom-axis label positions into month names.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter

import ru.syneren.anko.withAlpha
import ru.syneren.talan.R
import ru.syneren.talan.entity.open_data.AveragePriceParameter
import ru.syneren.talan.extensions.monthName
import ru.syneren.talan.presentation.common.FontCache

class AveragePricePlotView(context: Context) : LineChart(context) {

    init {
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        legend.isEnabled = false
        // Only the bottom gets 10 extra units of offset, which adds space below the x-axis labels.
        setExtraOffsets(0f, 0f, 0f, 10f)

        setDrawGridBackground(false)
        description.isEnabled = false
        // Touch, drag, zoom and scrolling are all switched off, so the chart only displays data.
        setTouchEnabled(false)
        isDragEnabled = false
        setPinchZoom(false)
        isHorizontalScrollBarEnabled = false

        with(xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            applyStandardStyle()
            setDrawLabels(true)

        }
        with(axisLeft) {
            applyStandardStyle()
        }
        // Only the left axis is shown, and setData binds the dataset to it.
        axisRight.isEnabled = false
    }

    fun setData(items: List<AveragePriceParameter>) {
       // Sorting by measureTime keeps the line in time order; each point's x is the raw
       // measureTime as a Float and its y is the price.
       val entries = items
                .sortedBy { it.measureTime }
                .map { item -> Entry(item.measureTime.toFloat(), item.price) }

        with(LineDataSet(entries, "")) {
            setDrawCircles(true)
            // A dash of 10 with a gap of 0 draws both the line and the highlight line without
            // gaps.
            enableDashedLine(10f, 0f, 0f)
            enableDashedHighlightLine(10f, 0f, 0f)
            color = ContextCompat.getColor(context, R.color.shamrock_green)
            setCircleColor(ContextCompat.getColor(context, R.color.shamrock_green))
            lineWidth = 3f
            circleRadius = 3f
            setDrawCircleHole(false)
            valueTextSize = 0f
            setDrawFilled(true)
            fillColor = ContextCompat.getColor(context, R.color.shamrock_green).withAlpha(220)
            axisDependency = YAxis.AxisDependency.LEFT

            data = LineData(listOf(this))
        }

        with(axisLeft) {
            labelCount = items.size + 1

            val min = items.minBy { it.price }?.price ?: 0f
            val max = items.maxBy { it.price }?.price ?: 0f
            // Pad the range by the label step rounded up to the next thousand
            val distance = (max - min) / labelCount
            // With prices from 20000 to 50000 over 3 items, labelCount is 4, distance is 7500 and
            // factor is 7500 + 500 = 8000, giving a range of 12000 to 58000. An exact multiple
            // such as 3000 still gains a full 1000, and empty or all-equal prices give distance 0
            // and a padding of 1000.
            val factor = distance + (1000 - distance % 1000)

            axisMaximum = max + factor
            axisMinimum = min - factor
        }

        with(xAxis) {
            // Forcing the count spreads exactly items.size labels evenly across the axis range
            // rather than placing them on the entries' x values.
            setLabelCount(items.size, true)

            valueFormatter = IAxisValueFormatter { value, axis ->
                val index = axis.mEntries.indexOfFirst { it == value }
                if (index in 0..entries.lastIndex)
                    items.reversed()[index].measureTime.times(1000).monthName(true).orEmpty()
                else ""
            }
        }
    }

    private fun AxisBase.applyStandardStyle() {
        gridColor = ContextCompat.getColor(context, R.color.munsell)
        textColor = ContextCompat.getColor(context, R.color.cadet_grey)
        textSize = 13f
        typeface = FontCache.getFont("roboto-regular")
        enableGridDashedLine(10f, 0f, 0f)
    }
}
