/*
 * Builds a white card in code that shows a construction progress title, an optional date, a
 * ten-dip bar drawn by BuildingProgressDrawable, and done, plan and total captions beneath it. The
 * init block creates every child once and links them through ConstraintLayout ids, so the title,
 * date, bar and captions stack from top to bottom. Callers then fill the card through one of the
 * two setData overloads. Both overloads end in setProgressData, which writes the caption texts and
 * replaces the bar drawable.
 */
package ru.syneren.talan.view.card

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundDrawable
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.constraint_layout.matchConstraint
import ru.syneren.anko.dip
import ru.syneren.anko.leftPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.rightPadding
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.view
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.BuildingProgress
import ru.syneren.talan.extensions.dayMonthYear
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.toPercentString
import ru.syneren.talan.presentation.drawable.BuildingProgressDrawable

class BuildingProgressbarCardView(context: Context) : _ConstraintLayout(context) {

    private val titleView: TextView
    private val dateView: TextView
    private val progressbarView: View
    private val donePercentageView: TextView
    private val planPercentageView: TextView
    private val totalPercentageView: TextView

    private val otherHousesButton: TextView

    /**
     * Must be assigned before the button can be clicked, because invoking an unset lateinit throws
     * UninitializedPropertyAccessException. The button stays GONE unless the first setData
     * overload is called with needToShowOtherHouseButton set to true.
     */
    lateinit var onOtherHousesClick: () -> Unit

    init {
        layoutParams = LinearLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
        backgroundColorResource = R.color.white
        // Paddings belong to the card itself, the params only supply the size
        layoutParams = ConstraintLayout.LayoutParams(matchParent, wrapContent).apply {
            leftPadding = dip(33)
            rightPadding = dip(31)
            verticalPadding = dip(21)
        }

        // Pinned to the top-right corner without an id, so no other child is constrained to it. It
        // starts GONE, and only the overload that takes a date can show it.
        otherHousesButton = textView {
            textResource = R.string.construction_progressbar_other_house
            textColorResource = R.color.text_blue
            textSize = 17f
            applyRegularFontFamily()
            visibility = View.GONE
            onClick { onOtherHousesClick.invoke() }
        }.lparams(wrapContent, wrapContent) {
            this.rightToRight = 0
            this.topToTop = 0
        }

        titleView = textView {
            id = R.id.progress_bar_title
            textColorResource = R.color.black
        }.lparams(matchConstraint, wrapContent) {
            this.topToTop = 0
            this.leftToLeft = 0
        }

        dateView = textView {
            id = R.id.progress_bar_date
            textColorResource = R.color.manatee
            textSize = 14f
            applyRegularFontFamily()
            visibility = View.GONE
        }.lparams {
            topMargin = dip(12)
            leftToLeft = 0
            topToBottom = R.id.progress_bar_title
        }

        progressbarView = view {
            id = R.id.progress_bar_progress_view
        }.lparams(matchParent, dip(10)) {
            topToBottom = R.id.progress_bar_date
            leftToLeft = 0
            topMargin = dip(19)
        }

        donePercentageView = textView {
            id = R.id.progress_bar_done_percentage
            textColorResource = R.color.shamrock_green
            applyRegularFontFamily()
            textSize = 11f
            isAllCaps = true
        }.lparams {
            topMargin = dip(19)
            topToBottom = R.id.progress_bar_progress_view
            leftToLeft = 0
            bottomToBottom = 0
        }

        planPercentageView = textView {
            textColorResource = R.color.french_blue
            applyRegularFontFamily()
            textSize = 11f
            isAllCaps = true
        }.lparams {
            topMargin = dip(19)
            topToBottom = R.id.progress_bar_progress_view
            leftMargin = dip(25)
            leftToRight = R.id.progress_bar_done_percentage
            bottomToBottom = 0
        }

        totalPercentageView = textView {
            applyRegularFontFamily()
            textSize = 11f
            isAllCaps = true
            textColorResource = R.color.manatee
            // Fixed text set once here. setProgressData never changes it.
            text = context.getString(R.string.construction_progressbar_total_percentage)
        }.lparams {
            topMargin = dip(19)
            topToBottom = R.id.progress_bar_progress_view
            rightToRight = 0
            bottomToBottom = 0
        }
    }

    fun setData(buildingProgress: BuildingProgress, date: Long, label: String, needToShowOtherHouseButton: Boolean) {
        otherHousesButton.visibility = if (needToShowOtherHouseButton) View.VISIBLE else View.GONE
        dateView.visibility = View.VISIBLE
        // Seconds are scaled to milliseconds before dayMonthYear runs, so 1_500 becomes 1_500_000.
        // The formatted day, month and year then fill the placeholder of the screen title pattern.
        dateView.buildText {
            // The date comes in seconds
            block(dateView.context.getString(R.string.construction_progressbar_screen_title_pattern)
                .format((date * 1000).dayMonthYear()))
        }

        // Size and font are reset on every call because the other overload may have switched the
        // title to 20sp medium.
        titleView.text = label
        titleView.textSize = 17f
        titleView.applyRegularFontFamily()

        setProgressData(buildingProgress)
    }

    /**
     * Leaves the date and the other-houses button as they are. A main card gets a 20sp medium
     * title built by filling the pattern with doneProgress.toPercentString(). Any other card gets
     * a 17sp regular title taken from buildingProgress.label.
     */
    fun setData(buildingProgress: BuildingProgress, isMain: Boolean) {
        titleView.apply {
            if (isMain) {
                textSize = 20f
                this.applyMediumFontFamily()

                buildText {
                    block(context.getString(R.string.construction_progressbar_title_pattern)
                        .format(buildingProgress.doneProgress.toPercentString()))
                }
            } else {
                textSize = 17f
                this.applyRegularFontFamily()
                text = buildingProgress.label
            }
        }

        setProgressData(buildingProgress)
    }

    /**
     * Shared tail of both setData overloads. It fills the done and plan captions from their string
     * patterns and installs a BuildingProgressDrawable built from the same two values, so the bar
     * and the captions show matching numbers. A new drawable replaces the old one on each call
     * instead of updating it.
     */
    private fun setProgressData(buildingProgress: BuildingProgress) {
        val doneProgress = buildingProgress.doneProgress
        val planeProgress = buildingProgress.planeProgress

        donePercentageView.buildText {
            block(donePercentageView.context.getString(R.string.construction_progressbar_done_progress_pattern)
                .format(doneProgress.toPercentString()))
        }

        planPercentageView.buildText {
            block(planPercentageView.context.getString(R.string.construction_progressbar_plan_progress_pattern)
                .format(planeProgress.toPercentString()))
        }

        progressbarView.backgroundDrawable = BuildingProgressDrawable(this@BuildingProgressbarCardView.context, doneProgress, planeProgress)
    }
}
