/*
 * Callable object that binds one offer, so a Boolean favorite flag can be passed with it to the
 * controller's onFavoriteCheck.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import ru.syneren.talan.entity.OfferModel

internal class FavoriteCheckLambda(
    private val controller: FavoritesFolderController,
    private val offer: OfferModel
) : (Boolean) -> Unit {

    override fun invoke(isFavorite: Boolean) {
        controller.onFavoriteCheck(offer, isFavorite)
    }
}
