/*
 * Loads the apartments of one building section as OfferModel objects from the catalog search API.
 * execute reads four String values from the bundle, combines them into one AND filter, runs a
 * single search on the IO dispatcher and converts each returned catalog item, using the room count
 * store to format room counts.
 */
package ru.syneren.talan.interactor

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchQuery
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.addFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.addObjectFilter
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore

class GetChessApartmentListUseCase(
        private val catalogsApi: CatalogsApi,
        private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
        private val roomCountInfoStore: RoomCountInfoStore
) : DeferredUseCase<List<OfferModel>> {
    companion object {
        private const val BUNDLE_GROUP_ID = "group_id"
        private const val BUNDLE_SHOP_ID = "shop_id"
        private const val BUNDLE_BLOCK = "block"
        private const val BUNDLE_SECTION = "section"
    }

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<List<OfferModel>> = scope.async(Dispatchers.IO) {
        val groupId = params.getOrExcept(BUNDLE_GROUP_ID) as String
        val shopId = params.getOrExcept(BUNDLE_SHOP_ID) as String
        val block = params.getOrExcept(BUNDLE_BLOCK) as String
        val section = params.getOrExcept(BUNDLE_SECTION) as String
        // All four conditions must hold together: the item is in the group, has remains at the
        // given shop, and its block and section properties equal the requested values.
        val query = SearchQuery().apply {
            filter = SearchFilter().apply {
                mode = SearchFilter.ModeEnum.AND
                subFilter = mutableListOf<SearchFilter>().apply {
                    add(SearchFilter().field("groups").value(groupId))
                    addFilter("remains", "shopId", listOf(shopId))
                    addObjectFilter("properties", "block", block)
                    addObjectFilter("properties", "section", section)
                }
            }
            // The query asks for at most 1000 items in one search, and no further pages are
            // requested.
            limit = 1000
        }
        val catalogItems = catalogsApi.postStaticCatalogSearch(query)
        return@async catalogItems.map {
            OfferModel.fromCatalogItem(it, getRoomDisplay = roomCountInfoStore::getRoomCountDisplay)
        }
    }
}
