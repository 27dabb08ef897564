/*
 * Fills a spannable builder with the disclaimer: the string resource text as one block, then the
 * literal word "ещё" as a block colored by DisclaimerSpanBlock.
 */
package ru.syneren.talan.presentation.screen.search_result

import android.app.Activity
import android.text.SpannableStringBuilder
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.block

internal class DisclaimerTextBuilder(private val activity: Activity) : (SpannableStringBuilder) -> Unit {

    override fun invoke(text : SpannableStringBuilder) {
        text.block(activity.getString(R.string.search_result_info_tooltip_text_another))
        text.block("ещё", DisclaimerSpanBlock(activity))
    }

}
