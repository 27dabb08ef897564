/*
 * Forwards a FavoritesItemModel to the controller's onOfferItemPressed, wrapping that call as a
 * (FavoritesItemModel) -> Unit function object.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import ru.syneren.talan.presentation.screen.favorites.viewmodel.FavoritesItemModel

internal class OfferItemPressedFunction(private val controller: FavoritesFolderContract.Controller) :
    (FavoritesItemModel) -> Unit {
    override fun invoke(offer: FavoritesItemModel) {
        controller.onOfferItemPressed(offer)
    }
}
