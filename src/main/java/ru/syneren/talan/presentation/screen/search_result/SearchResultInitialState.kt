/*
 * Carries the real estate type that a search result screen opens with.
 */
package ru.syneren.talan.presentation.screen.search_result

import ru.syneren.talan.entity.RealEstateType

class SearchResultInitialState(
    val realEstateType: RealEstateType
)
