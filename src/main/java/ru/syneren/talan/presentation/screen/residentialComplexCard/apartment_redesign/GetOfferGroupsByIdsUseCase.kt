/*
 * Returns offer groups for the given ids as a Deferred that runs on the IO dispatcher inside the
 * caller's scope. It reads the local cache first. If that returns fewer or more entries than were
 * requested, it fetches the groups from ShopsApi. The request filters by ids, limits the returned
 * fields and can filter by the is_active property. The fetched groups are passed to the min-price
 * update and written to the local cache. The result keeps only groups whose id was requested.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.syneren.sl.api.ShopsApi
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.idsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.toOfferGroupModel
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase
import ru.syneren.talan.interactor.source.OfferGroupReader
import ru.syneren.talan.interactor.source.OfferGroupWriter

class GetOfferGroupsByIdsUseCase(
    private val offerGroupsReader: OfferGroupReader,
    private val offerGroupsWriter: OfferGroupWriter,
    private val updateOfferGroupMinPriceUseCase: UpdateOfferGroupMinPriceUseCase,
    private val shopsApi: ShopsApi
) {

    operator fun invoke(
        scope: CoroutineScope,
        offerGroupIds: List<String>,
        isActive: Boolean? = true
    ): Deferred<List<OfferGroupModel>> = scope.async(Dispatchers.IO) {
        // Completeness is judged by count alone, so a cached list of the same length is used as
        // is, without checking each id.
        var offerGroups = offerGroupsReader.read(offerGroupIds.toTypedArray())

        // Not every requested group is cached locally: load them from the server and cache them
        if (offerGroups.size != offerGroupIds.size) {
            offerGroups = coroutineScope {
                shopsApi.postStaticShopsRequest(
                    SearchRequest().apply {
                        idsFilter(offerGroupIds)
                        only = listOf(
                            "id",
                            "name",
                            "group",
                            "address",
                            "location",
                            "properties"
                        )
                        // A null isActive adds no is_active filter, so groups come back whatever
                        // their state; true or false is sent as the string "true" or "false".
                        isActive?.let { propertiesFilter("is_active", it.toString()) }
                    }
                )
            }.results.map { it.toOfferGroupModel() }
                .also {
                    // The caller's scope is passed on, and this runs before the groups are written
                    // to the cache.
                    updateOfferGroupMinPriceUseCase.execute(UpdateOfferGroupMinPriceUseCase.Params(it), scope)
                    offerGroupsWriter.writeAll(it)
                }
        }

        // Any group whose id was not requested is dropped; the order follows the loaded list, not
        // offerGroupIds.
        offerGroups.filter { offerGroupIds.contains(it.id) }
    }
}
