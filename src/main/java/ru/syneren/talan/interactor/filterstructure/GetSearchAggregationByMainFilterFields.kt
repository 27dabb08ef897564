/*
 * Builds the price, area and floor ranges, option lists, tags and offer count for a search filter
 * screen by sending two catalog requests with limit zero, each scoped by the same filter tree.
 * execute runs on the IO dispatcher in the caller's scope and returns a Deferred. It calls
 * filterForSearchAgregation before each request to attach a root AND filter on the real-estate
 * model group with subfilters chosen by the filter's type. Area, floor, terms, tags and count come
 * from the first response and prices from the second; both are merged into one SearchAggregation
 * with sorted block, section and room lists.
 */
package ru.syneren.talan.interactor.filterstructure

import kotlin.math.ceil
import kotlin.math.floor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.agency.GetAgencyAwardsUseCase
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getFloat
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getInt
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getStringTherms
import ru.syneren.talan.interactor.extensions.sl_api_extensions.numberMaxAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.numberMinAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.propertyNumberAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.propertyStringAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.idsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.shopFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.typeFilter
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.search.SearchAggregation
import ru.syneren.talan.interactor.search.getTags

/**
 * Wraps the catalog client, the award use case that supplies offer ids, and the room-count store,
 * which only supplies sort weights for room terms.
 */
class GetSearchAggregationByMainFilterFields(
        private val catalogsApi: CatalogsApi,
        private val getAgencyAwardsUseCase: GetAgencyAwardsUseCase,
        private val roomCountInfoStore: RoomCountInfoStore
) {

    /**
     * Функция, которая возвращает значения фильтров для фильтров, которые связаны только с моделью,
     * типом, статусом, группой недвижимости
     */
    fun execute(filter: FilterStructure, scope: CoroutineScope): Deferred<SearchAggregation> = scope.async(Dispatchers.IO) {
        // A missing room-count list becomes an empty map, so every room term then gets the
        // Int.MAX_VALUE weight and keeps its response order; for duplicate roomCount entries toMap
        // keeps the last weight.
        val roomCountInfo = roomCountInfoStore.roomCountInfoList.orEmpty()
        val roomCountWeight = roomCountInfo.map { it.roomCount to it.weight }.toMap()

        val requestMain = SearchRequest()
        // Zero limit: only the aggregations and the count of this response are read below.
        requestMain.limit = 0

        // The filter must be set before posting; this suspend call may itself query agency awards.
        filterForSearchAgregation(requestMain, filter, scope)

        val listMain = arrayListOf<Aggregation>()

        listMain.numberMinAggregation("minPrice", "price")

        listMain.numberMaxAggregation("maxPrice", "price")

        listMain.propertyNumberAggregation(Aggregation.ModeEnum.MIN, "minFloor", "floor")
        listMain.propertyNumberAggregation(Aggregation.ModeEnum.MAX, "maxFloor", "floor")

        // Aggregation names are the keys read back from the response, so "mixArea" here must match
        // the getInt call below.
        listMain.propertyNumberAggregation(Aggregation.ModeEnum.MIN, "mixArea", "area")
        listMain.propertyNumberAggregation(Aggregation.ModeEnum.MAX, "maxArea", "area")

        listMain.propertyStringAggregation(Aggregation.ModeEnum.TERMS, "termDelivery", "termDelivery")
        listMain.propertyStringAggregation(Aggregation.ModeEnum.TERMS, "date_acceptance", "date_acceptance")
        listMain.propertyStringAggregation(Aggregation.ModeEnum.TERMS, "rooms", "str_rooms")
        listMain.propertyStringAggregation(Aggregation.ModeEnum.TERMS, "blocks", "block")
        listMain.propertyStringAggregation(Aggregation.ModeEnum.TERMS, "sections", "section")
        listMain.propertyStringAggregation(Aggregation.ModeEnum.TERMS, "tags", "tags")

        requestMain.aggregations = listMain

        val response = catalogsApi.postStaticCatalogRequest(requestMain)
        // Min area is read as an int, while max area is read as a float and rounded up, e.g. 54.3
        // becomes 55, so the upper bound is never below the largest value returned.
        val minStat = floor(response.getInt("mixArea").toDouble()).toInt()
        val maxSta = ceil(response.getFloat("maxArea").toDouble()).toInt()
        val maxFStat = response.getInt("maxFloor")
        val minFStat = response.getInt("minFloor")
        val values = response.getStringTherms("blocks")
        val sections = response.getStringTherms("sections")
        val rooms = response.getStringTherms("rooms")
        val termDelivery = response.getStringTherms("termDelivery")
        val dateAcceptance = response.getStringTherms("date_acceptance")
        // A tag parsing failure yields an empty tag list instead of failing the whole Deferred.
        val tags = try {
            response.getTags()
        } catch (ex: Exception) {
            emptyList()
        }
        val offersCount = response.count

        val requestPrice = SearchRequest()
        requestPrice.limit = 0

        // The filter tree is rebuilt from scratch for the price request; with onlyWithAward set
        // this repeats the award lookup.
        filterForSearchAgregation(requestPrice, filter, scope)

        val priceAggr = arrayListOf<Aggregation>()

        priceAggr.numberMinAggregation("minPrice", "price")
        priceAggr.numberMaxAggregation("maxPrice", "price")

        requestPrice.aggregations = priceAggr

        val priceResponse = catalogsApi.postStaticCatalogRequest(requestPrice)

        val priceStat = priceResponse.getFloat("minPrice")
        val priceEnd = priceResponse.getFloat("maxPrice")

        // Two sorts: alphabetical first, then a stable sort by numeric value where non-numbers
        // (null keys) come first, e.g. ["10","2","B","A"] gives ["A","B","2","10"].
        val valuesSort = values.sortedBy { it }.sortedBy { it.toIntOrNull() }
        val sectionSort = sections.sortedBy { it }.sortedBy { it.toIntOrNull() }
        // Rooms go by configured weight ascending; rooms without a weight go last in their
        // original order because sortedBy is stable.
        val roomSort = rooms.sortedBy { roomCountWeight[it] ?: Int.MAX_VALUE }

        SearchAggregation(
                priceStat,
                priceEnd,
                minStat,
                maxSta,
                minFStat,
                maxFStat,
                valuesSort,
                sectionSort,
                roomSort,
                termDelivery,
                dateAcceptance,
                offersCount,
                tags,
                filter.onlyWithAward,
                filter.hasPromotionPrice()
        )
    }

    /**
     * Наброски фильтра основных полей для всех поисков для всех вычислений КАТАЛОГА
     */
    private suspend fun filterForSearchAgregation(searchRequest: SearchRequest, filter: FilterStructure, scope: CoroutineScope) {
        // Root filter: every offer must belong to the model group, and all subfilters are combined
        // under this AND node.
        var mainMode = SearchFilter.ModeEnum.AND

        var filterComplex = SearchFilter()
        filterComplex.mode = mainMode
        filterComplex.field = "groups"
        filterComplex.value = filter.realEstateModel.id

        var filtersForMainFilters = mutableListOf<SearchFilter>()

        // With onlyWithAward, results are limited to the offer ids of the agency's awards; an
        // empty award list still adds an ids filter.
        if (filter.onlyWithAward) {
            filterComplex.mode = SearchFilter.ModeEnum.AND
            val answer = getAgencyAwardsUseCase.execute(Unit, scope)
            filtersForMainFilters.idsFilter(answer.map { it.offerId })
        }

        // New apartments: status, type NEW, and complexes narrowed to the selected ones among all
        // known complex keys.
        if (filter is NewApartmentsFilter) {
            filtersForMainFilters.statusFilter(filter.status)
            filtersForMainFilters.typeFilter(listOf(RealEstateType.NEW))
            filtersForMainFilters.shopFilter(filter.complexes.keys.toList(), filter.selectedComplexes)

            // The promotion_price property filter is added only when the filter asks for promotion
            // prices.
            if (filter.hasPromotionPrice()) {
                filtersForMainFilters.propertiesFilter("promotion_price") {

                }
            }

        } else if (filter is SecondApartmentsFilter) {
            // Second-hand apartments mirror the new-apartment branch but use type SECOND and
            // districts instead of complexes.
            filtersForMainFilters.statusFilter(filter.status)
            filtersForMainFilters.typeFilter(listOf(RealEstateType.SECOND))
            filtersForMainFilters.shopFilter(filter.districts.keys.toList(), filter.selectedDistricts)

            if (filter.hasPromotionPrice()) {
                filtersForMainFilters.propertiesFilter("promotion_price") {

                }
            }
        } else if (filter is CommercialFilters) {
            // Commercial and house filters add no type filter; they are narrowed by status and by
            // complexes or villages.
            filtersForMainFilters.statusFilter(filter.status)
            filtersForMainFilters.shopFilter(filter.complexes.keys.toList(), filter.selectedComplexes)
        } else if (filter is HouseFilters) {
            filtersForMainFilters.statusFilter(filter.status)
            filtersForMainFilters.shopFilter(filter.villages.keys.toList(), filter.selectedVillages)
        } else if (filter is GarageFilters) {

        } else if (filter is PantryFilters) {

        }

        // For garage, pantry or any other subtype the list holds at most the award ids filter, so
        // only the model group scopes the search.
        filterComplex.subFilter = filtersForMainFilters
        // Replaces any filter already set on the request.
        searchRequest.filter = filterComplex
    }

    /**
     * Copies the status list before appending NOPRICE, so the caller's list is left unchanged.
     */
    private fun statusFilterNoPrice(statusFilters: MutableList<SearchFilter>, statusList: List<OfferStatus>, isNoPrice: Boolean) {
        var statusFinal = statusList.toMutableList()

        if (isNoPrice) {
            statusFinal.add(OfferStatus.NOPRICE)
        }

        statusFilters.statusFilter(statusFinal)
    }


}
