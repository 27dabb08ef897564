/*
 * A filter panel for a price range: two numeric fields ("from" and "to"), each with a label on the
 * left and a currency sign on the right, followed by two checkable rows. The host calls setData
 * once to attach the text watchers and fill in hints, text and check states, and may later call
 * updateMinMax to refresh only the hints. Edits in either field go through onMinPriceChanged or
 * onMaxPriceChanged. These keep noMatterCheck in step with the two fields and pass the parsed
 * price to the public callbacks.
 */
package ru.syneren.talan.view.filter

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.checkedTextView
import ru.syneren.anko.editText
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.textView
import ru.syneren.anko.view
import ru.syneren.anko.textColor
import ru.syneren.anko.hintTextColor
import ru.syneren.anko.textResource
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textColorResource
import ru.syneren.anko.leftPadding
import ru.syneren.anko.rightPadding
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.extensions.addPriceTextWatcherWithDebounce
import ru.syneren.talan.presentation.common.extensions.toStringWithSpaces
import ru.syneren.talan.presentation.common.extensions.applyNumberTypeWithSpace
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyNativeMark
import ru.syneren.talan.presentation.common.extensions.getRawPriceText

/**
 * The class has only a Context constructor, so it cannot be inflated from XML; the lint warning
 * about that is suppressed.
 */
@SuppressLint("ViewConstructor")
class FilterPricesView(context: Context) : _LinearLayout(context) {

    /**
     * Assigned by the editText builder in init; internal so code elsewhere in the module can reach
     * the field directly.
     */
    internal lateinit var priceFromEdit : EditText
    internal lateinit var priceToEdit : EditText
    private val onlyWithPrice : CheckedTextView
    private val noMatterCheck : CheckedTextView

    /**
     * Callbacks default to no-ops; the value passed is the parsed field text, where an empty or
     * unparsable field gives 0.
     */
    var onMinPriceChanged : (Float) -> Unit = {}
    var onMaxPriceChanged : (Float) -> Unit = {}
    var onWithoutPriceCheck : (Boolean) -> Unit = {}

    /**
     * toFloatOrNull yields null for empty or non-numeric text, which falls back to 0f, so an empty
     * field and a typed zero both count as "no bound".
     */
    private val priceFrom : Float
        get() = priceFromEdit.getRawPriceText().toFloatOrNull() ?: 0f

    private val priceTo : Float
        get() = priceToEdit.getRawPriceText().toFloatOrNull() ?: 0f

    /**
     * Set only in setData, so they must not be touched before setData has run.
     */
    private lateinit var priceFromTextWatcher: TextWatcher
    private lateinit var priceToTextWatcher: TextWatcher

    init {
        orientation = LinearLayout.VERTICAL
        backgroundResource = R.drawable.bg_list_item_gray

        relativeLayout {
            horizontalPadding = dimen(R.dimen.padding_horizontal)
            priceFromEdit = editText {
                textColor = ContextCompat.getColor(context, R.color.text_black)
                hintTextColor = ContextCompat.getColor(context, (R.color.text_grey))
                textSizeDimen = R.dimen.text_large
                background = null
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                maxLines = 1
                // The limit counts every character in the field, including any separators that the
                // formatting inserts.
                filters = arrayOf(InputFilter.LengthFilter(11))
                // The two constants are distinct bits, so adding them equals OR-ing them;
                // setRawInputType picks the keyboard without replacing the field's key listener.
                setRawInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_SIGNED)

                applyNumberTypeWithSpace()
                applyRegularFontFamily()
            }.lparams(
                width = MATCH_PARENT,
                height = MATCH_PARENT
            )

            textView {

                textResource = R.string.filter_price_from
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                applyRegularFontFamily()

                // The label's width is unknown until layout. The edit field fills the whole row
                // underneath it, so its left padding must be set from the measured label to keep
                // typed digits clear of the label.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                    override fun onGlobalLayout() {
                        // Early layout passes can report a zero size. The listener removes itself
                        // only after a real size is seen, so the padding is applied once: the
                        // label width plus 5dp.
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            priceFromEdit.leftPadding = measuredWidth + dip(5)
                        }
                    }
                })
            }.lparams(
                width = WRAP_CONTENT,
                height = WRAP_CONTENT
            ) {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }

            textView {
                textResource = R.string.rouble
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                applyRegularFontFamily()

                // Same technique as the label above, but on the right edge so the digits stay
                // clear of the currency sign.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            priceFromEdit.rightPadding = measuredWidth + dip(5)
                        }
                    }
                })

            }.lparams(WRAP_CONTENT, WRAP_CONTENT) {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
        }.lparams(width = MATCH_PARENT, height = dimen(R.dimen.filter_element_height))

        //devider
        view { backgroundResource = R.color.filter_element_divider }.lparams(width = MATCH_PARENT, height = dimen(R.dimen.filter_element_divider_size)) {
            marginStart = dimen(R.dimen.padding_horizontal)
        }

        //priceTo

        relativeLayout {
            horizontalPadding = dimen(R.dimen.padding_horizontal)
            priceToEdit = editText {
                textColor = ContextCompat.getColor(context, R.color.text_black)
                hintTextColor = ContextCompat.getColor(context, (R.color.text_grey))
                textSizeDimen = R.dimen.text_large
                background = null
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                maxLines = 1
                filters = arrayOf(InputFilter.LengthFilter(11))
                setRawInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_SIGNED)

                applyNumberTypeWithSpace()
                applyRegularFontFamily()

            }.lparams(width = MATCH_PARENT, height = MATCH_PARENT)

            textView {

                textResource = R.string.filter_price_to
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                applyRegularFontFamily()

                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                    override fun onGlobalLayout() {
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // Mirrors the "from" row: the "to" field is padded by its own label's
                            // measured width plus 5dp.
                            priceToEdit.leftPadding = measuredWidth + dip(5)
                        }
                    }
                })
            }.lparams(
                width = WRAP_CONTENT,
                height = WRAP_CONTENT
            ) {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }

            textView {
                textResource = R.string.rouble
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                applyRegularFontFamily()

                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // The right padding reserves the currency sign's measured width plus
                            // 5dp.
                            priceToEdit.rightPadding = measuredWidth + dip(5)
                        }
                    }
                })

            }.lparams(WRAP_CONTENT, WRAP_CONTENT) {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }

        }.lparams(width = MATCH_PARENT, height = dimen(R.dimen.filter_element_height))

        //devider
        view { backgroundResource = R.color.filter_element_divider }.lparams(width = MATCH_PARENT, height = dimen(R.dimen.filter_element_divider_size)) {
            marginStart = dimen(R.dimen.padding_horizontal)
        }

        //onlyWithPrice
        onlyWithPrice = checkedTextView {
            leftPadding = dimen(R.dimen.padding_horizontal)
            rightPadding = dimen(R.dimen.padding_horizontal) - dip(7)
            textResource = R.string.filter_without_price
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL

            isClickable = true
            // The listener flips the check mark itself and then reports the new state through
            // onWithoutPriceCheck.
            setOnClickListener {
                isChecked = !isChecked
                onWithoutPriceCheck.invoke(isChecked)
            }
            applyRegularFontFamily()
            applyNativeMark()
        }.lparams(width = MATCH_PARENT, height = dimen(R.dimen.filter_element_height)) {
            gravity = Gravity.CENTER_VERTICAL
        }

        //devider
        view { backgroundResource = R.color.filter_element_divider }.lparams(width = MATCH_PARENT, height = dimen(R.dimen.filter_element_divider_size)) {
            marginStart = dimen(R.dimen.padding_horizontal)
        }

        //Не имеет значения
        noMatterCheck = checkedTextView {
            leftPadding = dimen(R.dimen.padding_horizontal)
            rightPadding = dimen(R.dimen.padding_horizontal) - dip(7)
            textResource = R.string.filter_no_matter
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL

            isClickable = true
            setOnClickListener {
                // Unchecking only clears the mark and leaves both fields as they are. Checking
                // empties both fields, hides the keyboard and asks for focus on this row.
                if (isChecked) isChecked = false
                else {
                    isChecked = true
                    // Emptying the fields goes through any watchers attached by setData. Those
                    // then recompute noMatterCheck from two zero prices and keep it checked.
                    priceFromEdit.setText("", TextView.BufferType.EDITABLE)
                    priceToEdit.setText("", TextView.BufferType.EDITABLE)
                    context.hideKeyboard(priceFromEdit)
                    requestFocus()
                }
            }

            applyRegularFontFamily()
            applyNativeMark()
        }.lparams(width = MATCH_PARENT, height = dimen(R.dimen.filter_element_height)) {
            gravity = Gravity.CENTER_VERTICAL
        }

    }

    /**
     * Call once after construction. Each call attaches a new watcher to each field. Hints are set
     * only for positive min/max, and text only for positive from/to. Example: from=0, to=5000
     * leaves the "from" field empty with its hint and fills only the "to" field. noMatterCheck is
     * set to true here when both bounds are ≤0, and is never cleared by this method.
     */
    fun setData(from: Float, to: Float, min: Float, max: Float, onlyWithPrice: Boolean) {
        priceFromTextWatcher = priceFromEdit.addPriceTextWatcherWithDebounce { onMinPriceChanged() }
        priceToTextWatcher = priceToEdit.addPriceTextWatcherWithDebounce { onMaxPriceChanged() }

        if (min > 0) {
            // toInt truncates fractions: a min of 1999.9 shows as 1999.
            priceFromEdit.hint = min.toInt().toStringWithSpaces()
        }
        if (max > 0) {
            priceToEdit.hint = max.toInt().toStringWithSpaces()
        }
        if (from > 0) {
            // The watcher is detached around setText so that filling the field from setData does
            // not fire onMinPriceChanged back to the host.
            priceFromEdit.removeTextChangedListener(priceFromTextWatcher)
            priceFromEdit.setText(from.toLong().toStringWithSpaces(), TextView.BufferType.EDITABLE)
            priceFromEdit.addTextChangedListener(priceFromTextWatcher)

        }
        if (to > 0) {
            // Same detach, set and reattach sequence for the "to" field, so the initial value is
            // not reported through onMaxPriceChanged.
            priceToEdit.removeTextChangedListener(priceToTextWatcher)
            priceToEdit.setText(to.toLong().toStringWithSpaces(), TextView.BufferType.EDITABLE)
            priceToEdit.addTextChangedListener(priceToTextWatcher)
        }

        if (from <= 0 && to <= 0) {
            noMatterCheck.isChecked = true
        }
        this.onlyWithPrice.isChecked = onlyWithPrice
    }

    /**
     * Changes only the hints, never the typed text. Non-positive values leave the previous hint in
     * place.
     */
    fun updateMinMax(min: Float, max: Float) {
        if (min > 0) {
            priceFromEdit.hint = min.toLong().toStringWithSpaces()
        }
        if (max > 0) {
            priceToEdit.hint = max.toLong().toStringWithSpaces()
        }
    }

    /**
     * Both bounds are re-read on every change. For example, "from" cleared to 0 while "to" holds
     * 3000 leaves noMatterCheck unchecked, and the host then receives 0.
     */
    private fun onMinPriceChanged() {
        noMatterCheck.isChecked = priceFrom <= 0 && priceTo <= 0
        onMinPriceChanged.invoke(priceFrom)
    }

    private fun onMaxPriceChanged() {
        // Same rule as onMinPriceChanged, but the host receives the "to" value.
        noMatterCheck.isChecked = priceFrom <= 0 && priceTo <= 0
        onMaxPriceChanged.invoke(priceTo)
    }

}
