/*
 * Forwards an id and an OfferModel to the controller's clickSimilar, so the call can be handed
 * around as a (String, OfferModel) -> Unit.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import ru.syneren.talan.entity.OfferModel

internal class ClickSimilarFunction(private val controller: FavoritesFolderContract.Controller) :
    (String, OfferModel) -> Unit {
    override fun invoke(id: String, model: OfferModel) {
        controller.clickSimilar(id, model)
    }
}
