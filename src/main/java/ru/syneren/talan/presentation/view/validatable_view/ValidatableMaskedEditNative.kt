/*
 * A text input layout variant of the validatable masked field. It inflates a layout holding a
 * MaskedEditText and exposes that inner edit as field. It shows warnings through setError plus the
 * hint and text colors. The condition, the key listener and subclasses all reach the input through
 * field, whose lazy initializer installs the listener that clears the warning on any key.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import ru.syneren.anko.textColorResource

import ru.syneren.talan.R
import ru.syneren.talan.databinding.ValidatableMaskedTextInputLayoutBinding
import ru.syneren.talan.presentation.common.extensions.setHintColorResource
import ru.syneren.talan.presentation.view.MaskedEditText.MaskedEditText

open class ValidatableMaskedEditNative @JvmOverloads constructor(context: Context,
                                       attributeSet: AttributeSet? = null,
                                       defStyleAttr: Int = R.attr.textInputLayoutStyle) : StateTextInputLayout(context, attributeSet, defStyleAttr), ValidatableView,
        ValidatableField {

    override val condition: () -> Boolean = {
        field.run {
            maxRawLength == rawText.length
        }
    }

    /**
     * Lazy, so binding, which is declared below, is set by the time the inner edit is first
     * reached. Reading field before binding's initializer runs would find binding unset.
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

    protected val standartMask = '_'

    /**
     * Attaches the inflated views to this layout, so the inner edit lives inside it.
     */
    private val binding = ValidatableMaskedTextInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyDefaultStyle()
    }

    override fun showWarning() {
        setError(true)
        field.setHintColorResource(R.color.validatable_input_error)
        field.textColorResource = R.color.validatable_input_error
    }

    override fun hideWarning() {
        setError(false)
        field.setHintColorResource(R.color.validatable_input_hint_inactive)
        field.textColorResource = R.color.text_black
    }
}
