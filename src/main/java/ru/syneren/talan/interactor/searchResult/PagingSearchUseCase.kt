/*
 * Loads one page of catalog search results and turns each catalog item into an offer paired with
 * its offer group. makePageRequest builds a SearchRequest from the filter structure and sort order
 * and posts it to the catalog API. For each returned item it then fetches the real estate object
 * by group id, sets the favorite flag from the folder repository and looks up the offer group by
 * shop id, awaiting each lookup in turn. When a NewApartmentsFilter has selection tags, a 500-item
 * window is requested and the results are cut down locally to offers with those tags.
 * getAllItemsCount asks the API for the total under the same converted filter.
 */
package ru.syneren.talan.interactor.searchResult

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.app_framework.api.PagingApiUseCase
import ru.syneren.app_framework.api.PagingState
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.BaseQuery
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.entity.search.SearchOrder
import ru.syneren.talan.interactor.GetRealEstateListByIdsUseCase
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.filterstructure.FilterStructure
import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter
import ru.syneren.talan.interactor.filterstructure.toSearchFilter
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase

/**
 * maxPageSize sets the request limit in the untagged case and is the divisor that turns fromIndex
 * into a page number in the tagged case.
 */
class PagingSearchUseCase(
    override val connectionChecker: ConnectionChecker,
    override val maxPageSize: Int,
    private val catalogsApi: CatalogsApi,
    private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
    private val getRealEstateListByIdsUseCase: GetRealEstateListByIdsUseCase,
    private val getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase,
    private val roomCountInfoStore: RoomCountInfoStore
) : PagingApiUseCase<PagingSearchUseCase.Result, PagingSearchUseCase.Params>() {

    data class Params(
        override val pagingState: PagingState,
        val filterStructure: FilterStructure,
        val order: SearchOrder
    ) : PagingApiUseCase.Params

    /**
     * newPagingState is handed back exactly as the base class passed it to makePageRequest.
     */
    class Result(
        val offers: List<OfferWithOfferGroup>,
        val newPagingState: PagingState
    )

    override suspend fun makePageRequest(
        params: Params,
        scope: CoroutineScope,
        fromIndex: Int,
        toIndex: Int,
        newPagingState: PagingState
    ): Result {
        val filter = params.filterStructure
        val searchRequest = SearchRequest().apply {
            this.order = params.order.direction
            this.orderBy = params.order.filed
            this.orderFilter = params.order.filter
            // Selection tags are filtered locally below, so a larger page is requested
            this.limit =
                if (filter is NewApartmentsFilter && filter.selectionTags.isNotEmpty()) {
                    500L
                } else {
                    maxPageSize.toLong()
                }
            // The offset follows the page index from fromIndex, not the number of items kept
            // after tag filtering.
            this.offset =
                if (filter is NewApartmentsFilter && filter.selectionTags.isNotEmpty()) {
                    // Integer division gives the page number before scaling: with maxPageSize 20,
                    // fromIndex 40 gives 40 / 20 = 2, so the offset is 1000; fromIndex 45 also
                    // gives 2 and the same offset.
                    fromIndex.toLong() / maxPageSize * 500L
                } else {
                    fromIndex.toLong()
                }
            this.filter = filter.toSearchFilter()
            this.only = listOf(
                "description",
                "image",
                "id",
                "groups",
                "remains.shopId",
                "price",
                "properties.key",
                "properties.value",
                "properties.type"
            )
        }

        return Result(
            catalogsApi.postStaticCatalogRequest(searchRequest).results.map { catalogItem ->
                val offerModel = OfferModel.fromCatalogItem(
                    catalogItem,
                    null,
                    roomCountInfoStore::getRoomCountDisplay
                )

                // Each item waits for its own lookup before the next one starts, so a page costs
                // one real estate and one offer group call per result.
                val realEstate = getRealEstateListByIdsUseCase.execute(
                    GetRealEstateListByIdsUseCase.Params(
                        listOf(
                            offerModel.groupId
                        )
                    ), scope
                ).await()
                // first() throws if the lookup returns an empty list, which fails the whole page.
                offerModel.process(
                    realEstate.first(),
                    favoritesFolderItemPairRepository.getFoldersForItem(offerModel.id)
                        .isNotEmpty()
                )
                val offerGroups =
                    getOfferGroupsByIdsUseCase.invoke(scope, listOf(offerModel.shopId))
                        .await()
                // firstOrNull leaves the group null when no offer group matches the shop id.
                offerModel.withGroup(offerGroups.firstOrNull())
            }.filter { offerWithOfferGroup ->
                // Keep only offers that carry at least one of the selected tags
                if (
                    filter is NewApartmentsFilter && filter.selectionTags.isNotEmpty()
                ) {
                    // The id list is rebuilt for every offer, and contains is a linear scan over
                    // it.
                    val selectionTagsIds = filter.selectionTags.map { it.id }
                    offerWithOfferGroup.offer.tags.map { it.id }.any { offerTagId ->
                        selectionTagsIds.contains(offerTagId)
                    }
                } else {
                    true
                }
            },
            newPagingState
        )
    }

    /**
     * The count request carries only the filter, with no order and no local tag filtering, and
     * toInt wraps a count above the Int range.
     */
    override suspend fun getAllItemsCount(params: Params, scope: CoroutineScope): Int =
        catalogsApi.postStaticCatalogCount(BaseQuery().apply {
            filter = params.filterStructure.toSearchFilter()
        }).count.toInt()
}
