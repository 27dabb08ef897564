/*
 * Forwards a pressed favorites item model to the controller's onOfferItemPressed handler, passing
 * the item through unchanged without inspecting it.
 */
package ru.syneren.talan.presentation.screen.favorites

import ru.syneren.talan.presentation.screen.favorites.viewmodel.FavoritesItemModel

internal class OfferItemPressedListener(private val controller: FavoritesContract.Controller) : (FavoritesItemModel) -> Unit {
    override fun invoke(item: FavoritesItemModel) {
        controller.onOfferItemPressed(item)
    }
}
