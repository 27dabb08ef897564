/*
 * Builds the user's list of online transactions. Orders are fetched by status and merged with the
 * user's deals by order id. They are then kept only if in registration and made unique by id.
 * Their offers are loaded from the catalog, and each offer's shop id is matched against offer
 * groups. An order becomes a TransactionItem only when both its offer and that group are found;
 * otherwise it is dropped.
 */
package ru.syneren.talan.interactor.online_transaction

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.entity.isExcursion
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.entity.online_transaction.toDealInformation
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.idsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusOrderFilter
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase

/**
 * Use case для получения списка онлайн-сделок пользователя
 */
class GetOnlineTransactionsUseCase(
    private val ordersApi: OrdersApi,
    private val catalogsApi: CatalogsApi,
    private val roomCountInfoStore: RoomCountInfoStore,
    private val getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase,
    private val userDataStorage: UserDataStorage
) : UseCase<List<TransactionItem>, Unit> {

    /**
     * Failures of the order, deal or catalog requests are not caught here and reach the caller.
     */
    override suspend fun execute(params: Unit, scope: CoroutineScope): List<TransactionItem> {
        val uid = userDataStorage.uid

        // Получение заказов и сделок
        val tenDaysAgo = Date().time / 1000 - TimeUnit.SECONDS
            .convert(10, TimeUnit.DAYS)

        // tenDaysAgo is the current Unix time in seconds minus 864000 (10 × 86400), used as the
        // date bound for cancelled orders.
        val orderRelations = getListOrderModel(
            uid = uid,
            compareDate = tenDaysAgo
        )

        // All of the user's deals are loaded at once and matched to orders by orderId below.
        val deals = ordersApi
            .getDynamicOrderuserByUseridDeal(uid)
            .map { it.toDealInformation() }

        // Обработка данных
        val transactions = orderRelations
            .map { order ->
                val deal = deals
                    .firstOrNull { order.id == it.orderId }

                // firstOrNull takes the first deal with the same order id; orders without a deal
                // are still converted, just without deal data.
                if (deal != null) {
                    OrderModel.fromOrderWithRelations(order, deal)
                } else {
                    OrderModel.fromOrderWithRelations(order)
                }
            }
            .toMutableList()
            .filter { order ->
                order.inProcessRegistration
            }.distinctBy { it.id }

        // Orders with a null offerId add nothing here, and repeated offer ids are requested once.
        val offersIds = transactions.mapNotNull { it.offerId }.distinct()

        val catalogItems = catalogsApi.postStaticCatalogRequest(
            SearchRequest().apply {
                // The limit equals the number of distinct ids, so one page can hold every
                // requested offer, e.g. 3 ids give limit 3.
                limit = offersIds.size.toLong()
                idsFilter(offersIds)
            }
        ).results

        val offersList = catalogItems.map {
            OfferModel.fromCatalogItemWithRemains(it, roomCountInfoStore::getRoomCountDisplay)
        }

        // If the catalog returns two items with one id, associateBy keeps the later one.
        val offersMap = offersList.associateBy { it.id }

        val shopsIds = offersMap.values.map { it.shopId }.distinct()
        // Shop ids are passed as group ids, since a group is later matched by group.id ==
        // offer.shopId.
        val offerGroups = getOfferGroupsByIdsUseCase.invoke(scope, shopsIds).await()

        val cards = transactions
            .mapNotNull {
                val offer = offersMap[it.offerId!!]
                // Orders whose offer the catalog did not return are dropped.
                if (offer != null) {
                    // first throws when no group matches the shop; this catch turns that, or any
                    // error building the model, into null, which mapNotNull removes.
                    try {
                        ReserveModel(
                            offer = offer,
                            order = it,
                            offerGroup = offerGroups.first { group -> group.id == offer.shopId }
                        )
                    } catch (e: Exception) {
                        null
                    }
                } else null
            }

        return cards.map {
            TransactionItem(it.order, OfferWithOfferGroup(it.offer, it.offerGroup, null))
        }
    }

    /**
     * Requests up to 100000 of the user's orders that are in pay, create, await or complete
     * status, or are cancelled and pass the updated_at filter, then removes excursion orders.
     */
    @Throws(ApiException::class)
    private fun getListOrderModel(
        uid: String,
        compareDate: Long
    ): List<OrderWithRelations> = ordersApi.postDynamicOrderuserByUseridRequest(
        uid, SearchRequest().apply {
            limit = 100000L

            filter = SearchFilter().apply {
                // OR mode lets an order pass by matching either the status list or the
                // cancelled-and-dated group.
                mode = SearchFilter.ModeEnum.OR

                subFilter = mutableListOf<SearchFilter>().apply {
                    // заказы в статусах оплаты, создания, ожидания и завершения
                    statusOrderFilter(
                        listOf(
                            OrderWithRelations.StatusEnum.PAY,
                            OrderWithRelations.StatusEnum.CREATE,
                            OrderWithRelations.StatusEnum.AWAIT,
                            OrderWithRelations.StatusEnum.COMPLETE
                        )
                    )
                    // отмененный заказ, отфильтрованный по заданной дате
                    add(SearchFilter().mode(SearchFilter.ModeEnum.AND).apply {
                        // Inside this AND group an order must be both cancelled and match the
                        // updated_at condition.
                        subFilter = mutableListOf<SearchFilter>().apply {
                            statusOrderFilter(
                                listOf(
                                    OrderWithRelations.StatusEnum.CANCELLED
                                )
                            )
                            add(SearchFilter().apply {
                                field = "updated_at"
                                // compareDate is in seconds, as computed in execute.
                                value = longArrayOf(compareDate, 0L)
                            })
                        }
                    })
                }
            }
        }
    )
        .results.filter { !it.isExcursion() }
}
