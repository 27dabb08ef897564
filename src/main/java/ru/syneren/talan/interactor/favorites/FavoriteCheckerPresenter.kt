/*
 * Contract for toggling an offer's favorite state, reporting the outcome through onCheck and
 * optionally navigating through toFavorite.
 */
package ru.syneren.talan.interactor.favorites

import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.favorites.FavoritesResult

interface FavoriteCheckerPresenter {

    fun setFavorite(
        offer: OfferModel,
        isChecked: Boolean,
        onCheck: (FavoritesResult) -> Unit,
        toFavorite: (() -> Unit)? = null
    )
}
