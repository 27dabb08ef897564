/*
 * Builds a profile banner in code, with a text inviting the user to report data problems and an
 * optional close icon. Clicks on the text and on the icon are forwarded to the nullable callbacks
 * that the owner assigns. isCloseButtonAndBorderVisible switches between a bordered card with a
 * close icon and a plain transparent strip.
 */
package ru.syneren.talan.presentation.screen.profile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.alignParentTop
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.leftOf
import ru.syneren.anko.leftPadding
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.rightPadding
import ru.syneren.anko.textColor
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.space

class DataProblemsView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr : Int) : super(context, attrs, defStyleAttr)

    /**
     * Both views are assigned in init, before any caller can reach the visibility setter below
     * that uses closeButton.
     */
    private lateinit var textView: TextView
    private lateinit var closeButton : ImageView

    var onReportClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null

    /**
     * Only this setter makes the close icon visible. The field starts false and init creates the
     * icon as GONE, matching that default, but no background is applied until the setter first
     * runs.
     */
    var isCloseButtonAndBorderVisible = false
        set(value) {
            field = value
            if (value) {
                closeButton.visibility = View.VISIBLE
                closeButton.isClickable = true
                setBackgroundResource(R.drawable.profile_data_error_background)
            } else {
                closeButton.visibility = View.GONE
                closeButton.isClickable = false
                backgroundColorResource = R.color.transparent
            }
        }

    init {
        relativeLayout {
            id = View.generateViewId()
            verticalPadding = dip(13)
            leftPadding = dip(16)
            rightPadding = dip(16)

            textView = textView {
                id = View.generateViewId()
                textColor = ContextCompat.getColor(context, R.color.cadet_grey)
                textSizeDimen = R.dimen.text_normal
                gravity = Gravity.START
                buildText {
                    block("Если ваши данные отображаются некорректно или возникли ошибки при работе с приложением,")
                    space()
                    block("сообщите нам") {
                        // The listener is set on the whole TextView, not on the span. Tapping
                        // anywhere in the text calls onReportClick, and the colour span only marks
                        // the phrase visually.
                        this@textView.setOnClickListener { onReportClick?.invoke() }
                        applyColorSpan(ContextCompat.getColor(this@textView.context, R.color.accent))
                    }
                }
            }.lparams {
                alignParentLeft()
                alignParentTop()
                // The text is kept left of the close icon by id. The icon has the fixed resource
                // id R.id.profile_close_button so this rule can reference it before it is created,
                // while the other views use generated ids.
                leftOf(R.id.profile_close_button)
            }

            closeButton = imageView {
                id = R.id.profile_close_button
                imageResource = R.drawable.ic_close_gray_24dp
                visibility = View.GONE
                setOnClickListener {
                    // The banner hides itself before notifying, so onCloseClick does not have to
                    // hide it.
                    this@DataProblemsView.visibility = View.GONE
                    onCloseClick?.invoke()
                }
            }.lparams {
                alignParentTop()
                alignParentRight()
            }
        }
    }
}
