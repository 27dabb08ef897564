/*
 * Builds a grey header bar showing a parameter name at the bottom left and a question-mark tap
 * area at the bottom right. Text is set later through setTitle. The tap area is exposed as
 * questionButton so outside code can react to it, and hideQuestionIcon removes it when it is not
 * wanted.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.list

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat

import ru.syneren.anko.*
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class BuildingQualityParameterNameHeaderView(context: Context) : _ConstraintLayout(context) {

    private val titleView: TextView
    /**
     * Public so callers can attach their own click handling; the header sets none itself.
     */
    val questionButton: FrameLayout
    /**
     * Assigned inside the frameLayout builder below, which is why it is lateinit rather than a val
     * set directly in init.
     */
    private lateinit var questionIcon: ImageView

    init {
        layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
        backgroundColor = ContextCompat.getColor(context, R.color.white_smoke)
        horizontalPadding = dip(17)
        bottomPadding = dip(9)
        topPadding = dip(21)

        titleView = textView {
            textColor = ContextCompat.getColor(context, R.color.manatee)
            textSizeDimen = R.dimen.text_normal
            applyRegularFontFamily()
        }.lparams(wrapContent, wrapContent) {
            leftToLeft = PARENT_ID
            // Both the title and the button are pinned to the parent's bottom, so their lower
            // edges line up above the 9dp bottom padding.
            bottomToBottom = PARENT_ID
        }
        // A fixed 40dp width with full header height gives a larger touch target than the icon,
        // which sits in the bottom-right corner of the frame.
        questionButton = frameLayout {
            questionIcon = imageView {
                imageResource = R.drawable.ic_question
            }.lparams(wrapContent, wrapContent) {
                gravity = Gravity.RIGHT or Gravity.BOTTOM
            }
        }.lparams(dip(40), matchParent) {
            rightToRight = PARENT_ID
            bottomToBottom = PARENT_ID
        }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * GONE rather than INVISIBLE removes the tap area from layout and from touch handling; the
     * title is not constrained to it, so its position does not move.
     */
    fun hideQuestionIcon() {
        questionButton.visibility = View.GONE
    }
}
