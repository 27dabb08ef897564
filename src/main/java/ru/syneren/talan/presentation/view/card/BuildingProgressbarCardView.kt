/*
 * Builds a card showing a building's construction progress: a title, an optional date line, a 10dp
 * bar drawn by BuildingProgressDrawable, and done, plan and total captions under the bar. The init
 * block creates every child view once and links them with constraints by view id, stacking title,
 * date, bar and captions from top to bottom. Callers fill the card through either setData
 * overload, and both end in setProgressData, which writes the captions and replaces the bar's
 * background. The other-houses button invokes onOtherHousesClick, so that property must be
 * assigned before the button can be clicked.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID

import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundDrawable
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
import ru.syneren.anko.constraint_layout.matchConstraint
import ru.syneren.anko.constraint_layout._ConstraintLayout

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

    /**
     * It is lateinit, so clicking the button before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onOtherHousesClick: () -> Unit
    private val otherHousesButton: TextView
    private val titleView: TextView
    private val dateView: TextView
    private val progressbarView: View
    private val donePercentageView: TextView
    private val planPercentageView: TextView
    private val totalPercentageView: TextView

    init {
        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
        backgroundColorResource = R.color.white
        // This replaces the LinearLayout params set just above. LayoutParams has no padding
        // properties, so the padding inside apply goes to the card itself through the outer
        // receiver.
        layoutParams = ConstraintLayout.LayoutParams(matchParent, wrapContent).apply {
            leftPadding = dip(33)
            rightPadding = dip(31)
            verticalPadding = dip(21)
        }
        // It starts GONE, and only the four-argument setData can make it visible.
        otherHousesButton = textView {
            textResource = R.string.construction_progressbar_other_house
            textColorResource = R.color.text_blue
            textSize = 17f
            applyRegularFontFamily()
            visibility = View.GONE
            onClick { onOtherHousesClick() }
        }.lparams {
            rightToRight = PARENT_ID
            topToTop = PARENT_ID
        }
        // Text size and font are not set here; each setData overload picks them.
        titleView = textView {
            id = R.id.progress_bar_title
            textColorResource = R.color.black
        }.lparams(matchConstraint, wrapContent) {
            topToTop = PARENT_ID
            leftToLeft = PARENT_ID
        }
        // While this stays GONE, ConstraintLayout collapses it, so the bar sits directly under the
        // title.
        dateView = textView {
            id = R.id.progress_bar_date
            textColorResource = R.color.manatee
            textSize = 14f
            applyRegularFontFamily()
            visibility = View.GONE
        }.lparams {
            topMargin = dip(12)
            leftToLeft = PARENT_ID
            topToBottom = R.id.progress_bar_title
        }
        // It has no background until setProgressData installs a BuildingProgressDrawable.
        progressbarView = view {
            id = R.id.progress_bar_progress_view
        }.lparams(matchParent, dip(10)) {
            topToBottom = R.id.progress_bar_date
            leftToLeft = PARENT_ID
            topMargin = dip(19)
        }
        // The id lets the plan caption constrain itself to the right of this view.
        donePercentageView = textView {
            id = R.id.progress_bar_done_percentage
            textColorResource = R.color.shamrock_green
            applyRegularFontFamily()
            textSize = 11f
            isAllCaps = true
        }.lparams {
            topMargin = dip(19)
            topToBottom = R.id.progress_bar_progress_view
            leftToLeft = PARENT_ID
            bottomToBottom = PARENT_ID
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
            bottomToBottom = PARENT_ID
        }
        // This caption's text is fixed here and never changed by setData.
        totalPercentageView = textView {
            applyRegularFontFamily()
            textSize = 11f
            isAllCaps = true
            textColorResource = R.color.manatee
            text = context.getString(R.string.construction_progressbar_total_percentage)
        }.lparams {
            topMargin = dip(19)
            topToBottom = R.id.progress_bar_progress_view
            rightToRight = PARENT_ID
            bottomToBottom = PARENT_ID
        }
    }

    /**
     * The date is multiplied by 1000 before formatting, so it is expected in seconds; for example,
     * 1_000 becomes 1_000_000 milliseconds. The title comes from label, not from
     * buildingProgress.label. Once shown, the date stays visible, because the other overload never
     * hides it.
     */
    fun setData(buildingProgress: BuildingProgress, date: Long, label: String, needToShowOtherHouseButton: Boolean) {
        otherHousesButton.visibility = if (needToShowOtherHouseButton) View.VISIBLE else View.GONE
        dateView.visibility = View.VISIBLE
        dateView.buildText {
            block(dateView.context.getString(R.string.construction_progressbar_screen_title_pattern).format((date * 1000).dayMonthYear()))
        }
        titleView.text = label
        titleView.textSize = 17f
        titleView.applyRegularFontFamily()
        setProgressData(buildingProgress)
    }

    /**
     * When isMain is true, the title shows the done percentage in a 20sp medium font. Otherwise it
     * shows the entity's label at 17sp. This overload leaves the date and button visibility as
     * earlier calls set them.
     */
    fun setData(buildingProgress: BuildingProgress, isMain: Boolean) {
        if (isMain) {
            titleView.textSize = 20f
            titleView.applyMediumFontFamily()
            titleView.buildText {
                block(titleView.context.getString(R.string.construction_progressbar_title_pattern).format(
                    buildingProgress.doneProgress.toPercentString()
                ))
            }

        } else {
            titleView.textSize = 17f
            titleView.applyRegularFontFamily()
            titleView.text = buildingProgress.label
        }
        setProgressData(buildingProgress)
    }

    /**
     * Both captions format their values through toPercentString inside string patterns, and the
     * done and plan values go unchanged into the drawable.
     */
    private fun setProgressData(buildingProgress: BuildingProgress) {
        val donePercentage = buildingProgress.doneProgress
        val planPercentage = buildingProgress.planeProgress
        donePercentageView.buildText {
            block(donePercentageView.context.getString(R.string.construction_progressbar_done_progress_pattern).format(
                donePercentage.toPercentString()
            ))
        }
        planPercentageView.buildText {
            block(planPercentageView.context.getString(R.string.construction_progressbar_plan_progress_pattern).format(
                planPercentage.toPercentString()
            ))
        }

        // Each call builds a new drawable, which replaces the previous background instead of
        // updating it.
        progressbarView.backgroundDrawable = BuildingProgressDrawable(context, donePercentage, planPercentage)
    }
}
