/*
 * Fetches plans for a list of PlanId values and returns them keyed by PlanId. Ids are grouped by
 * infosystem name, and for each group the infosystem id is looked up by name, then one search
 * request filtered to that group's ids is posted. The results are turned into plans and merged
 * into a single map. Groups run one after another, because map finishes each coroutineScope before
 * starting the next.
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
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.idsFilter

internal class GetPlansByIdsUseCase(private val infosystemsApi: InfosystemsApi) :
    UseCase<Map<PlanId, Plan>, GetPlansByIdsUseCase.Params> {
    class Params(val ids: List<PlanId>)

    override suspend fun execute(params: Params, scope: CoroutineScope): Map<PlanId, Plan> {
        /**
         * Groups ids by infosystemName in input order, e.g. ids (A,1),(B,2),(A,3) give A→[1,3] and
         * B→[2]. An empty id list yields an empty map and sends no requests.
         */
        val groupedIdsByIS = params.ids.fold(mutableMapOf<String, MutableList<PlanId>>()) {
            acc, curr -> acc.getOrPut(curr.infosystemName) {
                mutableListOf()
            }.add(curr)
            acc
        }

        return groupedIdsByIS.map { (infosystemName, ids) ->
            coroutineScope {
                val infosystemId =
                    async {
                        try {
                            infosystemsApi.getStaticInfosystembynameByInfosystemname(infosystemName).id
                                .toString()
                        } catch (e: ApiException) {
                            // Logs the response body before rethrowing, so the failure still
                            // aborts the whole call.
                            Log.e("JCD", e.responseBody, e)
                            throw e
                        }
                    }
                val requestResponse = withContext(Dispatchers.IO) {
                    // The name lookup is awaited here, so the search cannot start before the id is
                    // known.
                    infosystemsApi.postStaticInfosystemsByInfosystemidRequest(infosystemId.await(), SearchRequest()
                        .apply {
                            // The limit equals the group's id count, so one page can hold every
                            // requested plan.
                            limit = ids.size.toLong()
                            idsFilter(ids.map { it.id })
                        }
                    )
                }
                // Items that fromInfoItem maps to null are dropped and the per-item lists are
                // flattened. Keys pair each plan's containerId with the group's infosystem name,
                // so a later plan with the same containerId overwrites an earlier one.
                requestResponse.results.mapNotNull(Plan.Companion::fromInfoItem).flatten()
                    .fold(mutableMapOf<PlanId, Plan>()) { acc, curr ->
                        acc[PlanId(
                            curr.containerId,
                            infosystemName
                        )] = curr

                        acc
                    }
            }
        // Merged from the last group to the first, so earlier groups win on duplicate keys
        }.foldRight(mutableMapOf<PlanId, Plan>()) { curr, acc ->
            acc.putAll(curr)
            acc
        }
    }
}
