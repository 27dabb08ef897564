/*
 * Builds the buyer main screen data: the list of real estate type tiles, ordered by weight with
 * Favorites on top, plus the room count entries found among the current city's booked and on-sale
 * offers. It resolves the city, that city's offer groups and the real estate models, then sends
 * two catalog searches with limit 0 (booked/on-sale and no-price/presale) and reads only their
 * aggregation buckets. It also loads interactive offers for garage and pantry tiles. Group ids
 * from each source are looked up in the models to choose a tile type and copy the model's weight,
 * and the merged tiles are sorted by weight.
 */
package ru.syneren.talan.presentation.screen.main_screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetRealEstatesOrRequest
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getStringTherms
import ru.syneren.talan.interactor.extensions.sl_api_extensions.propertyStringAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.termsStringAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.shopFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusFilter
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.presentation.screen.interactive_view.GetBuyerOfferGroupsByCityIdAndTypeUseCase
import ru.syneren.talan.presentation.screen.interactive_view.GetInteractiveOffersForComplexIds
import ru.syneren.talan.presentation.screen.interactive_view.GetValidPlansForOffersUseCase

/**
 * Takes no parameters (Unit); every input comes from the injected use cases and the room count
 * store.
 */
class GetBuyerMainAggregationUseCase (
    val catalogsApi: CatalogsApi,
    private val getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
    private val getBuyerOfferGroupsByCityIdAndTypeUseCase: GetBuyerOfferGroupsByCityIdAndTypeUseCase,
    private val getRealEstatesOrRequest: GetRealEstatesOrRequest,
    private val roomCountInfoStore: RoomCountInfoStore,
    private val getValidPlansForOffersUseCase: GetValidPlansForOffersUseCase,
    private val getInteractiveOffersForComplexIds: GetInteractiveOffersForComplexIds,
    private val getBuyerMainCityStateUseCase: GetBuyerMainCityStateUseCase,
) : UseCase<BuyerMainAggregation, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): BuyerMainAggregation {
        // Only the current city is used; its id selects the offer groups below.
        val cityState = getBuyerMainCityStateUseCase.execute(scope)
        val city = cityState.currentCity
        // The ids of these groups act as the shop filter for both catalog searches and as the
        // complex ids for the interactive offers.
        val groups = getBuyerOfferGroupsByCityIdAndTypeUseCase.execute(
            GetBuyerOfferGroupsByCityIdAndTypeUseCase.Params(city.id),
            scope
        )
        // The models are the lookup table from a group id to its type and weight; a bucket id with
        // no matching model becomes null and is dropped.
        val models = getRealEstatesOrRequest.execute(scope)

        // Groups and room counts of booked and on-sale offers in the city's complexes
        val roomCountRequest = scope.async {
            // Started with async so this search runs while the interactive offers are loaded
            // below; it is awaited only when its buckets are needed.
            catalogsApi.postStaticCatalogRequest(
                SearchRequest().apply {
                    // No offer documents are requested; the code reads only the aggregation
                    // buckets of the response.
                    limit = 0
                    filter = SearchFilter().apply {
                        mode = SearchFilter.ModeEnum.AND
                        subFilter = mutableListOf<SearchFilter>().apply {
                            statusFilter(listOf(OfferStatus.BOOKED, OfferStatus.SALE))
                            shopFilter(groups.map { it.id })
                        }
                    }
                    aggregations = mutableListOf<Aggregation>().apply {
                        // The bucket name and the field are both "groups", giving one term per
                        // group id that has matching offers.
                        termsStringAggregation(GroupsAggregationName, GroupsAggregationName)

                        // Room strings come from the str_rooms property and are matched against
                        // the room count store at the end.
                        propertyStringAggregation(
                            Aggregation.ModeEnum.TERMS,
                            ROOM_COUNT_INFO_AGGREGATION,"str_rooms"
                        )
                    }
                },

                )
        }

        val offers = getInteractiveOffersForComplexIds.execute(
            GetInteractiveOffersForComplexIds.Params(null, groups.map { it.id }),
            scope
        )

        // Keeps one pair per real estate type, holding the group id of that type's first offer;
        // e.g. garages in groups A then B give (GARAGE, A).
        val offerTypeAndIds =
            offers.groupBy { it.realEstateType }
                .map { it.key to it.value.firstOrNull()?.groupId }

        // Suspends until the booked/on-sale search finishes; its group terms and room terms are
        // both used.
        val result = roomCountRequest.await()

        // NEW maps to Apartment, HOUSE to House, COMMERCIAL to Commercial; any other type yields
        // null and is removed by filterNotNull.
        val themes = mutableListOf<BuyerMainRealEstateType?>().apply {
            result.getStringTherms(GroupsAggregationName).forEach { groupId ->
                val group = models.firstOrNull { it.id == groupId }

                val realEstate = group?.let {
                    when (it.type) {
                        RealEstateType.NEW -> {
                            BuyerMainRealEstateType.Apartment(it.weight)
                        }
                        RealEstateType.HOUSE -> {
                            BuyerMainRealEstateType.House(it.weight)
                        }
                        RealEstateType.COMMERCIAL -> {
                            BuyerMainRealEstateType.Commercial(it.weight)
                        }
                        else -> null
                    }
                }
                add(realEstate)
            }
        }.filterNotNull()

        // Groups of presale and not yet priced offers in the city's complexes
        val roomCountRequestPresale = scope.async {
            // Same request shape as the first search, but for NOPRICE and PRESALE statuses; only
            // its group terms are read.
            catalogsApi.postStaticCatalogRequest(
                SearchRequest().apply {
                    limit = 0
                    filter = SearchFilter().apply {
                        mode = SearchFilter.ModeEnum.AND
                        subFilter = mutableListOf<SearchFilter>().apply {
                            statusFilter(listOf(OfferStatus.NOPRICE, OfferStatus.PRESALE))
                            shopFilter(groups.map { it.id })
                        }
                    }
                    aggregations = mutableListOf<Aggregation>().apply {
                        termsStringAggregation(GroupsAggregationName, GroupsAggregationName)
                        propertyStringAggregation(
                            Aggregation.ModeEnum.TERMS,
                            ROOM_COUNT_INFO_AGGREGATION,"str_rooms"
                        )
                    }
                },

                )
        }

        // Awaited right after launch, so this search does not overlap with other work.
        val resultPresale = roomCountRequestPresale.await()

        // Here NEW maps to ApartmentPresale, COMMERCIAL again to Commercial, and HOUSE and the
        // other types are dropped.
        val themesPresale = mutableListOf<BuyerMainRealEstateType?>().apply {
            resultPresale.getStringTherms(GroupsAggregationName).forEach { groupId ->
                val group = models.firstOrNull { it.id == groupId }
                val realEstate = group?.let {
                    when (it.type) {
                        RealEstateType.NEW -> {
                            BuyerMainRealEstateType.ApartmentPresale(it.weight)
                        }
                        RealEstateType.COMMERCIAL -> {
                            BuyerMainRealEstateType.Commercial(it.weight)
                        }
                        else -> null
                    }
                }

                add(realEstate)
            }
        }.filterNotNull()

        // Only GARAGE and PANTRY models become tiles from the interactive offers; any other type
        // gives null.
        val themesOffers = offerTypeAndIds.map {
            val group = models.firstOrNull { model -> model.id == it.second }
            group?.let {
                when (it.type) {
                    RealEstateType.GARAGE -> {
                        BuyerMainRealEstateType.Garage(it.weight)
                    }
                    RealEstateType.PANTRY -> {
                        BuyerMainRealEstateType.Pantry(it.weight)
                    }
                    else -> null
                }
            }
        }.filterNotNull()

        // sortedByDescending is stable, so for equal weights the insertion order remains:
        // garage/pantry, then presale, then booked/on-sale tiles.
        val unionActions = mutableListOf<BuyerMainRealEstateType>().apply {
            addAll(themesOffers)
            addAll(themesPresale)
            addAll(themes)
        }.sortedByDescending { it.weight }

        // Favorites always go above the heaviest type
        val list = mutableListOf<BuyerMainRealEstateType>()
        // Favorites weight is one above the heaviest entry, e.g. a heaviest weight of 10 gives
        // Favorites 11. With no other entries Favorites is shown alone with weight 1.
        list.addAll(
            listOf(
                BuyerMainRealEstateType.Favorites((unionActions.firstOrNull()?.weight ?: 0) + 1),
            )
        )
        list.addAll(unionActions)

        // Room terms are taken only from the booked/on-sale search.
        val roomCountStr = result.getStringTherms(ROOM_COUNT_INFO_AGGREGATION)
        // A null store list counts as empty; store entries are kept in store order when their
        // roomCount is among the returned terms.
        val roomCountInfo = roomCountInfoStore.roomCountInfoList.orEmpty()
            .filter { roomCountStr.contains(it.roomCount) }
        return BuyerMainAggregation(list, roomCountInfo)
    }


    companion object {
        /**
         * These names both define the buckets in the requests and read them from the responses, so
         * each pair must stay identical.
         */
        private const val GroupsAggregationName = "groups"
        private const val ROOM_COUNT_INFO_AGGREGATION = "room_count_info_aggregation"
    }
}
