/*
 * Builds one push history row in code as a constraint layout: a date at the top right, a two-line
 * bold title to its left, a description below it, and a follow-link badge beneath. All child views
 * are created once in init. setData fills them and stores the entry. A row click passes that
 * stored entry to the callback only when it has a URI, so a click does nothing until setData has
 * run.
 */
package ru.syneren.talan.presentation.screen.push_history.list

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.constraint_layout.matchConstraint
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.lines
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalMargin
import ru.syneren.talan.R
import ru.syneren.talan.entity.PushHistoryItem
import ru.syneren.talan.extensions.dayMonthYear
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class PushHistoryItemView constructor(context: Context,
                                      private val onClickListener: (PushHistoryItem) -> Unit)
    : _ConstraintLayout(context) {

    private val dateView: TextView
    private val titleView: TextView
    private val descriptionView: TextView
    private val followLinkContainer: RelativeLayout
    private lateinit var followLinkIconView: ImageView
    private lateinit var followLinkTextView: TextView

    /**
     * Last bound entry. It is null until setData runs, so a click on an unbound row is ignored.
     */
    private var push: PushHistoryItem? = null

    init {
        backgroundColorResource = R.color.white
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            leftMargin = dip(20)
            rightMargin = dip(20)
            verticalMargin = dip(20)
        }

        dateView = textView {
            id = View.generateViewId()
            textSize = 14f
            textColorResource = R.color.manatee
            applyRegularFontFamily()

            layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                // A value of 0 is ConstraintLayout.LayoutParams.PARENT_ID, so this pins the date
                // to the parent's top right corner.
                rightToRight = 0
                topToTop = 0

                leftMargin = dip(20)
                validate()
            }
        }

        titleView = textView {
            id = View.generateViewId()
            textSize = 17f
            applyBoldFontFamily()
            textColorResource = R.color.black
            lines = 2

            // matchConstraint makes the title fill the gap between the parent's left edge and the
            // date's left edge, so a long title wraps within two lines instead of running under
            // the date.
            layoutParams = ConstraintLayout.LayoutParams(matchConstraint, WRAP_CONTENT).apply {
                leftToLeft = 0
                topToTop = 0
                rightToLeft = dateView.id

                bottomMargin = dip(23)
                validate()
            }
        }

        descriptionView = textView {
            id = View.generateViewId()
            textSize = 14f
            applyRegularFontFamily()

            textColorResource = R.color.cadet_grey

            layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                topToBottom = titleView.id
                leftToLeft = 0
                validate()
            }
        }

        // The badge is aligned right under the description. It needs no ID because no sibling
        // constrains against it; setData only toggles its visibility.
        followLinkContainer = relativeLayout {
            layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                rightToRight = 0
                topToBottom = descriptionView.id

                topMargin = dip(14)
                validate()
            }

            followLinkIconView = imageView {
                // The icon needs an ID because the text is placed RIGHT_OF it inside the relative
                // layout.
                id = generateViewId()
                imageResource = R.drawable.ic_link
                layoutParams = RelativeLayout.LayoutParams(
                    WRAP_CONTENT, WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    rightMargin = dip(12)
                }
            }

            followLinkTextView = textView {
                textColorResource = R.color.french_blue
                textSize = 14f
                applyMediumFontFamily()
                textResource = R.string.push_history_follow_link
                isAllCaps = true

                layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    addRule(RelativeLayout.RIGHT_OF, followLinkIconView.id)
                }
            }
        }

        // The whole row is the click target. Entries without a URI are ignored, which matches the
        // hidden badge.
        setOnClickListener {
            push?.let {
                if (it.hasUri) onClickListener(it)
            }
        }
    }

    fun setData(pushMessage: PushHistoryItem) {
        this.push = pushMessage
        titleView.text = pushMessage.title
        descriptionView.text = pushMessage.description
        // creatingDate is multiplied by 1000, so it is treated as seconds and turned into
        // milliseconds before formatting; for example, 1,600,000,000 becomes 1,600,000,000,000.
        dateView.text = (pushMessage.creatingDate * 1000).dayMonthYear()

        // GONE rather than INVISIBLE frees the badge's space. The else branch is needed because a
        // recycled view keeps the previous entry's visibility.
        if (pushMessage.hasUri) {
            followLinkContainer.visibility = View.VISIBLE
        } else {
            followLinkContainer.visibility = View.GONE
        }
    }
}
