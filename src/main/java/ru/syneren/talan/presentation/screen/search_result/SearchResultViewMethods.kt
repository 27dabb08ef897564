/*
 * Actions the search result view exposes: refresh favorites, scroll to the top, show a favorite
 * path, show info.
 */
package ru.syneren.talan.presentation.screen.search_result

import ru.syneren.talan.entity.OfferModel

interface SearchResultViewMethods {
    fun applyFavorites()
    fun scrollToTop()
    fun showFavoritePath(offerModel: OfferModel)
    fun showInfo()
}
