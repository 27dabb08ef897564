/*
 * Builds a rating dialog in code: a white scroll container with rounded top corners holding a
 * close icon, a header, a main question, an emoji rating bar, and a follow-up question, comment
 * field and send button that start hidden. The caller calls setData to fill the texts and wire the
 * close and rating listeners, and onSendClick to receive the comment and rating. Picking a rating
 * reveals the follow-up widgets, chooses the question and hint depending on whether it is 5, shows
 * or hides the keyboard, re-checks whether sending is allowed and scrolls to the bottom after a
 * delay.
 */
package ru.syneren.talan.presentation.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import ru.syneren.anko._ScrollView
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.editText
import ru.syneren.anko.hintResource
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.linearLayout
import ru.syneren.anko.matchParent
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.sdk15_listeners.textChangedListener
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.showKeyboard
import ru.syneren.talan.presentation.common.extensions.capsFirstLetter
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.view.raiting.ImodjiRatingView

class AppRatingDialogView(context: Context) : _ScrollView(context) {

    private lateinit var iconClose: ImageView
    private lateinit var headerView: TextView
    private lateinit var mainQuestionView: TextView
    internal lateinit var ratingView: ImodjiRatingView
    private lateinit var questionView: TextView
    internal lateinit var commentEdit: EditText
    private lateinit var sendButton: AppCompatButton

    /**
     * Read fresh from the edit field on every access, so it always reflects what is currently
     * typed.
     */
    val comment: String
        get() = commentEdit.text.toString()

    /**
     * Set only by the rating listener wired in setData and stays 0 until a rating is picked;
     * validateSendButton and onSendClick read ratingView.rateCount instead of this field.
     */
    var currentRating: Int = 0

    init {
        layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
        fitsSystemWindows = true
        // Radii 20 for top-left and top-right and 0 for the bottom corners, so only the top edge
        // is rounded.
        background = backgroundShape(
            ContextCompat.getColor(context, R.color.white),
            20f,
            20f,
            0f,
            0f
        )
        linearLayout {
            orientation = LinearLayout.VERTICAL
            backgroundResource = R.color.transparent
            // A clickable layout consumes touches on its empty areas, so they do not fall through
            // to whatever lies behind the dialog.
            isClickable = true
            fitsSystemWindows = true
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent).apply {
                gravity = Gravity.BOTTOM
            }
            iconClose = imageView {
                imageResource = R.drawable.ic_close_popup
            }.lparams {
                gravity = Gravity.RIGHT
                topMargin = dip(17)
                rightMargin = dip(17)
            }
            headerView = textView {
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_huge
                applyBoldFontFamily()
            }.lparams {
                horizontalMargin = dip(17)
                bottomMargin = dip(20)
                width = matchParent
            }
            mainQuestionView = textView {
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_middle
                applyRegularFontFamily()
            }.lparams {
                horizontalMargin = dip(17)
                bottomMargin = dip(34)
            }
            ratingView = ankoView({
                ImodjiRatingView(
                    it,
                    listOf(
                        R.drawable.work_38_38_5,
                        R.drawable.work_38_38_4,
                        R.drawable.work_38_38_6,
                        R.drawable.work_38_38_2,
                        R.drawable.work_38_38_3
                    ),
                    0.35f,
                    it.dip(26)
                )
            }, theme = 0) {
                gravity = Gravity.CENTER_HORIZONTAL
            }.lparams {
                width = matchParent
                bottomMargin = dip(34)
            }
            questionView = textView {
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_head
                applyBoldFontFamily()
                visible = false
            }.lparams {
                horizontalMargin = dip(17)
                bottomMargin = dip(20)
            }
            // Hidden until a rating is picked; the rating listener decides whether it becomes
            // visible.
            commentEdit = editText {
                visible = false
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                hintResource = R.string.popups_feadback_hint
                applyRegularFontFamily()
                backgroundColorResource = R.color.white
                gravity = Gravity.START
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                singleLine = false
                // Keep the field in view and let it scroll its own text instead of the dialog
                setOnTouchListener { v, _ ->
                    scrollToButtom()
                    // Stops the enclosing ScrollView from intercepting the drag, and returning
                    // false still lets the EditText handle the touch itself for focus and cursor
                    // placement.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    false
                }
            }.lparams {
                // Fixed at 100dp, so longer text scrolls inside the field, which is what the touch
                // listener above relies on.
                height = dip(100)
                width = matchParent
                horizontalMargin = dip(17)
            }
            sendButton = ankoView({
                AppCompatButton(it, null, R.attr.roundFloatingBottomButtonStyle)
            }, theme = 0) {
                id = View.generateViewId()
                fitsSystemWindows = true
                isEnabled = true
                textSizeDimen = R.dimen.text_large
                textResource = R.string.popups_send
                applyMediumFontFamily()
                visible = false
            }.lparams {
                width = matchParent
                height = dimen(R.dimen.round_floating_bottom_button_height)
            }
        }
        // Requested while the comment field is still hidden; the rating listener asks for the
        // keyboard again once the field is shown.
        context.showKeyboard(commentEdit)
    }

    fun setData(
        @StringRes header: Int,
        @StringRes question: Int,
        @StringRes additionalQuestion: Int,
        @StringRes offer: Int?,
        onCloseClick: () -> Unit,
        isAppRating: Boolean = false
    ) {

        iconClose.setOnClickListener { onCloseClick() }

        headerView.text = context.getString(header).capsFirstLetter()


        mainQuestionView.textResource = question
        // Set here as the default, but the rating listener may replace it with the offer text when
        // the rating is 5.
        questionView.textResource = additionalQuestion

        // Every text change re-checks whether the send button may be enabled.
        commentEdit.textChangedListener {
            onTextChanged { text, start, count, before -> validateSendButton() }
        }
        ratingView.onRateCountChange {
            currentRating = it
            // Rating 5 with a non-null offer shows the offer text; rating 5 with a null offer, or
            // any other rating, shows additionalQuestion.
            questionView.textResource = if (it != 5) additionalQuestion else offer ?: additionalQuestion
            // With isAppRating false, a rating of 5 hides the comment field and question, while
            // 1–4 shows them; with isAppRating true they are always shown.
            commentEdit.visible = isAppRating || it != 5
            commentEdit.hintResource =
                if (it != 5) R.string.popups_app_rating_hint else R.string.popups_app_rating_hint_five
            questionView.visible = isAppRating || it != 5
            // The button becomes visible on the first rating and is never hidden again by this
            // listener.
            sendButton.visible = true
            validateSendButton()
            // The keyboard is hidden only in the one case where the comment field was just hidden,
            // so it never covers the dialog with nothing to type into.
            if (it == 5 && !isAppRating) {
                context.hideKeyboard(this)
            } else {
                commentEdit.requestFocus()
                context.showKeyboard(commentEdit)
            }

            scrollToButtom()
        }
    }

    /**
     * Scrolls to the bottom after 500 ms, then scrollToFirstOpen scrolls again about 200 ms later.
     * This way the newly shown views and a keyboard that appears later are still brought into
     * view.
     */
    private fun scrollToButtom() {
        var myView: AppRatingDialogView = this
        myView.postDelayed({
            myView.fullScroll(View.FOCUS_DOWN)
            myView.scrollToFirstOpen()
        }, 500)
    }

    /**
     * Second, later pass that repeats the scroll to the bottom in case the content height changed
     * after the first pass.
     */
    private fun scrollToFirstOpen() {
        var myView: AppRatingDialogView = this
        myView.postDelayed({
            myView.fullScroll(View.FOCUS_DOWN)
        }, 200)
    }

    // A five-star rating can be sent without a comment
    internal fun validateSendButton() {
        // For example, rating 3 with a blank or whitespace-only comment disables the button, and
        // typing any non-space character enables it.
        sendButton.isEnabled = ratingView.rateCount == 5 || commentEdit.text.isNotBlank()
    }

    /**
     * The comment text and rateCount are read when the button is clicked, not when this method is
     * called.
     */
    fun onSendClick(onSendClick: (String, Int) -> Unit) {
        sendButton.onClick {
            onSendClick(commentEdit.text.toString(), ratingView.rateCount)
        }

    }

    /**
     * Builds a filled rectangle with per-corner radii and an optional border; a strokeWidth of 0
     * draws no visible border.
     */
    private fun backgroundShape(
        fillColor: Int = Color.WHITE,
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomRight: Float = 0f,
        bottomLeft: Float = 0f,
        strokeWidth: Int = 0,
        strokeColor: Int = Color.WHITE
    ): GradientDrawable {
        return GradientDrawable().apply {
            setColor(fillColor)
            // GradientDrawable expects eight values, an x and y radius per corner, in the order
            // top-left, top-right, bottom-right, bottom-left; each corner uses its radius for
            // both, giving circular corners.
            cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            setStroke(strokeWidth, strokeColor)
        }
    }
}
