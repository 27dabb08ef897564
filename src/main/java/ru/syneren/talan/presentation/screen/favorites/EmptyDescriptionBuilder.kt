/*
 * Appends the localized empty-favorites description to a spannable builder as one block styled by
 * EmptyDescriptionStyle, with the TextView supplying the context for both the string and the
 * style.
 */
package ru.syneren.talan.presentation.screen.favorites

import android.text.SpannableStringBuilder
import android.widget.TextView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.block

internal class EmptyDescriptionBuilder(private val textView: TextView) : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.block(textView.context.getString(R.string.favorites_empty_description), EmptyDescriptionStyle(textView))
    }
}
