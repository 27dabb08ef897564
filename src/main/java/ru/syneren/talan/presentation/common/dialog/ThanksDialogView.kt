/*
 * Builds a vertical dialog body in code: a close icon at the top right, a bold title, a
 * description and a full-width confirm button. The two constructor callbacks are wired straight to
 * the icon and the button, and the view keeps no other state, so the host decides what closing or
 * confirming does.
 */
package ru.syneren.talan.presentation.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.imageView
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.capsFirstLetter

/**
 * header and description are string resource ids; header is loaded and passed through
 * capsFirstLetter, while description is handed to textView as a resource id.
 */
class ThanksDialogView(context: Context,
                       header:Int,
                       description:Int,
                       onButtonOk: ()->Unit,
                       onCloseClick: ()->Unit) : _LinearLayout(context) {

    private val sendButton : AppCompatButton
    init {
        orientation = LinearLayout.VERTICAL
        backgroundResource = R.color.transparent
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Being clickable, the layout consumes touches on its empty areas instead of letting them
        // reach views behind it.
        isClickable = true


        // Tapping the close icon calls only onCloseClick, never onButtonOk.
        imageView {
            setOnClickListener { onCloseClick() }
            setImageResource(R.drawable.ic_close_popup)
        }.lparams(width = wrapContent, height = wrapContent) {
            gravity = Gravity.RIGHT
            topMargin = dip(17)
            rightMargin = dip(17)
        }

        textView {
            text = context.getString(header).capsFirstLetter()
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_huge
            applyBoldFontFamily()
        }.lparams(width = matchParent, height = wrapContent) {
            horizontalMargin = dip(17)
            bottomMargin = dip(10)
        }

        textView(description) {
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_middle
            applyRegularFontFamily()

        }.lparams(width = wrapContent, height = wrapContent) {
            horizontalMargin = dip(17)
            bottomMargin = dip(40)
        }



        // The button is styled through a theme attribute, so it is built directly and added to this layout
        sendButton = AppCompatButton(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
                null, R.attr.roundFloatingBottomButtonStyle).apply {
            // A generated id gives the button its own view id without a fixed resource id.
            id = View.generateViewId()
            isEnabled = true
            textSizeDimen = R.dimen.text_large
            setText(R.string.popups_thank_you_button)
            applyMediumFontFamily()
            setOnClickListener { onButtonOk() }
        }
        // The button is added as the last child, so it sits below the description, and lparams
        // afterwards gives it LinearLayout parameters.
        AnkoInternals.addView(this, sendButton)

        // Width fills the dialog and height is fixed by the round_floating_bottom_button_height
        // dimension, so the text size does not change the button height.
        sendButton.lparams(width = matchParent,
                height = dimen(R.dimen.round_floating_bottom_button_height))
    }


}
