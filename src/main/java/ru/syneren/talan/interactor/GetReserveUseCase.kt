/*
 * Builds the reservation screen for the current user. It fetches the user's orders from the orders
 * API, drops excursions, carries the viewed flag over from locally stored orders and saves the
 * merged list. It then loads the catalog items those orders refer to, joins them with locally read
 * real estate and shop groups, and sorts the results into approved, pending and canceled lists.
 * The local order store must be read before it is written, because the viewed merge compares
 * against the previous snapshot.
 */
package ru.syneren.talan.interactor

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.data.database.talan_db.order.OrderDTO
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.entity.isExcursion
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.idsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusOrderFilter
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.orders.OrdersReader
import ru.syneren.talan.interactor.orders.OrdersWriter
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.RealEstateReader
import ru.syneren.talan.interactor.source.UserDataStorage

class GetReserveUseCase(
    private val userDataStorage: UserDataStorage,
    private val ordersApi: OrdersApi,
    private val catalogsApi: CatalogsApi,
    private val ordersReader: OrdersReader,
    private val ordersWriter: OrdersWriter,
    private val realEstateListReader: RealEstateReader,
    private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
    private val roomCountInfoStore: RoomCountInfoStore,
    private val getOfferGroupsUseCase: GetOfferGroupsUseCase
) : UseCase<ReserveScreenData, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): ReserveScreenData {
        // The stored uid is the user id passed to the order search request.
        val uid = userDataStorage.uid
        // текущее время в секундах минус 10 дней
        val currentTime =
            TimeUnit.SECONDS.convert(Date().time, TimeUnit.MILLISECONDS) - TimeUnit.SECONDS.convert(
                10,
                TimeUnit.DAYS
            )


        // The filter is an OR of two branches: status is PAY, CREATE, AWAIT or COMPLETE, or status
        // is CANCELLED AND updated_at matches the range built from currentTime and 0. Results come
        // newest update first, and the large limit lets the whole set arrive in one response.
        val orders =
            ordersApi.postDynamicOrderuserByUseridRequest(uid, SearchRequest().apply {
                limit = 100000L
                filter = SearchFilter().apply {
                    mode = SearchFilter.ModeEnum.OR
                    subFilter = mutableListOf<SearchFilter>().apply {
                        statusOrderFilter(
                            listOf(
                                OrderWithRelations.StatusEnum.PAY,
                                OrderWithRelations.StatusEnum.CREATE,
                                OrderWithRelations.StatusEnum.AWAIT,
                                OrderWithRelations.StatusEnum.COMPLETE
                            )
                        )
                        add(
                            SearchFilter().mode(SearchFilter.ModeEnum.AND).subFilter(
                                mutableListOf<SearchFilter>().apply {
                                    statusOrderFilter(
                                        listOf(
                                            OrderWithRelations.StatusEnum.CANCELLED
                                        )
                                    )
                                    add(
                                        SearchFilter().apply {
                                            field = "updated_at"
                                            value = longArrayOf(currentTime, 0)
                                        }
                                    )
                                }
                            )
                        )
                    }
                }
                orderBy = "updated_at"
                order = SearchRequest.OrderEnum.DESC
            }).results.filter { !it.isExcursion() }.map { OrderModel.fromOrderWithRelations(it) }

        // A known order stays viewed only if it was viewed before, its status is unchanged, and
        // its queue number is unchanged or the old number was -1. For example, an old order with
        // AWAIT, queue 3 and viewed=true that comes back as PAY becomes unviewed. Orders not found
        // locally always start unviewed.
        ordersReader.read().let { oldOrders ->
            orders.forEach { newOrder ->
                (oldOrders.find { it.id == newOrder.id })?.let { oldOrder ->
                    val statusEquals = oldOrder.status == newOrder.status
                    val numberInQueueEquals =
                        (oldOrder.numberInQueue == newOrder.numberInQueue) || (oldOrder.numberInQueue == -1)
                    newOrder.viewed = statusEquals && numberInQueueEquals && oldOrder.viewed
                } ?: run {
                    newOrder.viewed = false
                }
            }
        }

        // Writing after the merge means the stored copy holds the new viewed flags, so the next
        // call compares against them.
        ordersWriter.write(orders.map {
            OrderDTO.fromOrderModel(it)
        })

        // только заказы с не null offerId

        val offers = orders.mapNotNull { it.offerId }.distinct()

        // запрос объекта недвижимости
        val realEstates = realEstateListReader.read()
        // The limit equals the number of distinct offer ids, so one page can hold every requested
        // catalog item.
        val ordersFilter = SearchRequest().apply {
            limit = offers.size.toLong()
            idsFilter(offers)
        }

        // A catalog item is kept only when the first id in its groups matches a real estate id.
        // Items with no match yield null and are dropped.
        val offerModels = catalogsApi.postStaticCatalogRequest(ordersFilter).results.mapNotNull {
            val realEstate =
                realEstates.find { realEstate -> realEstate.id == it.groups.first().toString() }
            if (realEstate == null) {
                null
            } else {
                OfferModel.fromCatalogItem(
                    it,
                    realEstate.type,
                    roomCountInfoStore::getRoomCountDisplay
                )
            }
        }

        // Each offer is processed against the real estate list and told whether it belongs to at
        // least one favorites folder.
        offerModels.forEach {
            it.process(
                realEstates,
                favoritesFolderItemPairRepository.getFoldersForItem(it.id).isNotEmpty()
            )
        }

        // Keying offers by id lets each order find its offer directly. If two offers share an id,
        // associateBy keeps the last one.
        val offerIdMap = offerModels.associateBy { it.id }

        // Shop groups are requested once, for the distinct shop ids of all offers.
        val offerGroupModels = getOfferGroupsUseCase.execute(GetOfferGroupsUseCase.Params(
            ids = offerIdMap.values.map { it.shopId }.distinct()), scope)
        val models = mutableListOf<ReserveModel>()
        // An order is skipped when it has no matching offer or shop. The rest keep the API order,
        // newest update first.
        orders.forEach { order ->
            offerIdMap[order.offerId]?.let { offer ->
                offerGroupModels.find { it.id == offer.shopId }?.let { shop ->
                    models.add(
                        ReserveModel(
                            offer, order, shop
                        )
                    )
                }
            }
        }

        val reserve = ReserveScreenData()

        // The when branches are checked in order, so a model whose order is both approved and
        // pending goes to approved only. A model matching none of the three flags is left out of
        // the screen data.
        models.forEach {
            when {
                it.order.isApproved -> reserve.approved.add(it)
                it.order.isPending -> reserve.pending.add(it)
                it.order.isCanceled -> reserve.canceled.add(it)
            }
        }

        return reserve

    }

}
