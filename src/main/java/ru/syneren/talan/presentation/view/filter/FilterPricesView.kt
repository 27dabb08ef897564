/*
 * Builds a vertical filter block with two numeric price fields (from and to), a toggle passed
 * straight to the owner, and a toggle that clears both prices. setData fills the fields, hints and
 * toggles, and attaches the debounced text watchers. After that, edits flow through
 * onMinPriceChanged or onMaxPriceChanged, which keep the clearing toggle in sync and forward the
 * parsed price. Four global layout listeners measure the label and currency views once they are
 * laid out and pad the fields so typed digits stay clear of them.
 */
package ru.syneren.talan.presentation.view.filter

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.centerVertically
import ru.syneren.anko.checkedTextView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.editText
import ru.syneren.anko.hintTextColor
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.leftPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.rightPadding
import ru.syneren.anko.textColor
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.view
import ru.syneren.anko._LinearLayout

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.hideKeyboard
import ru.syneren.talan.presentation.common.extensions.addPriceTextWatcherWithDebounce
import ru.syneren.talan.presentation.common.extensions.toStringWithSpaces
import ru.syneren.talan.presentation.common.extensions.applyNativeMark
import ru.syneren.talan.presentation.common.extensions.applyNumberTypeWithSpace
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.getRawPriceText

/**
 * Root layout whose children are added in the order built in init: the from row, a divider, the to
 * row, a divider, the first toggle, a divider, then the clearing toggle.
 */
class FilterPricesView(context: Context) : _LinearLayout(context) {


    /**
     * Callbacks set by the owner. The price callbacks receive the parsed field value, which is 0f
     * when the field is empty or unparseable; the check callback receives the toggle's new state.
     */
    var onMinPriceChanged: (price: Float) -> Unit = {}
    var onMaxPriceChanged: (price: Float) -> Unit = {}
    var onWithoutPriceCheck: (isChecked: Boolean) -> Unit = {}
    /**
     * Assigned only by setData, and kept so setData can detach each watcher while it writes a
     * value programmatically.
     */
    private lateinit var priceFromTextWatcher: TextWatcher
    private lateinit var priceToTextWatcher: TextWatcher
    /**
     * Public because the padding listeners reach them through the owner reference; both are
     * assigned inside init, before any layout pass.
     */
    lateinit var priceFromEdit: EditText
    lateinit var priceToEdit: EditText
    private val onlyWithPrice: CheckedTextView
    private val noMatterCheck: CheckedTextView
    /**
     * Parses the field's raw price text. A null from toFloatOrNull, for example on an empty field,
     * becomes 0f, which the rest of the class treats as no price.
     */
    private val priceFromValue get() = priceFromEdit.getRawPriceText().toFloatOrNull() ?: 0f
    private val priceToValue get() = priceToEdit.getRawPriceText().toFloatOrNull() ?: 0f

    init {
        orientation = LinearLayout.VERTICAL
        backgroundResource = R.drawable.bg_list_item_gray

        // from select
        relativeLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, dimen(R.dimen.filter_element_height))
            horizontalPadding = dimen(R.dimen.padding_horizontal)

            // Digits are right-aligned so they sit next to the currency sign; the start and end
            // padding is filled in later by the layout listeners.
            priceFromEdit = editText {
                textColor = ContextCompat.getColor(context, R.color.text_black)
                hintTextColor = ContextCompat.getColor(context, R.color.text_grey)
                textSizeDimen = R.dimen.text_large
                background = null
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                maxLines = 1
                filters = arrayOf(InputFilter.LengthFilter(11))
                // setRawInputType sets only the requested keyboard type, without replacing the
                // view's key listener as setInputType would.
                setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)

                applyNumberTypeWithSpace()
                applyRegularFontFamily()

            }.lparams(matchParent, matchParent)

            textView {
                textResource = R.string.filter_price_from
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                applyRegularFontFamily()

                // Once the label has a measured size, the listener sets the From field's left
                // padding to the label width plus 5 dp, so input never runs under the label.
                viewTreeObserver.addOnGlobalLayoutListener(PriceFromLeftPaddingListener(this@textView, this@FilterPricesView))
            }.lparams {
                alignParentLeft()
                centerVertically()
            }

            textView {
                textResource = R.string.rouble
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large

                applyRegularFontFamily()

                // The same idea on the right: the currency sign's width plus 5 dp becomes the From
                // field's right padding.
                viewTreeObserver.addOnGlobalLayoutListener(PriceFromRightPaddingListener(this@textView, this@FilterPricesView))
            }.lparams {
                alignParentRight()
                centerVertically()
            }
        }

        // divider
        view {
            backgroundResource = R.color.filter_element_divider
        }.lparams(matchParent, dimen(R.dimen.filter_element_divider_size)) {
            marginStart = dimen(R.dimen.padding_horizontal)
        }

        // to select
        relativeLayout {
            horizontalPadding = dimen(R.dimen.padding_horizontal)

            priceToEdit = editText {
                textColor = ContextCompat.getColor(context, R.color.text_black)
                hintTextColor = ContextCompat.getColor(context, R.color.text_grey)
                textSizeDimen = R.dimen.text_large
                background = null
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                maxLines = 1
                filters = arrayOf(InputFilter.LengthFilter(11))
                setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)

                applyNumberTypeWithSpace()
                applyRegularFontFamily()

            }.lparams(matchParent, matchParent)

            textView {
                textResource = R.string.filter_price_to
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                applyRegularFontFamily()

                // The To row repeats the From row's wiring, with its own listeners that target
                // priceToEdit.
                viewTreeObserver.addOnGlobalLayoutListener(PriceToLeftPaddingListener(this@textView, this@FilterPricesView))
            }.lparams {
                alignParentLeft()
                centerVertically()
            }

            textView {
                textResource = R.string.rouble
                textColorResource = R.color.text_black
                textSizeDimen = R.dimen.text_large
                applyRegularFontFamily()

                viewTreeObserver.addOnGlobalLayoutListener(PriceToRightPaddingListener(this@textView, this@FilterPricesView))
            }.lparams {
                alignParentRight()
                centerVertically()
            }
        }.lparams(matchParent, dimen(R.dimen.filter_element_height))

        // divider
        view {
            backgroundResource = R.color.filter_element_divider
        }.lparams(matchParent, dimen(R.dimen.filter_element_divider_size)) {
            marginStart = dimen(R.dimen.padding_horizontal)
        }


        // only with price check
        onlyWithPrice = checkedTextView {
            leftPadding = dimen(R.dimen.padding_horizontal)
            rightPadding = dimen(R.dimen.padding_horizontal) - dip(7)
            textResource = R.string.filter_without_price
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL

            isClickable = true
            // Toggles the state first and then reports it, so the callback always gets the state
            // now shown.
            setOnClickListener {
                isChecked = !isChecked
                onWithoutPriceCheck.invoke(isChecked)
            }

            applyRegularFontFamily()
            applyNativeMark()
        }.lparams(matchParent, dimen(R.dimen.filter_element_height)) {
            gravity = Gravity.CENTER_VERTICAL
        }

        // divider
        view {
            backgroundResource = R.color.filter_element_divider
        }.lparams(matchParent, dimen(R.dimen.filter_element_divider_size)) {
            marginStart = dimen(R.dimen.padding_horizontal)
        }

        // no matter check: clears both prices when checked
        noMatterCheck = checkedTextView {
            leftPadding = dimen(R.dimen.padding_horizontal)
            rightPadding = dimen(R.dimen.padding_horizontal) - dip(7)
            textResource = R.string.filter_no_matter
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_large
            gravity = Gravity.CENTER_VERTICAL

            isClickable = true
            // Unchecking only clears the mark and leaves the fields empty. Checking empties both
            // fields, hides the keyboard through priceFromEdit, and moves focus to this row so
            // neither field keeps the cursor.
            setOnClickListener {
                if (isChecked) {
                    isChecked = false
                } else {
                    isChecked = true
                    // Emptying the fields makes both values parse to 0f. If setData has attached
                    // the watchers, their handlers recompute the mark as checked, which matches
                    // this state.
                    priceFromEdit.setText("", TextView.BufferType.EDITABLE)
                    priceToEdit.setText("", TextView.BufferType.EDITABLE)

                    context.hideKeyboard(priceFromEdit)
                    this.requestFocus()
                }
            }

            applyRegularFontFamily()
            applyNativeMark()
        }.lparams(matchParent, dimen(R.dimen.filter_element_height)) {
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Creates the watchers, and the price callbacks are reached only through these watchers, so no
     * price callback fires before this runs. Bounds of zero or less mean unset and leave the
     * current text or hint as it is. Example: setData(0f, 5000f, 100f, 9000f, true) leaves From
     * empty with a hint built from 100, writes 5000 into To, checks the first toggle, and leaves
     * the clearing toggle untouched.
     */
    fun setData(from: Float, to: Float, min: Float, max: Float, onlyWithPrice: Boolean) {
        priceFromTextWatcher = priceFromEdit.addPriceTextWatcherWithDebounce { onMinPriceChanged() }
        priceToTextWatcher = priceToEdit.addPriceTextWatcherWithDebounce { onMaxPriceChanged() }

        if (min > 0)
            priceFromEdit.hint = min.toInt().toStringWithSpaces()
        if (max > 0)
            priceToEdit.hint = max.toInt().toStringWithSpaces()
        if (from > 0) {
            // Detaching the watcher around setText keeps this programmatic value from reaching
            // onMinPriceChanged and the owner's callback.
            priceFromEdit.removeTextChangedListener(priceFromTextWatcher)
            priceFromEdit.setText(from.toLong().toStringWithSpaces(), TextView.BufferType.EDITABLE)
            priceFromEdit.addTextChangedListener(priceFromTextWatcher)
        }
        if (to > 0) {
            priceToEdit.removeTextChangedListener(priceToTextWatcher)
            priceToEdit.setText(to.toLong().toStringWithSpaces(), TextView.BufferType.EDITABLE)
            priceToEdit.addTextChangedListener(priceToTextWatcher)
        }
        // This only sets the mark and never clears it; with a positive bound the mark keeps
        // whatever state it had.
        if (from <= 0 && to <= 0)
            noMatterCheck.isChecked = true
        // The this. prefix is needed because the parameter of the same name shadows the field.
        this.onlyWithPrice.isChecked = onlyWithPrice
    }

    /**
     * Refreshes only the hints. A bound of 0 or less keeps the previous hint, and typed values are
     * left untouched.
     */
    fun updateMinMax(min: Float, max: Float) {
        if (min > 0)
            priceFromEdit.hint = min.toLong().toStringWithSpaces()
        if (max > 0)
            priceToEdit.hint = max.toLong().toStringWithSpaces()
    }

    private fun onMinPriceChanged() {
        // Recomputes the clearing mark from both fields on every edit: typing 250 into From
        // unchecks it, and erasing both fields checks it again.
        noMatterCheck.isChecked = priceFromValue <= 0 && priceToValue <= 0
        onMinPriceChanged.invoke(priceFromValue)
    }

    /**
     * Mirror of onMinPriceChanged for the To field, reporting priceToValue.
     */
    private fun onMaxPriceChanged() {
        noMatterCheck.isChecked = priceFromValue <= 0 && priceToValue <= 0
        onMaxPriceChanged.invoke(priceToValue)
    }
}
