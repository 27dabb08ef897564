/*
 * Wraps a MaskedEditText in a StateTextInputLayout and adds a validation state. The edit text is
 * inflated into this layout through view binding. The default condition passes once the raw input
 * reaches full length. showWarning and hideWarning switch the layout's error flag together with
 * the field's hint and text colours, and subclasses set the mask and may replace condition.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ValidatableMaskedTextInputLayoutBinding
import ru.syneren.talan.presentation.common.extensions.hintColorResource
import ru.syneren.talan.view.MaskedEditText.MaskedEditText

open class ValidatableMaskedEditNative @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputLayoutStyle
) : StateTextInputLayout(context, attributeSet, defStyleAttr), ValidatableView, ValidatableField {

    private val binding = ValidatableMaskedTextInputLayoutBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Configured on first access. The key listener clears any warning as soon as a key arrives and
     * returns false, so the edit text still handles the key as usual.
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
     * Evaluated lazily at each validation, so it reads the field's current raw text.
     */
    override val condition: () -> Boolean = {
        field.maxRawLength == field.rawText.length
    }

    protected val standartMask = '_'

    init {
        applyDefaultStyle()
    }

    override fun showWarning() {
        setError(true)
        field.hintColorResource = R.color.validatable_input_error
        field.textColorResource = R.color.validatable_input_error
    }

    /**
     * Undoes showWarning step for step: it clears the error flag and restores the inactive hint
     * colour and black text.
     */
    override fun hideWarning() {
        setError(false)
        field.hintColorResource = R.color.validatable_input_hint_inactive
        field.textColorResource = R.color.text_black
    }
}
