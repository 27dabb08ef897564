/*
 * Builds one report row. A 44 dp header strip shows the report date at the bottom left and an info
 * button at the right, and below it a nested four-column RecyclerView shows the report's photos.
 * All views are made once in init and kept in lateinit fields. setData, called on every bind by
 * PhotoReportAdapter, fills the header, points the info button at this report's description and
 * installs a fresh photo adapter.
 */
package ru.syneren.talan.presentation.screen.photo_report.recycle_view

import android.content.Context
import android.widget.GridView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.alignParentBottom
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dip
import ru.syneren.anko.imageButton
import ru.syneren.anko.leftPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.padding
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.rightPadding
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColor
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.extensions.dateOrNull
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.view_model.PhotoReportModel

internal class ReportItemView(context: Context, private val picturePressListener: (List<String>, Int) -> Unit) : _LinearLayout(context) {

    private lateinit var textHeader: TextView
    private lateinit var buttonInfo: ImageButton
    private lateinit var grid: GridView // not used
    private lateinit var gridRecycleView: RecyclerView

    init {
        // The 44 dp is turned into pixels once and used only as the header strip's height.
        val rowHeight = context.dip(44)
        lparams(matchParent, wrapContent)
        orientation = LinearLayout.VERTICAL
        backgroundResource = R.color.background
        relativeLayout {
            backgroundColorResource = R.color.white_smoke
            textView {
                textColor = ContextCompat.getColor(context, R.color.cadet_grey)
                textSizeDimen = R.dimen.text_normal
                leftPadding = context.dip(10)
                bottomPadding = context.dip(10)
                // The lateinit fields are assigned inside the builder blocks, so they are set once
                // init finishes, and setData depends on that.
                textHeader = this
            }.lparams {
                alignParentBottom()
            }
            imageButton {
                backgroundColorResource = R.color.white_smoke
                rightPadding = context.dip(10)
                setImageResource(R.drawable.ic_info)
                buttonInfo = this
            }.lparams {
                alignParentRight()
            }
        }.lparams(matchParent, rowHeight)
        recyclerView {
            // Four spans per row, so a report with six images shows one full row of four and a
            // second row of two.
            layoutManager = GridLayoutManager(context, 4)
            padding = context.dip(14)
            // The divider decoration is built with the color white and a size of 5 dp, turned into
            // pixels here, and set up once for the life of this row.
            addItemDecoration(
                    HorizontalDividerDecoration.Builder(context)
                            .colorRes(R.color.white)
                            .size(context.dip(5))
                            .build()
            )
            gridRecycleView = this
        }
    }

    fun setData(report: PhotoReportModel, btnInfoClickListener: (String) -> Unit) {
        // Each bind sets a new click listener that captures the current report, so a recycled row
        // reports the description of the report it now shows.
        buttonInfo.onClick { btnInfoClickListener.invoke(report.description) }
        // The date is multiplied by 1000 before formatting, so a value of 1500 becomes 1500000,
        // and it is shown as day, full month name and year in the Russian locale.
        textHeader.text = (report.date * 1000).dateOrNull("dd MMMM yyyy", Locale("ru"))
        // A new adapter is created on every bind rather than reused, so the nested grid is rebuilt
        // from this report's imagesUri each time.
        val adapter = GridPhotoAdapter(picturePressListener)
        adapter.setData(report.imagesUri)
        gridRecycleView.adapter = adapter
    }
}
