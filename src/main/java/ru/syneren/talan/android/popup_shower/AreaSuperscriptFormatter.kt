/*
 * Shrinks the last character of a spannable block to 75% size and superscripts it.
 */
package ru.syneren.talan.android.popup_shower

import android.text.SpannableString
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan

internal object AreaSuperscriptFormatter : Function1<SpannableString, SpannableString> {
    override fun invoke(block: SpannableString): SpannableString {
        // Both spans cover only the final character: a 6-character block gets range 5..6.
        block.applyRelativeSizeSpan(0.75f, block.length - 1, block.length)
        return block.applySuperscriptSpan(block.length - 1, block.length)
    }
}
