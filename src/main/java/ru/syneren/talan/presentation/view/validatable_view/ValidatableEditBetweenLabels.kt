/*
 * A number field placed between labels that is valid only for a positive number. While invalid it
 * can show a warning title in place of its normal one. showWarning and hideWarning recolor the
 * left text and, once warningText has been assigned, switch the title between warningText and
 * startText. Any edit calls hideWarning, and init appends filters that limit what may be typed.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context
import android.text.InputFilter
import ru.syneren.anko.sdk15_listeners.textChangedListener
import ru.syneren.talan.R
import ru.syneren.talan.view.EditTextBetweenLabelsView
import ru.syneren.talan.view.validatable_view.ValidatableView

class ValidatableEditBetweenLabels(context: Context) : ValidatableView, EditTextBetweenLabelsView(context) {

    /**
     * Turned on by the warningText setter, even for an empty string; until then the title is never
     * touched.
     */
    private var isWarningText = false
    var startText: String? = null

    var warningText = ""
        set(value) {
            field = value
            isWarningText = true
        }

    override fun showWarning() {
        setLeftTextColor(R.color.text_red)
        if (isWarningText)
            title = warningText
    }

    override fun hideWarning() {
        setLeftTextColor(R.color.text_black)
        if (isWarningText)
            startText?.let { title = it }
    }

    /**
     * Parses the whole text as a float: "2.5" passes, while "0", "-1", "" or "abc" fail.
     */
    override val condition: () -> Boolean = {
        val value = editText.text.toString().toFloatOrNull()
        value != null && value > 0
    }

    init {
        editText.textChangedListener {
            onTextChanged { _, _, _, _ -> hideWarning() }
        }
        setFilters()
    }

    var allowableChars: String = ""
    var allowableOnesChars = ""

    fun setFilters() {
        val symbolFilter = InputFilter { source, _, _, _, _, _ ->
            if (allowableChars == "") return@InputFilter null
            // The whole inserted chunk must occur as a substring of allowableChars, or the entire
            // insertion is dropped.
            if (source == null || allowableChars.contains("$source")) null else ""
        }
        // A char from allowableOnesChars may appear in the text only once
        val oneOfSymbolFilter = InputFilter { source, _, _, _, _, _ ->
            if (allowableOnesChars == "") return@InputFilter null
            if (source != null && allowableOnesChars.contains(source) && editText.text.contains(source)) "" else null
        }
        val filters = editText.filters.toMutableList()
        filters.add(symbolFilter)
        filters.add(oneOfSymbolFilter)
        editText.filters = filters.toTypedArray()
    }
}
