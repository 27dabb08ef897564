/*
 * Lists the navigation targets the interactive view presenter uses: offer info, reservation, a
 * consultation by phone number, subscription and back. back is called when fetching filter
 * suggestions fails. The presenter always passes non-null payment ways to both toInfo and
 * toReserve.
 */
package ru.syneren.talan.presentation.buyer.interactive_view

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.presentation.screen.interactive_view.AvailableOfferGroup

interface InteractiveViewRouter {
    fun toInfo(
        offer: OfferModel,
        order: OrderModel?,
        offerGroupModel: OfferGroupModel,
        paymentWays: List<PaymentWay>?
    )
    fun toReserve(offer : OfferModel, offerGroup: AvailableOfferGroup, city : DefaultUserCityInfo, paymentWays: List<PaymentWay>?)
    fun toConsultation(phone: String)
    fun toSubscribe(
        offerModel: OfferModel,
        offerGroupModel: OfferGroupModel,
        cityModel : DefaultUserCityInfo
    )
    fun back()
}
