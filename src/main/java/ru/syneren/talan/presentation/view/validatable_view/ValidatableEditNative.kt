/*
 * A text input layout that inflates its own edit text and is valid when that text is non-empty.
 * init inflates the binding, applies the default style and installs the character filters. It also
 * reads the ValidatableEdit styleable for an optional length limit and an autofill opt-out. On
 * first access, the lazy field attaches a listener so that any edit calls hideWarning. showWarning
 * and hideWarning switch the error state and the field's hint and text colors.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import ru.syneren.anko.textColorResource
import ru.syneren.anko.sdk15_listeners.textChangedListener
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ValidatableTextInputLayoutBinding
import ru.syneren.talan.presentation.common.extensions.setHintColorResource

open class ValidatableEditNative @JvmOverloads constructor(
    context: Context, val validatableEditAttrs: AttributeSet? = null, defStyleInt: Int = R.attr.textInputLayoutStyle
) : StateTextInputLayout(context, validatableEditAttrs, defStyleInt), ValidatableView, ValidatableField {

    override val condition: () -> Boolean = {
        field.text!!.isNotEmpty()
    }

    /**
     * Reads binding, so it must not be accessed before init has inflated it; checkAutofill is the
     * first access in init.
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

    var allowableChars: String = ""
    var allowableOnesChars = ""

    private val binding: ValidatableTextInputLayoutBinding

    init {
        binding = ValidatableTextInputLayoutBinding.inflate(LayoutInflater.from(context), this)

        applyDefaultStyle()

        setFilters(binding.validatableEditText)
        checkAutofill()
    }
    fun checkAutofill(){
        val typedArray =
            context.theme.obtainStyledAttributes(
                validatableEditAttrs,
                R.styleable.ValidatableEdit,
                0, 0)

        // Styleable index 1 is compared with IMPORTANT_FOR_AUTOFILL_NO, and the flag is applied
        // only on API 26 and above, where importantForAutofill exists.
        if (typedArray.getInt(1, -1) == View.IMPORTANT_FOR_AUTOFILL_NO && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            field.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        typedArray.recycle()
    }

    override fun showWarning() {
        setError(true)
        setError(true)
        field.setHintColorResource(R.color.validatable_input_error)
        field.textColorResource = R.color.validatable_input_error
    }


    override fun hideWarning() {
        setError(false)
        setError(false)
        field.setHintColorResource(R.color.validatable_input_hint_inactive)
        field.textColorResource = R.color.text_black
    }

    private fun setFilters(editText: AppCompatEditText) {
        val symbolFilter = InputFilter { source, _, _, _, _, _ ->
            if (allowableChars != "") {
                var sourceBuilder: StringBuilder? = null
                if (source != null) {
                    sourceBuilder = StringBuilder()
                    for (i in 0 until source.length) {
                        val sourceSymbol = source[i]
                        // Keeps only allowed characters: with allowableChars "0123456789", pasting
                        // "12a3" becomes "123".
                        if (allowableChars.contains(sourceSymbol)) sourceBuilder.append(sourceSymbol)
                    }
                }
                // Null keeps the input unchanged when nothing was removed; otherwise the filtered
                // text replaces it.
                if (sourceBuilder?.length == source?.length) null else sourceBuilder?.toString()
            } else null
        }

        // A char from allowableOnesChars may appear in the text only once
        val oneOfSymbolFilter = InputFilter { source, _, _, _, _, _ ->
            if (allowableOnesChars != "") {
                // Drops the insertion if it occurs in allowableOnesChars and the current text
                // already contains it, e.g. a second "." when allowableOnesChars is ".".
                if (source != null && allowableOnesChars.contains(source) && editText.text!!.contains(
                        source
                    )) "" else null
            } else null
        }

        // Styleable index 0 is read as a maximum length, -1 when absent, and the array is recycled
        // right after.
        val maxLengthAttr = editText.context.theme.obtainStyledAttributes(validatableEditAttrs,
            R.styleable.ValidatableEdit,
            0, 0).let { it.getInt(0, -1).also { _ -> it.recycle() } }

        val filters = editText.filters.toMutableList().apply {
            add(symbolFilter)
            add(oneOfSymbolFilter)

            // Filters already on the edit text are kept, and these run after them.
            if (maxLengthAttr >= 0) add(InputFilter.LengthFilter(maxLengthAttr))
        }

        editText.filters = filters.toTypedArray()
    }
}
