/*
 * Builds the content of a photo report success message: a scrollable description above a wide
 * button, with a close icon pinned to the top right corner. The whole layout is built once in init
 * with the Anko DSL. The two callbacks are only invoked from the button and icon click handlers,
 * so the owner decides what each click does.
 */
package ru.syneren.talan.presentation.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.margin
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.wrapContent
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.support_v4.nestedScrollView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.asHtml

@SuppressLint("ViewConstructor")
class PhotoReportSuccessView(
        context: Context,
        description: String,
        buttonText: String,
        onButtonClick: () -> Unit,
        onCloseClick: () -> Unit): _ConstraintLayout(context) {

    private var successButton: AppCompatButton? = null

    override fun setMaxHeight(maxHeight: Int) {
        super.setMaxHeight(maxHeight)
    }

    init {
        fitsSystemWindows = true
        setBackgroundResource(R.color.transparent)
        layoutParams = ConstraintLayout.LayoutParams(matchParent, wrapContent)
        id = View.generateViewId()
        maxHeight

        // A clickable root consumes taps on its empty areas, so they do not fall through to views
        // behind it.
        isClickable = true

        verticalLayout {
            nestedScrollView {
                textView {
                    id = View.generateViewId()
                    applyRegularFontFamily()
                    textColorResource = R.color.text_black
                    textSizeDimen = R.dimen.text_large
                    movementMethod = ScrollingMovementMethod()
                    // The description string is parsed as HTML before display.
                    text = description.asHtml()
                }
            }.lparams(matchParent, 0, 1f) {
                margin = dip(17)
                bottomMargin = dip(40)
            }
            ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonWithoutPaddingStyle) }, theme = 0) {
                isEnabled = true
                textSizeDimen = R.dimen.text_large
                text = buttonText
                applyMediumFontFamily()
                onClick { onButtonClick.invoke() }
            }.apply {
                successButton = this
                setBackgroundResource(R.drawable.bg_button_round_floating_bottom)
                layoutParams = LinearLayout.LayoutParams(matchParent, dimen(R.dimen.round_floating_bottom_button_height))
            }
        }.lparams(width = matchParent, height = wrapContent) {
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID

            topMargin = dip(20)
            bottomMargin = dip(6)
        }

        // Added after the vertical layout, so it is drawn above it; its 17dp top and right margins
        // line it up with the description's 17dp margin.
        imageView {
            imageResource = R.drawable.ic_close_popup_black
            onClick {
                onCloseClick.invoke()
            }
        }.lparams() {
            rightToRight = PARENT_ID
            topToTop = PARENT_ID

            topMargin = dip(17)
            rightMargin = dip(17)
        }
    }
}
