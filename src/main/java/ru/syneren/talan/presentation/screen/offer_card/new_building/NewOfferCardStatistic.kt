/*
 * Implements BuyerOfferStatistic by forwarding each card event to a Statistic logging extension.
 * Most methods pass their arguments straight through, while several drop the ones their extension
 * does not take, such as cityName or offerModel. One method emits two events per call. The class
 * holds no state, so its methods can be called in any order.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.extensions.logAddToFavoritesFromCard
import ru.syneren.talan.extensions.logClickChessFromCard
import ru.syneren.talan.extensions.logClickCallManager
import ru.syneren.talan.extensions.logClickComplex
import ru.syneren.talan.extensions.logClickInfrastructureFromCard
import ru.syneren.talan.extensions.logClickPaymentWays
import ru.syneren.talan.extensions.logClickReserveFromCard
import ru.syneren.talan.extensions.logClickReserveFromCardNotFinal
import ru.syneren.talan.extensions.logClickReserveWithDeferredPaymentFromRealEstate
import ru.syneren.talan.extensions.logClickSimilarApartment
import ru.syneren.talan.extensions.logClickTour
import ru.syneren.talan.extensions.logDisclaimerConsultation
import ru.syneren.talan.extensions.logRemoveFromFavoritesFromCard
import ru.syneren.talan.extensions.logScrollInCard
import ru.syneren.talan.extensions.logSameApartmentPressed
import ru.syneren.talan.extensions.logShareApartmentFromCard
import ru.syneren.talan.extensions.logShareOfferFromSame
import ru.syneren.talan.extensions.logShowApartmentSameList
import ru.syneren.sl.statistics.logCustomEvent

class NewOfferCardStatistic: BuyerOfferStatistic {

    /**
     * Logs a custom event keyed "videoConsultation" with a fixed description, passing
     * offerGroupName as the third argument.
     */
    override fun logOpenRequestVideoConsultation(offerGroupName: String): Unit =
            Statistic.logCustomEvent(
                    "videoConsultation",
                    "open on button \"Video Consultation\"",
                    offerGroupName)

    /**
     * cityName is accepted for the interface only; the call-manager event is logged without
     * arguments.
     */
    override fun logCallClick(cityName: String): Unit = Statistic.logClickCallManager()

    override fun logShareOfferFromCard(offerModel: OfferModel, offerGroupModel: OfferGroupModel): Unit =
            Statistic.logShareApartmentFromCard(offerModel, offerGroupModel)

    override fun logClickComplex(offerGroupName: String): Unit = Statistic.logClickComplex(offerGroupName)

    /**
     * Unlike logCallClick and logClickInfrastructure, this one passes cityName through to its
     * event.
     */
    override fun logConsultationClick(cityName: String): Unit = Statistic.logDisclaimerConsultation(cityName)

    override fun logShareOfferFromSame(offerModel: OfferModel, offerGroupModel: OfferGroupModel): Unit =
            Statistic.logShareOfferFromSame(offerModel, offerGroupModel)

    override fun logAddToFavorites(offerModel: OfferModel, offerGroupModel: OfferGroupModel): Unit =
            Statistic.logAddToFavoritesFromCard(offerModel, offerGroupModel)

    override fun logRemoveFromFavorites(offerModel: OfferModel, offerGroupModel: OfferGroupModel): Unit =
            Statistic.logRemoveFromFavoritesFromCard(offerModel, offerGroupModel)

    override fun logClickPaymentWays(): Unit = Statistic.logClickPaymentWays()

    /**
     * Only the offer group's name reaches the event; offerModel is ignored.
     */
    override fun log3dTour(offerModel: OfferModel, offerGroupModel: OfferGroupModel): Unit =
            Statistic.logClickTour(offerGroupModel.name)

    /**
     * As with the 3D tour, only the group name is logged and offerModel is ignored.
     */
    override fun logChessClick(offerModel: OfferModel, offerGroupModel: OfferGroupModel): Unit =
            Statistic.logClickChessFromCard(offerGroupModel.name)

    override fun logClickReserveDeferredPayment(offerGroupName: String): Unit =
            Statistic.logClickReserveWithDeferredPaymentFromRealEstate(offerGroupName)

    /**
     * cityName is dropped; the infrastructure event carries no arguments.
     */
    override fun logClickInfrastructure(cityName: String): Unit =
            Statistic.logClickInfrastructureFromCard()

    /**
     * Logs a different event from logClickReserve below, although both take only the offer group
     * name.
     */
    override fun logClickReserveNotFinal(offerGroupName: String): Unit =
            Statistic.logClickReserveFromCardNotFinal(offerGroupName)

    override fun logClickReserve(offerGroupName: String): Unit =
            Statistic.logClickReserveFromCard(offerGroupName)

    /**
     * The extension takes scrollPos first, so the arguments are reordered rather than passed in
     * interface order.
     */
    override fun logScrollInCard(offerModel: OfferModel, offerGroupModel: OfferGroupModel, scrollPos: Int) =
            Statistic.logScrollInCard(scrollPos, offerModel, offerGroupModel)

    /**
     * One click produces two events in this order: the same-apartment press, then the display of
     * the same-apartment list.
     */
    override fun logClickApartmentOtherFloor() {
        Statistic.logSameApartmentPressed()
        Statistic.logShowApartmentSameList()
    }

    /**
     * Takes no arguments, so the event carries no offer or group details.
     */
    override fun logClickSimilarApartment() = Statistic.logClickSimilarApartment()
}
