/*
 * A masked edit text that serves as its own field. It is valid when the raw text fills
 * `maxRawLength`. A warning paints the hint and text red and re-sets the text to `rawText`. Any
 * key event clears the warning, and the listener returns false, so the key is still handled
 * normally.
 */
package ru.syneren.talan.view.validatable_view

import android.content.Context
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.hintColorResource
import ru.syneren.talan.view.MaskedEditText.MaskedEditText

open class ValidatableMaskedEdit(context: Context): MaskedEditText(context), ValidatableView, ValidatableField {

    override fun showWarning() {
        hintColorResource = R.color.text_red
        textColorResource = R.color.text_red
        setText(rawText)
    }

    override fun hideWarning() {
        hintColorResource = R.color.ash_grey
        textColorResource = R.color.text_black
    }

    /**
     * On first access this shows the cursor and replaces the key listener set in `init` with an
     * equivalent one.
     */
    override val field: MaskedEditText by lazy {
        val field: MaskedEditText = this
        field.isCursorVisible = true
        field.setOnKeyListener { _, _, _ ->
            hideWarning()
            false
        }
        field
    }

    init {
        this.setOnKeyListener { _, _, _ ->
            hideWarning()
            false
        }
    }

    override val condition: () -> Boolean = { maxRawLength == rawText.length }

    internal val standartMask = '_'
}
