/*
 * Loads one offer by the "id" entry of the bundle together with the offer group of its housing
 * complex, and returns both as a pair from a coroutine started on the IO dispatcher of the
 * caller's scope. The catalog search has to run first, because the offer it yields supplies the
 * housing complex id that the shops request then filters on.
 */
package ru.syneren.talan.interactor

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.ShopsApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchQuery
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.toOfferGroupModel
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore

class GetOfferAndRealEstateByOfferId(
    private val catalogsApi: CatalogsApi,
    private val shopsApi: ShopsApi,
    private val roomCountInfoStore: RoomCountInfoStore
) : DeferredUseCase<Pair<OfferModel, OfferGroupModel>> {
    override suspend fun execute(
        params: Bundle?,
        scope: CoroutineScope
    ): Deferred<Pair<OfferModel, OfferGroupModel>> {
        return scope.async(Dispatchers.IO) {
            val offerId = params.getOrExcept<String>("id")
            val remains = catalogsApi.postStaticCatalogSearch(SearchQuery().apply {
                // A limit of one plus an exact id filter asks for a single catalog item, and only
                // the first hit is used below.
                limit = 1
                filter = SearchFilter().apply {
                    field = "id"
                    value = offerId
                }
            })

            // If the search returns nothing, first() throws NoSuchElementException, so the
            // deferred fails rather than yielding half a pair.
            val offer = remains.first()
                .let { OfferModel.fromCatalogItem(it, getRoomDisplay = roomCountInfoStore::getRoomCountDisplay) }

            // Active shop whose id matches the offer's housing complex
            val realState = coroutineScope {
                coroutineScope {
                    shopsApi.postStaticShopsRequest(SearchRequest().apply {
                        // The filter returned by propertiesFilter then gets its field and value
                        // set, so the request matches the offer's housing complex id.
                        propertiesFilter("is_active", "true").apply {
                            field = "id"
                            value = offer.housingComplex
                        }
                    })
                }.results.map { it.toOfferGroupModel() }
            }.first()

            return@async offer to realState
        }
    }
}
