/*
 * A text input layout that inflates its own edit text and is valid when that text is non-empty. It
 * switches error state and colours through showWarning and hideWarning. Typing clears any shown
 * warning. Filters added at construction limit which characters may be entered, which may appear
 * only once, and the maximum length when the styleable sets one.
 */
package ru.syneren.talan.view.validatable_view.ext

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import ru.syneren.anko.sdk15_listeners.textChangedListener
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ValidatableTextInputLayoutBinding
import ru.syneren.talan.presentation.common.extensions.hintColorResource
import ru.syneren.talan.view.validatable_view.StateTextInputLayout
import ru.syneren.talan.view.validatable_view.ValidatableField
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.applyDefaultStyle

/**
 * создано на основе разметки из validatable_text_input_layout
 */
open class ValidatableEdit @JvmOverloads constructor(
        context: Context,
        val validatableEditAttrs: AttributeSet? = null,
        defStyleInt: Int = R.attr.textInputLayoutStyle
) : StateTextInputLayout(
        context,
        validatableEditAttrs,
        defStyleInt
), ValidatableView, ValidatableField {
    private val binding = ValidatableTextInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    override val condition: () -> Boolean = {
        field.text!!.isNotEmpty()
    }

    /**
     * Lazy, so the listener is attached on first access; any text change hides the warning, so an
     * error clears as soon as the user edits.
     */
    override val field: AppCompatEditText by lazy {
        binding.validatableEditText.apply {
            textChangedListener {
                onTextChanged { _, _, _, _ ->
                    hideWarning()
                }
            }
        }
    }


    /**
     * Empty turns the filter off; otherwise each typed or pasted chunk keeps only listed
     * characters, e.g. with "0123456789" pasting "12-34" inserts "1234".
     */
    var allowableChars = ""
    /**
     * Empty turns the once-only filter off; otherwise a chunk contained in this string is dropped
     * when the current text already contains it.
     */
    var allowableOnesChars = ""
    init {
        applyDefaultStyle()
        setFilters(binding.validatableEditText)

    }
    override fun showWarning() {
        setError(true)
        setError(true)
        field.apply {
            hintColorResource = R.color.validatable_input_error
            textColorResource = R.color.validatable_input_error
        }
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        field.apply {
            if (!clickable) {
                textColorResource = R.color.text_is_not_edit
                hintColorResource = R.color.chess_circle_sold
            }
        }
    }

    override fun hideWarning() {
        setError(false)
        setError(false)
        field.apply {
            hintColorResource = R.color.validatable_input_hint_inactive
            textColorResource = R.color.text_black
        }
    }


    private fun setFilters(editText: AppCompatEditText) {
        // Null tells the filter to keep the source unchanged.
        fun String.parseAllowableValues(dest: CharSequence?): String? {
            return if (this == "" || dest == null) {
                null
            } else {
                val result = StringBuilder()
                dest.forEach {
                    if (this.contains(it)) {
                        result.append(it)
                    }
                }
                result.toString()
            }
        }

        val charFilter = InputFilter { source, _, _, _, _, _ ->
            allowableChars.parseAllowableValues(source)
        }

        // characters from allowableOnesChars may be entered only once
        val onesFilter = InputFilter { source, _, _, _, _, _ ->
            if (allowableOnesChars == "") {
                null
            } else if (source != null && allowableOnesChars.contains(source) && editText.text!!.contains(source)) {
                ""
            } else {
                null
            }
        }


        val attrSet = editText.context.theme
                .obtainStyledAttributes(validatableEditAttrs, R.styleable.ValidatableEdit, 0, 0)

        // Index 0 of the ValidatableEdit styleable; -1 when unset means no length limit.
        val maxLength = attrSet.getInt(0, -1)
        attrSet.recycle()

        // Appends to the existing filters; they run in order, so characters are filtered before
        // the once-only check and the length limit.
        editText.filters = editText.filters.toMutableList().apply {
            add(charFilter)
            add(onesFilter)
            if (maxLength >= 0) {
                add(InputFilter.LengthFilter(maxLength))
            }
        }.toTypedArray()
    }

}
