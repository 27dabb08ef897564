/*
 * Styles the empty-favorites header text black at 17dp in the medium font family, applying color,
 * size and font spans in turn.
 */
package ru.syneren.talan.presentation.screen.favorites

import android.text.SpannableString
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamilySpan
import ru.syneren.talan.presentation.common.extensions.applySizeSpan

internal class EmptyHeaderStyle(private val textView: TextView) : (SpannableString) -> SpannableString {
    override fun invoke(spannableString: SpannableString): SpannableString {
        spannableString.applyColorSpan(ContextCompat.getColor(this.textView.context, R.color.text_black))
        // dip converts to pixels for the screen density, so 17dp becomes 34 pixels at a density of
        // 2.0.
        spannableString.applySizeSpan(textView.context.dip(17))
        return spannableString.applyMediumFontFamilySpan()
    }
}
