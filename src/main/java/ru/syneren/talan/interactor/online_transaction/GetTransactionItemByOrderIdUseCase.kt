/*
 * Builds one TransactionItem for a given order id, or null. It searches the user's orders,
 * matching active ones or the given id if cancelled and within the updated_at bound. Each order
 * gets the deal with the same order id from the user's deal list, and only orders in registration
 * are kept. It then fetches the catalog offers of those orders and the offer groups of the offers'
 * shops. Finally it joins order, offer and group into ReserveModel values and picks the item whose
 * order id matches the request.
 */
package ru.syneren.talan.interactor.online_transaction

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.entity.isExcursion
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.entity.online_transaction.toDealInformation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.idsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusOrderFilter
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase

class GetTransactionItemByOrderIdUseCase(
    private val ordersApi: OrdersApi,
    private val catalogsApi: CatalogsApi,
    private val roomCountInfoStore: RoomCountInfoStore,
    private val getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase,
    private val userDataStorage: UserDataStorage
) : UseCase<TransactionItem?, GetTransactionItemByOrderIdUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): TransactionItem? {
        val uid = userDataStorage.uid

        // Epoch seconds now minus ten days (864000 s); e.g. now 2,000,000 gives 1,136,000.
        val compareDate = Date().time / 1000 - TimeUnit.SECONDS.convert(10, TimeUnit.DAYS)
        val orderRelations = getListOrderModel(
            uid,
            listOf(params.orderId),
            compareDate
        )
        val deals = ordersApi.getDynamicOrderuserByUseridDeal(uid)
            .map { it.toDealInformation() }
        // Orders without a matching deal still map, through the single-argument factory.
        // distinctBy drops repeated ids, keeping the first.
        val orders = orderRelations.map {
            val dealInfo = deals.find { deal -> it.id == deal.orderId }
            if (dealInfo != null) OrderModel.fromOrderWithRelations(
                it,
                dealInfo
            ) else OrderModel.fromOrderWithRelations(it)
        }.filter { it.inProcessRegistration }.distinctBy { it.id }

        val offerIds = orders.mapNotNull { it.offerId }.distinct()
        // The limit equals the number of distinct offer ids, so a single page can hold every
        // requested offer.
        val offersRequest = SearchRequest().apply {
            limit = offerIds.size.toLong()
            idsFilter(offerIds)
        }
        // Keyed by offer id for the lookup when orders are joined below.
        val offers = catalogsApi.postStaticCatalogRequest(offersRequest).results.map {
            OfferModel.fromCatalogItemWithRemains(
                it, roomCountInfoStore::getRoomCountDisplay
            )
        }.associateBy { it.id }

        val shopIds = offers.map { it.value.shopId }.distinct()

        // Offer groups are looked up only for shops of offers that were actually returned.
        val offerGroups = getOfferGroupsByIdsUseCase(scope, shopIds).await()


        val transactionItem = orders.mapNotNull { order ->
            val offer = offers[order.offerId!!]
            if (offer != null) {
                try {
                    // first throws when no group has the offer's shopId; the catch turns that into
                    // null, dropping the order.
                    val offerGroup = offerGroups.first { it.id == offer.shopId }
                    ReserveModel(offer, order, offerGroup)
                } catch (e: Exception) {
                    null
                }
            } else {
                // Orders whose offer did not come back from the catalog are dropped.
                return@mapNotNull null
            }
        }.map {
            TransactionItem(
                orderModel = it.order,
                offerWithGroup = OfferWithOfferGroup(
                    it.offer,
                    it.offerGroup,
                    null
                )
            )
        }.firstOrNull { it.orderModel.id == params.orderId }

        return transactionItem
    }

    /**
     * The top-level filter ORs two branches: orders in PAY, CREATE, AWAIT or COMPLETE status, or
     * the given ids in CANCELLED status with an updated_at condition. Excursion orders are removed
     * afterwards.
     */
    private fun getListOrderModel(uid: String, orderId: List<String>, compareDate: Long): List<OrderWithRelations> {
        val request = SearchRequest().apply {
            // A very large limit so one request returns every matching order without paging.
            limit = 100000
            filter = SearchFilter().apply {
                mode = SearchFilter.ModeEnum.OR
                val subFilters = mutableListOf<SearchFilter>()

                // заказы в активных статусах либо указанные отменённые заказы с фильтром по updated_at
                subFilters.statusOrderFilter(listOf(
                    OrderWithRelations.StatusEnum.PAY,
                    OrderWithRelations.StatusEnum.CREATE,
                    OrderWithRelations.StatusEnum.AWAIT,
                    OrderWithRelations.StatusEnum.COMPLETE
                ))

                // The three conditions in this branch are ANDed, so a cancelled order must also
                // match the id and updated_at filters.
                subFilters.add(SearchFilter().apply {
                    mode = SearchFilter.ModeEnum.AND

                    val orderOrId = mutableListOf<SearchFilter>()

                    orderOrId.idsFilter(orderId)
                    orderOrId.statusOrderFilter(listOf(OrderWithRelations.StatusEnum.CANCELLED))
                    val updateAt = SearchFilter().apply {
                        field = "updated_at"
                        // compareDate is paired with 0L for updated_at.
                        value = longArrayOf(compareDate, 0L)
                    }
                    orderOrId.add(updateAt)
                    subFilter = orderOrId
                })

                subFilter = subFilters
            }
        }

        // isExcursion is applied client-side to the search results.
        return ordersApi.postDynamicOrderuserByUseridRequest(
            uid, request
        ).results.filter { !it.isExcursion() }
    }

    class Params(
        val orderId: String
    )
}
