/*
 * An input layout whose inner edit text counts as valid once it is non-empty. The constructor
 * inflates the layout into this view and stores the attributes. It then adds input filters to the
 * edit text and applies the autofill setting. Typing clears any warning through the listener that
 * `field` attaches on first access. `showWarning` and `hideWarning` switch the error state and the
 * hint and text colours. `binding` must be set before `field` is first read, because the lazy
 * initializer reads it.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import ru.syneren.anko.sdk15_listeners.textChangedListener
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ValidatableTextInputLayoutBinding
import ru.syneren.talan.presentation.common.extensions.hintColorResource

open class ValidatableEditNative : StateTextInputLayout, ValidatableView, ValidatableField {
    private val binding: ValidatableTextInputLayoutBinding
    val validatableEditAttrs: AttributeSet?

    override val condition: () -> Boolean = { field.text!!.isNotEmpty() }

    /**
     * The listener is attached once, on first access, so every text change after that calls
     * `hideWarning`.
     */
    override val field: AppCompatEditText by lazy {
        val editText = binding.validatableEditText
        editText.textChangedListener {
            onTextChanged { _, _, _, _ ->
                hideWarning()
            }}
        return@lazy editText
    }

    /**
     * An empty string turns the filter off. Otherwise, typed or pasted text keeps only these
     * characters: with "0123456789", pasting "12a3" inserts "123". The filter lambdas read this
     * property on each edit, so changes made after construction take effect.
     */
    var allowableChars = ""
    var allowableOnesChars = ""

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleInt: Int = R.attr.textInputLayoutStyle
    ) : super(context, attrs, defStyleInt) {
        // Passing `this` as the parent attaches the inflated layout to this view.
        binding = ValidatableTextInputLayoutBinding.inflate(LayoutInflater.from(context), this)

        // This is stored before `setFilters` and `checkAutofill`, which both read it.
        validatableEditAttrs = attrs

        applyDefaultStyle()

        binding.validatableEditText.apply {
            setFilters(this)
        }

        checkAutofill()
    }
    fun checkAutofill() {
        val typedArray = context.theme.obtainStyledAttributes(
            validatableEditAttrs, R.styleable.ValidatableEdit, 0, 0
        )
        // Index 1 of the ValidatableEdit styleable is read; -1 means the attribute is absent. Only
        // the "no" value is applied, and only on API 26 or later, where `importantForAutofill`
        // exists.
        val autofill = typedArray.getInt (1,-1)
        typedArray.recycle()
        if (autofill == View.IMPORTANT_FOR_AUTOFILL_NO && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            field.importantForAutofill = autofill
        }
    }

    override fun showWarning() {
        setError(true)
        setError(true)
        field.hintColorResource = R.color.validatable_input_error
        field.textColorResource = R.color.validatable_input_error
    }

    override fun hideWarning() {
        setError(false)
        setError(false)
        field.hintColorResource = R.color.validatable_input_hint_inactive
        field.textColorResource = R.color.text_black
    }


    private fun setFilters(editText: AppCompatEditText) {
        // Following the InputFilter contract, returning null accepts the input as typed, and a
        // returned string replaces it.
        val anyCharFilter = InputFilter { source, _, _, _, _, _ ->
            return@InputFilter if (allowableChars == "" || source == null) null
            else {
                val sb = StringBuilder()
                for (i in 0 until source.length) {
                    if (allowableChars.contains(source[i])) {
                        sb.append(source[i])
                    }
                }
                // If nothing was removed, null keeps the original input instead of a copy.
                if (sb.length == source.length) null else sb.toString()
            }
        }

        // Characters from allowableOnesChars may occur in the text only once
        val oneCharFilter = InputFilter { source, _, _, _, _, _ ->
            return@InputFilter if (allowableOnesChars == "") null
            else {
                // Input is rejected (replaced by "") only when the inserted text occurs within
                // `allowableOnesChars` and already occurs in the current text. With ".", typing
                // "." into "1.5" is dropped, while typing it into "15" is kept.
                if (source == null || !allowableOnesChars.contains(source) || !editText.text!!.contains(
                        source
                    )
                )
                    null
                else
                    ""
            }
        }

        val typedArray = editText.context.theme.obtainStyledAttributes(
            validatableEditAttrs, R.styleable.ValidatableEdit, 0, 0
        )

        // The new filters are appended after any existing ones, in this order: allowed characters,
        // once-only characters, then length.
        run {
            val filters = editText.filters.toMutableList()
            filters.add(anyCharFilter)
            filters.add(oneCharFilter)
            // Index 0 holds the maximum length, and -1 means it is absent, so no length limit is
            // added. The array is recycled right after it is read.
            val maxLength = typedArray.getInt(0, -1)
            typedArray.recycle()
            if (maxLength >= 0) {
                filters.add(InputFilter.LengthFilter(maxLength))
            }
            editText.filters = filters.toTypedArray()
        }
    }
}
