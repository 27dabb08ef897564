/*
 * Mutable holder for sort options, the promotion button flag and an optional sale banner URL.
 */
package ru.syneren.talan.presentation.screen.search_result

data class InitialDataState(
    var sortOrderInfo: SortOrderInfo,
    var promotionButtonEnabled: Boolean,
    var saleBannerUrl: String?
)
