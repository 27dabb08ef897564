/*
 * A masked edit text that counts as valid once every mask slot is filled. On a warning it colors
 * the hint and text red, and any key press resets them to grey and black.
 */
package ru.syneren.talan.presentation.view.validatable_view

import android.content.Context

import ru.syneren.anko.textColorResource

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.setHintColorResource
import ru.syneren.talan.presentation.view.MaskedEditText.MaskedEditText

open class ValidatableMaskedEdit(context: Context) : MaskedEditText(context), ValidatableView, ValidatableField {

    /**
     * Valid only when the raw input is as long as the mask allows; for example, with maxRawLength
     * 10, nine typed characters fail.
     */
    override val condition: () -> Boolean = {
        maxRawLength == rawText.length
    }

    override val field: MaskedEditText by lazy {
        this.apply {
            isCursorVisible = true
            setOnKeyListener { _, _, _ ->
                hideWarning()
                false
            }
        }
    }

    internal val standartMask = '_'

    init {
        // Returning false leaves the key unconsumed, so typing still proceeds while the warning is
        // cleared.
        setOnKeyListener { _, _, _ ->
            hideWarning()
            false
        }
    }

    override fun showWarning() {
        setHintColorResource(R.color.text_red)
        textColorResource = R.color.text_red
        setText(rawText)
    }

    override fun hideWarning() {
        setHintColorResource(R.color.ash_grey)
        textColorResource = R.color.text_black
    }
}
