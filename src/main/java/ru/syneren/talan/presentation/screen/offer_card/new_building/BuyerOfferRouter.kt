/*
 * Declares the navigation targets reachable from the buyer offer card: video consultation, chess,
 * consultation, other offer and offer group cards, favorites, excursion, infrastructure,
 * presentation sending, 3D tours, reservation, trade-in and back. Most targets take the offer
 * and/or offer group models, and some also take city data.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.offer.Tour3DItem
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.interactor.DefaultUserCityInfo

interface BuyerOfferRouter {

    fun toVideoConsultation(offerGroupName: String)

    /**
     * buildingId and porchId are nullable, so the chess screen can be opened without a specific
     * building or porch.
     */
    fun toChess(offerGroupModel: OfferGroupModel, buildingId: String?, porchId: String?)
    fun toOfferConsultation(cityModel: CityModel)
    fun toOfferCard(offerModel: OfferModel, offerGroupModel: OfferGroupModel)
    fun toOfferGroupCard(offerGroupModel: OfferGroupModel, realEstateId: String, cityModel: CityModel)
    fun toFavorite()
    fun toMakeExcursion(offerGroupModel: OfferGroupModel, cityModel: CityModel)
    fun toInfrastructure(offerGroupModel: OfferGroupModel, offerModel: OfferModel)
    /**
     * Both models are nullable here while shortUrl is required.
     */
    fun sendPresentation(offerModel: OfferModel?, shortUrl: String, offerGroupModel: OfferGroupModel?)
    fun to3dTourList(offerModel: OfferModel, offerGroupModel: OfferGroupModel)
    fun to3DTour(tour3DItem: Tour3DItem)

    /**
     * selectedPaymentWays has a default but comes before the required cityModel, so a caller that
     * omits it must pass cityModel as a named argument.
     */
    fun toReserve(
        offerModel: OfferModel,
        offerGroupModel: OfferGroupModel,
        paymentWays: List<PaymentWay>,
        selectedPaymentWays: List<PaymentWay> = emptyList(),
        cityModel: DefaultUserCityInfo
    )

    fun toTradeIn(offerGroupModel: OfferGroupModel)
    fun back()
}
