/*
 * Styles a title block in black text at 17dp converted to pixels, with a medium font family span,
 * taking the color and size from the TextView's context; TitleText uses it for the empty-folder
 * header.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import android.text.SpannableString
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.dip
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamilySpan
import ru.syneren.talan.presentation.common.extensions.applySizeSpan

internal class TitleSpans(private val textView: TextView) : (SpannableString) -> SpannableString {
    override fun invoke(block: SpannableString): SpannableString {
        // The result of the last call is what run returns, so the final string comes from
        // applyMediumFontFamilySpan.
        return block.run {
            applyColorSpan(ContextCompat.getColor(textView.context, R.color.text_black))
            applySizeSpan(textView.context.dip(17))
            applyMediumFontFamilySpan()
        }
    }
}
