/*
 * Builds, for one housing complex, a list of construction queues with their release and acceptance
 * dates, leaving out queues where no porch still has offers. It resolves the porch infosystem id,
 * fetches that infosystem's porch records for the complex ordered by queue number, and then asks
 * the catalog which porch ids still carry open offers among real estates of commercial or new
 * type. Porches named by the catalog get sold = false, while every other porch keeps the default
 * true. Entries missing a queue or either date, or still marked sold, are dropped, and one entry
 * is kept per queue, sorted by queue.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.data.server_model_scheme.PorchInfosystem
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.extensions.propertyInt
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.interactor.GetRealEstatesOrRequest
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getStringTherms
import ru.syneren.talan.interactor.extensions.sl_api_extensions.propertyStringAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.groupsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusFilter

class GetBuildingDatesInfoByComplexIdUseCase(
    private val infosystemsApi: InfosystemsApi,
    private val getRealEstateOrRequest: GetRealEstatesOrRequest,
    private val catalogsApi: CatalogsApi
) : UseCase<List<GetBuildingDatesInfoByComplexIdUseCase.QueueDate>, GetBuildingDatesInfoByComplexIdUseCase.Params> {

    /**
     * The inner coroutineScope suspends until both the id lookup and the porch search finish, and
     * a failure in either is rethrown here.
     */
    override suspend fun execute(param: Params, coroutineScope: CoroutineScope): List<QueueDate> {
        val porchInfosystemName = PorchInfosystem.infosystemName
        val porches = coroutineScope {
            val porchId = async {
                try {
                    infosystemsApi.getStaticInfosystembynameByInfosystemname(porchInfosystemName).id.toString()
                } catch (e: ApiException) {
                    // The error is logged with its response body and then rethrown, so a failed id
                    // lookup makes the whole call fail instead of searching with no id.
                    Log.e("JCD", e.responseBody, e)
                    throw e
                }
            }
            withContext(Dispatchers.IO) {
                infosystemsApi.postStaticInfosystemsByInfosystemidRequest(porchId.await(),
                    SearchRequest().apply {
                        // Porches beyond the first 1000 of the complex are not fetched.
                        limit = 1000
                        order = SearchRequest.OrderEnum.ASC
                        propertiesFilter("complex_id", param.complexId)
                        // Together with orderFilter, the results are sorted by the numeric value
                        // of the queue_number property.
                        orderBy = "properties.value.number"
                        orderFilter = SearchFilter().apply {
                            field = "properties.key"
                            value = "queue_number"
                        }
                        order = SearchRequest.OrderEnum.ASC
                    })
            }.results
        }

        // Only the ids of commercial or new real estates are kept, to limit the offer search below
        // to those groups.
        val realEstates = getRealEstateOrRequest.execute(coroutineScope)
            .filter {
                listOf(RealEstateType.COMMERCIAL, RealEstateType.NEW).contains(it.type)
            }.map { it.id }

        val porchDates = porches.map { porch ->
            QueueDate(
                id = porch.id.toString(),
                queue = porch.properties.propertyInt("queue_number"),
                releaseDate = porch.properties.propertyString("release_date"),
                arrivalDate = porch.properties.propertyString("date_acceptance")
            )
        }.toMutableList()

        // Porches that still have offers on sale are marked as not sold
        val porchIdsWithOffers = catalogsApi.postStaticCatalogRequest(
            SearchRequest().apply {
                // No offer rows are requested; only the porch_id aggregation is read.
                limit = 0
                filter = SearchFilter().apply {
                    mode = SearchFilter.ModeEnum.AND
                    subFilter = ArrayList<SearchFilter>().apply {
                        propertiesFilter("housingComplex", param.complexId)
                        groupsFilter(realEstates)
                        statusFilter(
                            listOf(
                                OfferStatus.NOPRICE,
                                OfferStatus.SALE,
                                OfferStatus.BOOKED,
                                OfferStatus.PRESALE
                            )
                        )
                    }
                }
                aggregations = ArrayList<Aggregation>().apply {
                    propertyStringAggregation(Aggregation.ModeEnum.TERMS, "porch_id", "porch_id")
                }
            }).getStringTherms("porch_id")
        // Ids are compared as strings to porch.id.toString(). Only the first matching porch is
        // updated, and ids with no matching porch are ignored.
        porchIdsWithOffers.forEach { porchId -> porchDates.firstOrNull { it.id == porchId }?.sold = false }

        // Example: porches A and B in queue 1 and C in queue 2, with offers on B and C only. A
        // stays sold and is dropped, so the result holds B for queue 1 and C for queue 2. If
        // several porches of one queue survive, the last in server order is kept.
        return porchDates.filter {
            (it.queue != null)
                    && (it.releaseDate.isNotNullOrEmpty())
                    && (it.arrivalDate.isNotNullOrEmpty())
                    && !it.sold
        }
            .groupBy { it.queue }
            .map { it.value.last().run { QueueDate(id, it.key, releaseDate, arrivalDate, sold) } }
            .sortedBy { it.queue }
    }

    data class Params(val complexId: String)

    /**
     * sold is a var so the offer check can clear it in place. Its default of true means a porch
     * counts as sold unless the catalog lists it.
     */
    data class QueueDate(
        val id: String,
        val queue: Int?,
        val releaseDate: String?,
        val arrivalDate: String?,
        var sold: Boolean = true,
    )
}
