/*
 * Keeps a middle name from construction and, on each call, runs the block extension with it on the
 * given SpannableStringBuilder.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.text.SpannableStringBuilder

import ru.syneren.talan.presentation.common.extensions.block

internal class MiddleNameTextBlock(private val middleName: String) : Function1<SpannableStringBuilder, Unit> {
    override fun invoke(buildText: SpannableStringBuilder) {
        buildText.block(middleName)
    }
}
