/*
 * Text input layout that is valid when its inner edit text is non-empty, turns text and hint red
 * on a failed check and back to normal on any edit. Its edit text gets two character filters
 * driven by allowableChars and allowableOnesChars, plus an optional length limit read from the
 * ValidatableEdit styleable. The binding is inflated in init, and field reaches it lazily,
 * attaching the listener that clears the warning on first access.
 */
package ru.syneren.talan.presentation.view.validatable_view.ext

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import ru.syneren.anko.sdk15_listeners.textChangedListener
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ValidatableTextInputLayoutBinding
import ru.syneren.talan.presentation.common.extensions.setHintColorResource
import ru.syneren.talan.presentation.view.validatable_view.ValidatableField
import ru.syneren.talan.presentation.view.validatable_view.StateTextInputLayout
import ru.syneren.talan.presentation.view.validatable_view.ValidatableView
import ru.syneren.talan.presentation.view.validatable_view.applyDefaultStyle

open class ValidatableEdit @JvmOverloads constructor(context: Context, val validatableEditAttrs: AttributeSet? = null, defStyleInt:Int = R.attr.textInputLayoutStyle)
    : StateTextInputLayout(context, validatableEditAttrs, defStyleInt),
        ValidatableView,
        ValidatableField{

    override val condition: () -> Boolean = {
        this.field.text!!.isNotEmpty()
    }

    private val binding : ValidatableTextInputLayoutBinding

    /**
     * Lazy because binding is only assigned in init, which runs after this declaration.
     */
    override val field by lazy {
        binding.validatableEditText.apply {
            this.textChangedListener {
                // Any text change, including typing after a failed check, clears the warning.
                onTextChanged { _, _, _, _ ->
                    hideWarning()
                }
            }
        }
    }

    init {
        binding =  ValidatableTextInputLayoutBinding.inflate(LayoutInflater.from(context), this)
        applyDefaultStyle(this)
        setFilters(binding.validatableEditText)
    }

    /**
     * Действие показа ошибки
     */
    override fun showWarning() {
        setError(true)
        setError(true)
        field.setHintColorResource(R.color.validatable_input_error)
        field.textColorResource = R.color.validatable_input_error
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        field.let {
            // Only disabling changes colours; enabling leaves the current colours as they are.
            if(!clickable) {
                it.textColorResource = R.color.text_is_not_edit
                it.setHintColorResource(R.color.chess_circle_sold)
            }
        }
    }

    /**
     * Both strings are empty by default, which turns their filters off; they can be changed at any
     * time because the filters read them on each input.
     */
    var allowableChars: String = ""
    var allowableOnesChars: String = ""

    /**
     * Действие сокрытия ошибки
     */
    override fun hideWarning() {
        setError(false)
        setError(false)
        field.setHintColorResource(R.color.validatable_input_hint_inactive)
        field.textColorResource = R.color.text_black
    }

    private fun setFilters(editText: AppCompatEditText){

        // Применить разрешение ввода символов
        val firstFilter = InputFilter{ source, _, _, _, _, _ ->
            when{
                // Returning null keeps the input unchanged; otherwise only characters listed in
                // allowableChars survive, so with "0123456789" a pasted "a1b2" becomes "12".
                allowableChars == "" -> null
                source != null -> source.filter { ch -> allowableChars.contains(ch) }.toString()
                else -> null
            }
         }

        // Применять символ только один раз
        val twiceFilter = InputFilter{source, _, _, _, _, _ ->
            when {
                allowableOnesChars == "" -> null
                // The whole inserted text is looked up inside allowableOnesChars; with "." allowed
                // once and the field holding "1.5", typing "." returns an empty string and is
                // dropped.
                source != null && allowableOnesChars.contains(source) ->  if(!editText.text!!.contains(source)) null else ""
                else -> null
            }
        }
        val styledAttr = editText.context.theme.obtainStyledAttributes(this.validatableEditAttrs, R.styleable.ValidatableEdit, 0, 0)
        // Index 0 of the styleable, or -1 when the attribute is absent, which means no length
        // limit.
        val maxChars = styledAttr.getInt(0, -1)
        styledAttr.recycle()

        // Existing filters are kept, and the new ones run after them in this order.
        val filters = editText.filters.toMutableList()
        filters.add(firstFilter)
        filters.add(twiceFilter)
        if(maxChars >= 0) {
            filters.add(InputFilter.LengthFilter(maxChars))
        }
        editText.filters = filters.toTypedArray()
    }

}
