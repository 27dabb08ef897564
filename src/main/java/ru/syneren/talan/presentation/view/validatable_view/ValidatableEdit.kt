/*
 * Edit text that validates as non-blank and carries its own warning colours, which any text change
 * or key press clears again. Two input filters are appended after any existing ones to restrict
 * typing: a whitelist and a set of characters allowed only once.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context
import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText

import ru.syneren.anko.textColorResource
import ru.syneren.anko.sdk15_listeners.textChangedListener

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.hintColorResource
import ru.syneren.talan.view.validatable_view.ValidatableField
import ru.syneren.talan.view.validatable_view.ValidatableView

open class ValidatableEdit @JvmOverloads constructor(context: Context): AppCompatEditText(context), ValidatableView, ValidatableField {

    /**
     * The edit is its own field. The key listener returns false, so each key is still handled
     * normally and only clears the warning first.
     */
    override val field by lazy {
        this.apply {
            isCursorVisible = true
            setOnKeyListener { _, _, _ ->
                this@ValidatableEdit.hideWarning()
                false
            }
        }
    }

    override val condition = { text!!.isNotBlank() }

    var allowableChars = "" //белый список, тут можно написать все возможные символы для интупута, остальные - нельзя
    var allowableOnesChars = "" //символы, которые можно ввести только один раз

    init {

        textChangedListener {
            onTextChanged { _, _, _, _ ->
                hideWarning()
            }
        }

        setFilters()
    }


    fun setFilters() {
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (allowableChars != "") {
                // The whole inserted chunk must appear as a contiguous substring of
                // allowableChars, so with "0123456789" typing "5" or pasting "34" is kept while
                // "13" is dropped; deletions pass since their source is empty.
                if (source == null || allowableChars.contains("" + source)) null else ""
            } else null

        }

        val allowableOnesCharsFilter = InputFilter { source, start, end, dest, dstart, dend ->
            if (allowableOnesChars != "") {
                if (source != null && allowableOnesChars.contains(source)) {
                    // Drops a once-only chunk already present, e.g. with "." allowed once, a
                    // second "." typed into "1.5" is discarded.
                    if (this.text!!.contains(source)) ""
                    else null
                } else null
            } else null

        }

        val filterList = filters.toMutableList()

        filterList.add(filter)
        filterList.add(allowableOnesCharsFilter)

        filters = filterList.toTypedArray()

    }

    override fun showWarning() {
        // An empty field shows only its hint, so the hint is reddened instead of the text.
        if (this.length() == 0) hintColorResource = R.color.text_red
        else textColorResource = R.color.text_red
    }

    override fun hideWarning() {
        hintColorResource = R.color.ash_grey
        textColorResource = R.color.text_black
    }
}
