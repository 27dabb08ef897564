/*
 * Turns offers into plans by fetching the porch and building records they reference from two
 * server infosystems. Each lookup resolves the infosystem id by name, then posts an id-filtered
 * search to it; the porch lookup finishes before the building lookup starts. Both result lists are
 * joined and expanded into plans.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.data.server_model_scheme.BuildingInfosystem
import ru.syneren.talan.data.server_model_scheme.PorchInfosystem
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.idsFilter

class GetValidPlansForOffersUseCase(
    private val infosystemsApi: InfosystemsApi
) : UseCase<List<Plan>, List<OfferModel>> {

    override suspend fun execute(params: List<OfferModel>, scope: CoroutineScope): List<Plan> {
        // Resolve the infosystem id by name, then search it for the offers' porches
        val porchPlansResponse = coroutineScope {
            // If this name lookup throws, await() below rethrows it, so the search is never sent.
            val porchInfosystemId = async {
                try {
                    infosystemsApi.getStaticInfosystembynameByInfosystemname(PorchInfosystem.infosystemName).id.toString()
                } catch (e: ApiException) {
                    // Logs the server's response body, then rethrows so the caller still gets the
                    // ApiException.
                    Log.e("JCD", e.responseBody, e)
                    throw e
                }
            }
            withContext(Dispatchers.IO) {
                infosystemsApi.postStaticInfosystemsByInfosystemidRequest(
                    porchInfosystemId.await(),
                    SearchRequest().apply {
                        // Caps the search at 1000 records.
                        limit = 1000L
                        // A null porchId on any offer throws here, before the porch search is
                        // sent.
                        idsFilter(params.map { it.porchId!! })
                    }
                )
            }
        }
        val porchPlans = porchPlansResponse.results

        // Same lookup for the offers' buildings
        val buildingPlansResponse = coroutineScope {
            val buildingInfosystemId = async {
                try {
                    infosystemsApi.getStaticInfosystembynameByInfosystemname(BuildingInfosystem.infosystemName).id.toString()
                } catch (e: ApiException) {
                    Log.e("JCD", e.responseBody, e)
                    throw e
                }
            }
            withContext(Dispatchers.IO) {
                infosystemsApi.postStaticInfosystemsByInfosystemidRequest(
                    buildingInfosystemId.await(),
                    SearchRequest().apply {
                        limit = 1000L
                        // A null buildingId aborts the whole call, even though the porch search
                        // has already run.
                        idsFilter(params.map { it.buildingId!! })
                    }
                )
            }
        }
        val buildingPlans = buildingPlansResponse.results

        // fromInfoItem yields a collection per record, so flatten gives one list with porch plans
        // ahead of building plans.
        return (porchPlans + buildingPlans).map { Plan.fromInfoItem(it) }.flatten()
    }
}
