/*
 * Appends the search-result tooltip text from resources to the given builder, then a fixed
 * trailing label in a second block that runs applyColorSpan with the accent color resolved through
 * the activity.
 */
package ru.syneren.talan.presentation.screen.main_screen

import android.app.Activity
import android.text.SpannableStringBuilder

import androidx.core.content.ContextCompat

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.block

internal class SearchResultTooltipBuilder(
    private val activity: Activity
) : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        val stringSearchResultInfoView =
            activity.getString(R.string.search_result_info_tooltip_text)
        builder.block(stringSearchResultInfoView)
        builder.block(" Подробнее") {
            applyColorSpan(ContextCompat.getColor(activity, R.color.accent))
        }
    }
}
