/*
 * Combines a title and a numeric edit field inflated from a layout, and exposes the field's
 * content as a nullable Int through value. The title and the field's hint are read from the
 * FilterRangedFieldView styleable attributes at construction. A debounced price text watcher
 * reports the parsed value to whichever listener was last passed to onValueChanged.
 */
package ru.syneren.talan.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.syneren.talan.R
import ru.syneren.talan.databinding.FilterNumberViewBinding
import ru.syneren.talan.presentation.common.extensions.addPriceTextWatcherWithDebounce
import ru.syneren.talan.presentation.common.extensions.getRawPriceText

class FilterNumberView
@JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    private val binding = FilterNumberViewBinding.inflate(LayoutInflater.from(context), this, true)

    // The no-op default keeps the watcher harmless if it fires before a listener is registered.
    private var onValueChangeListener: (value: Int?) -> Unit = {}

    var title: String
        set(value) {
            binding.filterNumberViewTitle.text = value
        }
        get() = binding.filterNumberViewTitle.text.toString()

    var valueLabel: String = ""
        set(newValueLabel) {
            field = newValueLabel
            binding.filterNumberViewEditField.hint = newValueLabel
        }

    var value: Int?
        set(value) {
            if (value != null) {
                binding.filterNumberViewEditField.text.replace(0, binding.filterNumberViewEditField.text.length, value.toString())
            } else {
                binding.filterNumberViewEditField.text.clear()
            }
        }
        get() {
            // An empty field gives null; otherwise the raw price text is parsed with toIntOrNull,
            // so text that is not a number or is outside the Int range also gives null.
            return (binding.filterNumberViewEditField.takeIf { binding.filterNumberViewEditField.text.isNotEmpty() })?.getRawPriceText()?.toIntOrNull()
        }

    init {
        // When built from code, attr is null, both getString calls return null and the
        // empty-string defaults are used; recycle has to stay after the reads.
        val typedArray = context.theme.obtainStyledAttributes(attr, R.styleable.FilterRangedFieldView, 0, 0)
        title = typedArray.getString(R.styleable.FilterRangedFieldView_filter_ranged_field_title) ?: ""
        valueLabel = typedArray.getString(R.styleable.FilterRangedFieldView_filter_ranged_field_label_from) ?: ""
        typedArray.recycle()
        with (binding.filterNumberViewEditField) {
            addPriceTextWatcherWithDebounce {
                // The value is read when the debounce fires, not when typing starts.
                onValueChangeListener(value)
            }
        }
    }

    // Only one listener is kept, and each call replaces the previous one.
    fun onValueChanged(listener: (value: Int?) -> Unit) {
        onValueChangeListener = listener
    }
}
