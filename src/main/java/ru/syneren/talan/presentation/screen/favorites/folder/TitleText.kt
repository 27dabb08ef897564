/*
 * Appends the favorites_empty_folder_header string to a SpannableStringBuilder through the block
 * extension, styled by a new TitleSpans for the same TextView.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import android.text.SpannableStringBuilder
import android.widget.TextView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.block

internal class TitleText(private val textView: TextView) : (SpannableStringBuilder) -> Unit {
    override fun invoke(buildText: SpannableStringBuilder) {
        buildText.block(
            textView.context.getString(R.string.favorites_empty_folder_header),
            TitleSpans(textView)
        )
    }
}
