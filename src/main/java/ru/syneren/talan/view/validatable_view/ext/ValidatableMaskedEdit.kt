/*
 * Wraps a masked text field in a state-aware input layout and validates it. The field is inflated
 * into this layout, and condition decides whether the input is acceptable. showWarning and
 * hideWarning switch the layout's error state and the field's colors. Subclasses set the mask and
 * may replace condition, and pressing any key clears a shown warning.
 */
package ru.syneren.talan.view.validatable_view.ext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ValidatableMaskedTextInputLayoutBinding
import ru.syneren.talan.presentation.common.extensions.hintColorResource
import ru.syneren.talan.view.MaskedEditText.MaskedEditText
import ru.syneren.talan.view.validatable_view.StateTextInputLayout
import ru.syneren.talan.view.validatable_view.ValidatableField
import ru.syneren.talan.view.validatable_view.ValidatableView
import ru.syneren.talan.view.validatable_view.applyDefaultStyle

open class ValidatableMaskedEdit @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputLayoutStyle
) : StateTextInputLayout(context, attributeSet, defStyleAttr),
    ValidatableView,
    ValidatableField {

    private val binding = ValidatableMaskedTextInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Lazy, so the listener is attached on first use. The listener returns false, so the key event
     * still reaches the field and only clears the warning.
     */
    override val field: MaskedEditText by lazy {
        binding.validatableMaskedEditText.apply {
            isCursorVisible = true
            setOnKeyListener { _, _, _ ->
                hideWarning()
                false
            }
        }
    }

    /**
     * Holds only when every mask slot is filled, that is, when the raw text has reached
     * maxRawLength characters.
     */
    override val condition: () -> Boolean = { field.maxRawLength == field.rawText.length }

    protected val standartMask = '_'

    init { applyDefaultStyle() }

    override fun showWarning() {
        setError(true)
        setError(true)
        with(field) {
            hintColorResource = R.color.validatable_input_error
            textColorResource = R.color.validatable_input_error
            setText(rawText)
        }
    }

    override fun hideWarning() {
        setError(false)
        setError(false)
        with(field) {
            hintColorResource = R.color.validatable_input_hint_inactive
            textColorResource = R.color.text_black
        }
    }
}
