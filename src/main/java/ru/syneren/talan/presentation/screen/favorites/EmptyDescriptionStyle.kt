/*
 * Styles the empty-favorites description text grey at 14dp, resolving the color and the pixel size
 * from the TextView's context.
 */
package ru.syneren.talan.presentation.screen.favorites

import android.text.SpannableString
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applySizeSpan

internal class EmptyDescriptionStyle(private val textView: TextView) : (SpannableString) -> SpannableString {
    override fun invoke(spannableString: SpannableString): SpannableString {
        spannableString.applyColorSpan(ContextCompat.getColor(this.textView.context, R.color.text_grey))
        // dip turns 14 density-independent pixels into pixels for the screen density, so at a
        // density of 2.0 the size span is 28 pixels.
        return spannableString.applySizeSpan(textView.context.dip(14))
    }
}
