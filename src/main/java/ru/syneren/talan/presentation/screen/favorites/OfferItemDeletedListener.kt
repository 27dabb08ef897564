/*
 * Forwards a deleted favorites item model to the controller's onOfferItemDeleted handler, passing
 * the item through unchanged without inspecting it.
 */
package ru.syneren.talan.presentation.screen.favorites

import ru.syneren.talan.presentation.screen.favorites.viewmodel.FavoritesItemModel

internal class OfferItemDeletedListener(private val controller: FavoritesContract.Controller) : (FavoritesItemModel) -> Unit {
    override fun invoke(item: FavoritesItemModel) {
        controller.onOfferItemDeleted(item)
    }
}
