/*
 * Holds the mutable card state: the loaded card model, which may be null, and a loading flag.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import ru.syneren.talan.interactor.offerCard.OfferCardModel

interface BuyerOfferState {

    var buyerOfferCardModel: OfferCardModel?
    var loading: Boolean
}
