/*
 * Fetches offers for a list of ids from the static catalog search and returns them keyed by id.
 * The ids become one search filter with a sub-filter per id, and the result limit is set to the id
 * count. The real-estate list is read once and shared by every item. Each returned item is built
 * into an OfferModel with the room-count display lookup, then processed with a flag for whether
 * any favorites folder holds it.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchQuery
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.offer.MapCatalogItemToOfferModelUseCase
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.RealEstateReader

class GetOffersByIdsUseCase(private val catalogsApi: CatalogsApi,
                            private val realEstateListReader: RealEstateReader,
                            private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
                            private val roomCountInfoStore: RoomCountInfoStore,
                            private val mapCatalogItemToOfferModelUseCase: MapCatalogItemToOfferModelUseCase
) : UseCase<Map<String, OfferModel>, GetOffersByIdsUseCase.Params> {

    override suspend fun execute(parameters: Params, scope: CoroutineScope): Map<String, OfferModel> {
        val offerIds = parameters.offerIds
        // Empty input returns an empty map without calling the reader or the API.
        if (offerIds.isEmpty()) return mapOf()

        val realEstateList = realEstateListReader.read()

        val catalogSearchQuery = SearchQuery()
        val filter = SearchFilter()
        // OR matches any of several ids, so three ids give OR with limit 3; a single sub-filter
        // matches the same under AND.
        filter.mode = if (offerIds.size > 1) SearchFilter.ModeEnum.OR else SearchFilter.ModeEnum.AND
        catalogSearchQuery.limit = offerIds.size.toLong()
        filter.subFilter = offerIds.map { id -> SearchFilter().field("id").value(id) }
        catalogSearchQuery.filter = filter
        val result = catalogsApi.postStaticCatalogSearch(catalogSearchQuery)
        val newCatalogItemsWithRemains = result.map { catalogItemWithRemains ->
                OfferModel.fromCatalogItemWithRemains(catalogItemWithRemains,
                        roomCountInfoStore::getRoomCountDisplay,
                        realEstateList)
            }

        newCatalogItemsWithRemains.forEach {
            it.process(realEstateList, favoritesFolderItemPairRepository.getFoldersForItem(it.id).isNotEmpty())
        }

        // Items sharing an id keep only the last one, and ids the catalog did not return are
        // absent from the map.
        return newCatalogItemsWithRemains.map { it.id to it }.toMap()
    }

    class Params(val offerIds: List<String>)
}
