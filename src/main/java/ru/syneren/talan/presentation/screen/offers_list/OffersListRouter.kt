/*
 * Navigation the presenter uses: open one offer, close the screen.
 */
package ru.syneren.talan.presentation.screen.offers_list

import ru.syneren.talan.entity.OfferWithOfferGroup

interface OffersListRouter {

    fun toOffer(offerWithOfferGroup: OfferWithOfferGroup)
    fun closeScreen()
}
