/*
 * One offer property row: a label string resource and its text value.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import androidx.annotation.StringRes

data class OfferPropertyItem(
        @StringRes
        val property: Int,
        val value: String
)
