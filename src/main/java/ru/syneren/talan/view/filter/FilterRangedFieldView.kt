/*
 * Shows a titled pair of "from" and "to" number fields in a vertical layout, each with a label,
 * optional sign text and hint, and exposes their contents as nullable Ints. Each property setter
 * writes straight into the inflated binding, so the init block configures the view just by
 * assigning the XML attributes to these properties in turn. It then attaches watchers to both
 * fields that pass the freshly parsed valueFrom or valueTo to the listener last registered for
 * that field.
 */
package ru.syneren.talan.view.filter

import android.content.Context
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.FilterRangedFieldViewBinding
import ru.syneren.talan.presentation.common.extensions.addPriceTextWatcherWithDebounce
import ru.syneren.talan.presentation.common.extensions.getRawPriceText
import ru.syneren.talan.presentation.common.extensions.onTextChange
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.toStringWithSpaces

class FilterRangedFieldView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * Created before the property initializers and init run, because every setter below writes
     * into these views; inflating with this as parent attaches the layout to this view.
     */
    private val binding = FilterRangedFieldViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * A null hint leaves the field blank, while a number is shown formatted by toStringWithSpaces.
     */
    var hintFrom: Int? = null
        set(value) {
            field = value

            with(binding.filterRangedFieldFromEdit) {
                if (value != null) {
                    this.hint = value.toStringWithSpaces()
                } else {
                    this.setHint("")
                }
            }
        }

    var hintTo: Int? = null
        set(value) {
            field = value

            with(binding.filterRangedFieldToEdit) {
                if (value != null) {
                    this.hint = value.toStringWithSpaces()
                } else {
                    this.setHint("")
                }
            }
        }

    /**
     * A plain initializer does not call the setter, so no key listener is installed until this
     * property is assigned, which init always does.
     */
    var isSigned: Boolean = false
        set(value) {
            field = value

            // Digits and spaces are always accepted and the minus sign only when signed; both
            // fields share one listener.
            val keyListener: KeyListener = if (isSigned) {
                DigitsKeyListener.getInstance("0123456789- ")
            } else {
                DigitsKeyListener.getInstance("0123456789 ")
            }

            binding.filterRangedFieldFromEdit.keyListener = keyListener
            binding.filterRangedFieldToEdit.keyListener = keyListener
        }

    var labelFrom: String = ""
        set(value) {
            field = value
            binding.filterRangedFieldFromLabel.text = value
        }

    /**
     * An empty sign also hides its view, so the field then shows no sign text at all.
     */
    var signFrom: String = ""
        set(value) {
            field = value
            binding.filterRangedFieldFromSign.text = value
            binding.filterRangedFieldFromSign.visible = value.isNotEmpty()
        }

    /**
     * Starts as a no-op so the watchers can fire before any caller registers a listener.
     */
    private var onValueFromChangeListener: (Int?) -> Unit = {}

    var labelTo: String = ""
        set(value) {
            field = value
            binding.filterRangedFieldToLabel.text = value
        }

    var signTo: String = ""
        set(value) {
            field = value
            binding.filterRangedFieldToSign.text = value
            binding.filterRangedFieldToSign.visible = value.isNotEmpty()
        }

    private var onValueToChangeListener: (Int?) -> Unit = {}

    init {
        orientation = VERTICAL

        // The sign is drawn black while the field has text and grey when it is empty.
        binding.filterRangedFieldFromEdit.onTextChange { text, _, _, _ ->
            if (text.isNotEmpty()) {
                binding.filterRangedFieldFromSign.textColorResource = R.color.text_black
            } else {
                binding.filterRangedFieldFromSign.textColorResource = R.color.text_grey
            }
        }

        binding.filterRangedFieldToEdit.onTextChange { text, _, _, _ ->
            if (text.isNotEmpty()) {
                binding.filterRangedFieldToSign.textColorResource = R.color.text_black
            } else {
                binding.filterRangedFieldToSign.textColorResource = R.color.text_grey
            }
        }

        // Read with no default style; the array must stay open until every attribute below is
        // read, and it is recycled afterwards.
        val array =
            context.theme.obtainStyledAttributes(attr, R.styleable.FilterRangedFieldView, 0, 0)

        (array.getString(R.styleable.FilterRangedFieldView_filter_ranged_field_title) ?: "")
            .also { title = it }

        (array.getString(R.styleable.FilterRangedFieldView_filter_ranged_field_label_from) ?: "")
            .also { labelFrom = it }

        // With no attribute the hint setter receives null, which clears the hint.
        array.getInteger(R.styleable.FilterRangedFieldView_filter_ranged_field_hint_from, -1)
            .also { hintFrom = it.takeIf { array.hasValue(R.styleable.FilterRangedFieldView_filter_ranged_field_hint_from) } }

        (array.getString(R.styleable.FilterRangedFieldView_filter_ranged_field_sign_from) ?: "")
            .also { signFrom = it }

        (array.getString(R.styleable.FilterRangedFieldView_filter_ranged_field_label_to) ?: "")
            .also { labelTo = it }

        // The -1 default never reaches the setter because hasValue alone decides, so an attribute
        // explicitly set to -1 still becomes a -1 hint.
        array.getInteger(R.styleable.FilterRangedFieldView_filter_ranged_field_hint_to, -1)
            .also { hintTo = it.takeIf { array.hasValue(R.styleable.FilterRangedFieldView_filter_ranged_field_hint_to) } }

        (array.getString(R.styleable.FilterRangedFieldView_filter_ranged_field_sign_to) ?: "")
            .also { signTo = it }

        array.getBoolean(R.styleable.FilterRangedFieldView_filter_ranged_field_is_signed, false)
            .also { isSigned = it }
        array.recycle()

        // Attached last, after the fields are configured; each callback reads the value when it
        // runs rather than capturing it here.
        binding.filterRangedFieldFromEdit.addPriceTextWatcherWithDebounce { onValueFromChangeListener(valueFrom) }
        binding.filterRangedFieldToEdit.addPriceTextWatcherWithDebounce { onValueToChangeListener(valueTo) }
    }

    /**
     * Has no backing field, so assigning it from the init block above works even though it is
     * declared later.
     */
    var title: String
        get() = binding.filterRangedFieldTitle.text.toString()
        set(value) {
            binding.filterRangedFieldTitle.text = value
        }

    /**
     * Empty text gives null; otherwise the raw price text is parsed, and anything toIntOrNull
     * rejects, such as a number beyond Int range, also gives null.
     */
    var valueFrom: Int?
        get() = binding.filterRangedFieldFromEdit.takeIf { it.text.isNotEmpty() }
            ?.getRawPriceText()
            ?.toIntOrNull()
        set(value) {
            with(binding.filterRangedFieldFromEdit) {
                if (value != null) {
                    // Rewrites the Editable in place with plain digits; editing it notifies the
                    // field's text watchers, so a programmatic set can also reach the change
                    // listener.
                    text.replace(0, text.length, value.toString())
                } else {
                    text.clear()
                }
            }
        }

    var valueTo: Int?
        get() = binding.filterRangedFieldToEdit.takeIf { it.text.isNotEmpty() }
            ?.getRawPriceText()
            ?.toIntOrNull()
        set(value) {
            with(binding.filterRangedFieldToEdit) {
                if (value != null) {
                    text.replace(0, text.length, value.toString())
                } else {
                    text.clear()
                }
            }
        }

    /**
     * Replaces any earlier listener, so only one is kept per field.
     */
    fun onValueFromChanged(block: (Int?) -> Unit) {
        onValueFromChangeListener = block
    }

    fun onValueToChanged(block: (Int?) -> Unit) {
        onValueToChangeListener = block
    }
}
