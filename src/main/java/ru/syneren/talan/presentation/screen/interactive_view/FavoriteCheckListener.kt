/*
 * Callback bound to one offer that forwards each checked-state change, together with that offer,
 * to the controller's onFavoriteCheck.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.entity.OfferModel

class FavoriteCheckListener(private val controller: InteractiveViewController, private val offer: OfferModel) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        controller.onFavoriteCheck(offer, checked)
    }

}
