/*
 * Colors a whole spannable string with the brand green color resolved through the activity, for
 * use as a span function on disclaimer text blocks.
 */
package ru.syneren.talan.presentation.screen.search_result

import android.app.Activity
import android.text.SpannableString
import androidx.core.content.ContextCompat
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyColorSpan

internal class DisclaimerSpanBlock(private val activity: Activity) : (SpannableString) -> SpannableString {

    override fun invoke(text: SpannableString) = text.applyColorSpan(
        ContextCompat.getColor(activity, R.color.brand_green)
    )

}
