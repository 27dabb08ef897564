/*
 * Mutable view state for the search results: initial data, loaded offers, separate flags for the
 * global, paging and refresh indicators, the current filter structure, and city selection.
 */
package ru.syneren.talan.presentation.screen.search_result

import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.interactor.filterstructure.FilterStructure

interface SearchResultViewState {

    var initialDataState: InitialDataState?

    var offersList: List<OfferWithOfferGroup>?

    var isGlobalLoadingShowed: Boolean

    var isPagingLoadingShowed: Boolean

    var isRefreshingShowed: Boolean

    var filterStructure: FilterStructure?

    var cityState: SearchResultView.CityState?
}
