/*
 * Builds a feedback sheet in code as a scrolling container with a white background and rounded top
 * corners. Inside it are a close icon, a header, a question, a multi-line comment field and a send
 * button. Each text change re-checks the field, so the button is enabled only while it holds
 * non-whitespace text. The caller attaches the send action afterwards through onSendClick. Opening
 * the view, and each touch on the field, schedules delayed scrolls to the bottom of the content.
 */
package ru.syneren.talan.presentation.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import ru.syneren.anko._ScrollView
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.editText
import ru.syneren.anko.hintResource
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.imageView
import ru.syneren.anko.linearLayout
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.sdk15_listeners.onTouch
import ru.syneren.anko.sdk15_listeners.textChangedListener
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.showKeyboard
import ru.syneren.talan.presentation.common.extensions.capsFirstLetter
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily

/**
 * The header string is shown with its first letter capitalized, and onCloseClick runs when the
 * close icon is tapped.
 */
class FeedbackDialogView(
    context: Context,
    @StringRes header: Int, @StringRes question: Int,
    onCloseClick: () -> Unit
) : _ScrollView(context) {

    /**
     * Both fields are assigned inside the init layout block; validateSendButton and onSendClick
     * read them.
     */
    private lateinit var commentEdit: EditText
    private lateinit var sendButton: AppCompatButton

    init {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        fitsSystemWindows = true

        // Radii 20, 20, 0, 0 round only the top-left and top-right corners; the values go to
        // GradientDrawable as pixels, without dip conversion.
        val backgroundShape = backgroundShape(
            ContextCompat.getColor(context, R.color.white),
            20f, 20f, 0f, 0f
        )
        background = backgroundShape

        linearLayout {
            fitsSystemWindows = true
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                gravity = Gravity.BOTTOM
            }
            // A clickable layout consumes taps on its empty areas instead of letting them pass
            // through.
            isClickable = true

            imageView {
                onClick { onCloseClick() }
                setImageResource(R.drawable.ic_close_popup)
            }.lparams {
                gravity = Gravity.RIGHT
                topMargin = dip(17)
                rightMargin = dip(17)
            }

            textView {
                text = this.context.getString(header).capsFirstLetter()
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_huge
                applyBoldFontFamily()
            }.lparams(MATCH_PARENT) {
                horizontalMargin = dip(17)
                bottomMargin = dip(19)
            }

            textView {
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_middle
                applyRegularFontFamily()
                textResource = question
            }.lparams {
                horizontalMargin = dip(17)
                bottomMargin = dip(34)
            }

            // This 100dp value becomes the field's fixed layout height.
            val commentMinHeight = dip(100)
            commentEdit = editText {
                // An EditText needs an id for the framework to save and restore its text across
                // state changes.
                id = View.generateViewId()

                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                hintResource = R.string.popups_feadback_hint
                applyRegularFontFamily()

                backgroundColorResource = R.color.white
                gravity = Gravity.START
                // The input type allows multiple lines and capitalizes the start of each sentence.
                inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                singleLine = false

                // Lets the field handle its own scrolling inside the ScrollView
                onTouch { v, _ ->
                    scrollToButtom()
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // Returning false leaves the event to the field itself, so cursor placement
                    // and selection still work.
                    false
                }
                textChangedListener {
                    onTextChanged { _, _, _, _ -> validateSendButton() }
                }
            }.lparams(MATCH_PARENT, commentMinHeight) {
                horizontalMargin = dip(17)
            }

            sendButton = ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonStyle) }, theme = 0) {
                id = View.generateViewId()
                // The button starts disabled because the field starts empty; validateSendButton
                // enables it later.
                isEnabled = false

                textSizeDimen = R.dimen.text_large
                textResource = R.string.popups_send
                applyMediumFontFamily()
            }.lparams(MATCH_PARENT, dimen(R.dimen.round_floating_bottom_button_height))
        }

        // Posting with a 10 ms delay makes the keyboard request run after init has finished
        // building the view.
        commentEdit.postDelayed({ context.showKeyboard(commentEdit) }, 10)
        scrollToButtom()
    }

    private fun validateSendButton() {
        // isBlank treats both "" and "   " as empty, so whitespace-only input keeps the button
        // disabled.
        sendButton.isEnabled = !commentEdit.text.isBlank()
    }

    /**
     * The listener reads the field at click time and passes its text untrimmed; calling this again
     * replaces the earlier listener.
     */
    fun onSendClick(onSendClick: (String) -> Unit) {
        sendButton.onClick {
            onSendClick(commentEdit.text.toString())
        }
    }

    private fun scrollToButtom() {
        // The first scroll runs 500 ms after the call and the second about 200 ms after that. Each
        // touch on the field queues another such pair.
        postDelayed({
            fullScroll(FOCUS_DOWN)
            scrollToFirstOpen()
        }, 500)
    }

    private fun scrollToFirstOpen() {
        postDelayed({
            fullScroll(FOCUS_DOWN)
        }, 200)
    }

    private fun backgroundShape(
        @ColorInt fillColor: Int = Color.WHITE, leftTopRadius: Float = 0f, rightTopRadius: Float = 0f,
        rightBottomRadius: Float = 0f, leftBottomRadius: Float = 0f,
        strokeSize: Int = 0, @ColorInt strokeColor: Int = Color.WHITE
    ): GradientDrawable {
        return GradientDrawable().apply {
            setColor(fillColor)
            // GradientDrawable expects eight values, an x/y pair for each corner clockwise from
            // top-left. For example, (20, 20, 0, 0) becomes [20, 20, 20, 20, 0, 0, 0, 0].
            cornerRadii = floatArrayOf(
                leftTopRadius, leftTopRadius, // top left
                rightTopRadius, rightTopRadius, // top right
                rightBottomRadius, rightBottomRadius, // bottom right
                leftBottomRadius, leftBottomRadius // bottom left
            )
            // With the default strokeSize of 0, no border is drawn.
            setStroke(strokeSize, strokeColor)
        }
    }
}
