/*
 * Declares the analytics events of the buyer offer card. Each event is keyed by one of three
 * things: the offer and offer group models, a group or city name string, or nothing at all for the
 * similar-apartment, other-floor and payment-ways clicks.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel

interface BuyerOfferStatistic {

    fun logShareOfferFromCard(offerModel: OfferModel, offerGroupModel: OfferGroupModel)
    /**
     * Same arguments as logShareOfferFromCard; the two events distinguish sharing from the card
     * and sharing from similar items.
     */
    fun logShareOfferFromSame(offerModel: OfferModel, offerGroupModel: OfferGroupModel)
    fun logOpenRequestVideoConsultation(offerGroupName: String)
    fun log3dTour(offerModel: OfferModel, offerGroupModel: OfferGroupModel)
    fun logConsultationClick(cityName: String)
    fun logChessClick(offerModel: OfferModel, offerGroupModel: OfferGroupModel)
    fun logClickReserve(offerGroupName: String)
    /**
     * The reserve click has three variants, each logged only with the group name.
     */
    fun logClickReserveNotFinal(offerGroupName: String)
    fun logClickSimilarApartment()
    fun logClickApartmentOtherFloor()
    fun logCallClick(cityName: String)
    /**
     * Besides both models, this event carries an integer scroll position.
     */
    fun logScrollInCard(offerModel: OfferModel, offerGroupModel: OfferGroupModel, scrollPos: Int)
    fun logClickInfrastructure(cityName: String)
    fun logClickReserveDeferredPayment(offerGroupName: String)
    fun logClickPaymentWays()
    fun logClickComplex(offerGroupName: String)
    fun logAddToFavorites(offerModel: OfferModel, offerGroupModel: OfferGroupModel)
    fun logRemoveFromFavorites(offerModel: OfferModel, offerGroupModel: OfferGroupModel)
}
