/*
 * Finds other offers similar to a given one and returns them as offer models, sorted by ascending
 * price. On the IO dispatcher it builds one AND search over the catalog: same group, allowed
 * status, same shop, block, section and room count, and area bounds around the item's area. Each
 * hit except the item itself is turned into an offer model. The real estate type comes from the
 * group list that the reader returns, so both the catalog search and the reader run on every call.
 */
package ru.syneren.talan.interactor

import android.os.Bundle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.sl.api.CatalogsApi
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.extensions.property
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.addFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.addObjectFilter
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.RealEstateReader
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchQuery

class GetSameApartmentListUseCase(
    private val catalogsApi: CatalogsApi,
    private val realEstateReader: RealEstateReader,
    private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
    private val roomCountInfoStore: RoomCountInfoStore
) : DeferredUseCase<List<OfferModel>> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<List<OfferModel>> {
        return scope.async(Dispatchers.IO) {
            // The "item" entry in the bundle is required; getOrExcept is relied on to fail when it
            // is absent, so no search is sent.
            val item = params.getOrExcept<OfferModel>("item")
            val realEstateItems = realEstateReader.read()
            val query = SearchQuery().apply {
                filter = SearchFilter().apply {
                    mode = SearchFilter.ModeEnum.AND
                    subFilter = mutableListOf<SearchFilter>().apply {
                        val query = SearchFilter().field("groups").value(item.groupId)
                        add(query)


                        // Only offers in one of these three statuses pass the status filter.
                        val types: List<String> = listOf("sale", "booked", "noprice")

                        addObjectFilter("properties", "status", types)

                        addFilter("remains", "shopId", listOf(item.housingComplex))

                        addObjectFilter("properties", "block", arrayOf(item.block))

                        addObjectFilter("properties", "section", arrayOf(item.section))

                        addObjectFilter("properties", "float_rooms", listOf(item.rooms))

                        val area = item.area
                        // The bounds are the item's area minus and plus 2; for an area of 50 the
                        // filter gets 48 and 52.
                        addObjectFilter("properties", "area", listOf(area - 2, area + 2))
                    }
                }
                order = SearchQuery.OrderEnum.ASC
                orderBy = "remains.price"
                // The search is sorted by remains.price and returns at most 1000 catalog items, so
                // larger result sets are cut off.
                limit = 1000L
            }
            // The id check compares the catalog id as a string with the item's id, which keeps the
            // source offer out of its own results.
            catalogsApi.postStaticCatalogSearch(query)
                .filter { it.id.toString() != item.id }
                .mapNotNull { catalogItem ->
                    val realEstateType = realEstateItems.find { it.id == catalogItem.groups.first().toString() }?.let {
                        when (it.name) {
                            "Apartment" -> {
                                val typeProperty = catalogItem.property("type")
                                val typeValue = typeProperty?.value?.firstOrNull()
                                // An Apartment is SECOND only when the first value of its "type"
                                // property is "second"; a missing property or value gives NEW.
                                if (typeValue == "second") RealEstateType.SECOND else RealEstateType.NEW
                            }
                            "House" -> RealEstateType.HOUSE
                            "Commerce" -> RealEstateType.COMMERCIAL
                            else -> throw IllegalStateException("Real estate type '${it.name}' incorrect")
                        }
                    }

                    // Items whose group is not in the reader's list are dropped here.
                    if (realEstateType != null) {
                        OfferModel.fromCatalogItem(catalogItem, realEstateType, roomCountInfoStore::getRoomCountDisplay)
                    } else {
                        null
                    }
                }
                .filter { it.isApartmentType }
        }
    }
}
