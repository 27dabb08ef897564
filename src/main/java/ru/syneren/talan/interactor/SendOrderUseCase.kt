/*
 * Builds a reservation order for one offer and sends it under the realtor's user id, then records
 * a statistic about the result. makeRequest resolves the realtor, either from Params or as the
 * current user, and flattens the offer and complex fields into text values. It then builds an
 * OrderWithRelations with a single line item and a list of named properties. The order is posted
 * through OrdersApi, and the saved order's status and id are passed to Statistic. Params carries
 * the buyer's form input, the chosen offer and complex, and the optional realtor and payment ways.
 */
package ru.syneren.talan.interactor

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.sl.model.OrderItem
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.extensions.logSendReserveForm
import ru.syneren.talan.interactor.extensions.createProperty
import ru.syneren.talan.interactor.extensions.createPropertyNumber
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.presentation.screen.reserve_form.ReserveOfferGroup

class SendOrderUseCase(
    private val ordersApi: OrdersApi,
    private val deviceDataSource: DeviceDataSource,
    private val appInfo: AppInfo,
    override val connectionChecker: ConnectionChecker,
    private val getUserUseCase: GetUserUseCase,
    ): ApiUseCase<Unit, SendOrderUseCase.Params>() {
    
    /**
     * Buyer data (names, phone, passport) comes from Params, while the order's user id and the
     * realtor_* properties come from the resolved model, so the two people can differ.
     */
    override suspend fun makeRequest(params: Params, scope: CoroutineScope) {
        
        // Falls back to the current user when no realtor is given
        val model = params.realtor ?: getUserUseCase.execute(scope)
        val firstName = model.firstName
        val lastName = model.lastName
        val agency = model.agency
        val userId = model.id
        val offerId = params.offer.id
        val complexId = params.complex.id
        val complexName = params.complex.name
        val price = params.offer.price
        // A null picture becomes an empty string, which makes the image property below be skipped
        // rather than sent empty.
        val image = params.offer.picture(params.complex) ?: ""
        val rooms = params.offer.rooms.toString()
        val area = params.offer.area.toString()
        val plotArea = params.offer.plotArea.toString()
        val floor = params.offer.floor.toString()
        val floorCount = params.offer.floorCount.toString()
        val number = params.offer.number.toString()
        // The when has no else branch, so a new RealEstateType value will not compile until it is
        // mapped here. NEW and SECOND both become "Apartment"; secondary offers are told apart by
        // the separate "second" property.
        val apartmentType = when (params.offer.realEstateType) {
            RealEstateType.NEW, RealEstateType.SECOND -> "Apartment"
            RealEstateType.COMMERCIAL -> "Commerce"
            RealEstateType.HOUSE -> "House"
            RealEstateType.PANTRY -> "Pantry"
            RealEstateType.GARAGE -> "Garage"
        }
        
        val order = OrderWithRelations()
        order.apply {
            this.userId = userId
            status = OrderWithRelations.StatusEnum.CREATE
            // One catalog item with quantity 1.0 at the offer's regular price; a promotion price
            // is sent only as a property.
            items = listOf(
                OrderItem()
                    .catalogItemId(offerId)
                    .quantity(1.0)
                    .price(price)
            )
            // Each createProperty call runs with this list as its receiver, and properties follow
            // the order of the calls.
            properties = mutableListOf<IPropertyValue>().apply {
                
                createProperty("first_name", params.firstName)
                createProperty("last_name", params.lastName)
                createProperty("middle_name", params.middleName)
                createProperty("phone", params.phone)
                createProperty("shop_id", complexId)
                createProperty("shop_name", complexName)
                createProperty("passport_series_and_number", params.seriesAndNumber)
                createProperty("passport_issued_by", params.issuedBy)
                createProperty("passport_when_issued", params.whenIssued)
                createProperty("passport_place_of_registration", params.placeOfRegistration)
                
                if (image.isNotEmpty()) createProperty("image", image)
                
                createProperty("rooms", rooms)
                createProperty("area", area)
                createProperty("land_area", plotArea)
                createProperty("floor", floor)
                createProperty("floor_count", floorCount)
                createProperty("apartment_number", number)
                
                if (apartmentType.isNotEmpty()) createProperty("apartment_type", apartmentType)
                
                createProperty("realtor_name", firstName)
                createProperty("realtor_surname", lastName)
                createProperty("realtor_agency", agency)
                
                // personal_price is added only when the offer reports a promotion price, and it
                // goes through the numeric variant rather than as text.
                if (params.offer.hasPromotionPrice)
                    createPropertyNumber("personal_price", params.offer.promotionPrice)
                if (params.offer.isSecondType) {
                    createProperty("second", "true")
                    createProperty("address", params.offer.address)
                }
                
                // A null or empty list adds nothing; otherwise one payment_methods property holds
                // the name of each way, so two ways give a list of two names.
                params.paymentWays
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { createProperty("payment_methods", it.map { it.name }) }
                
                createProperty("app_type", appInfo.appType)
                
                createProperty("used_in_partner_program", "false")
                
                createProperty("platform", deviceDataSource.platformName)
            }
        }
        
        // The order is posted for the realtor's id, not the buyer's. The server's returned order,
        // not the local one, supplies the status and id for the statistic, with the status
        // lowercased using the default locale.
        val savedOrder = ordersApi.postDynamicOrderuserByUserid(userId, order)
        Statistic.logSendReserveForm(
            complexName,
            savedOrder.status.name.lowercase(Locale.getDefault()),
            userId,
            savedOrder.id
        )
    }
    
    /**
     * Form input for one reservation; realtor and paymentWays may be null, and the remaining
     * fields are required strings.
     */
    class Params(
        val offer: OfferModel,
        val complex: ReserveOfferGroup,
        val firstName: String,
        val lastName: String,
        val middleName: String,
        val phone: String,
        val seriesAndNumber: String,
        val issuedBy: String,
        val whenIssued: String,
        val placeOfRegistration: String,
        val realtor: UserServerModel?,
        val paymentWays: List<PaymentWay>?
    )
}
