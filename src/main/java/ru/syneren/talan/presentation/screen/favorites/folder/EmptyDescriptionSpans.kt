/*
 * Styles a text block in the grey text color at a size of 14dp converted to pixels, with both
 * values taken from the TextView's context; EmptyDescriptionText supplies it as the span function
 * for the empty-state description.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import android.text.SpannableString
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applySizeSpan

internal class EmptyDescriptionSpans(private val textView: TextView) :
    (SpannableString) -> SpannableString {
    override fun invoke(block: SpannableString): SpannableString {
        // run returns the result of its last expression, so the returned string is whatever
        // applySizeSpan returns.
        return block.run {
            applyColorSpan(ContextCompat.getColor(textView.context, R.color.text_grey))
            applySizeSpan(textView.context.dip(14))
        }
    }
}
