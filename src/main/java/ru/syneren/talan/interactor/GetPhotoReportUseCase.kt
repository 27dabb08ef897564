/*
 * Loads photo reports for one shop complex from an infosystems API and turns them into view
 * models. It first looks up the id of the infosystem named photo_reports. It then sends one search
 * request for that id, filtered by shop_id and sorted by the date property, and maps each result
 * item to a PhotoReportModel. Both network calls run on the IO dispatcher inside a Deferred that
 * the caller awaits.
 */
package ru.syneren.talan.interactor

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.extensions.propertyLong
import ru.syneren.talan.extensions.propertyStringList
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.presentation.view_model.PhotoReportModel

class GetPhotoReportUseCase(
    private val infosystemsApi: InfosystemsApi
) {
    /**
     * Work starts at once in the caller's scope, and any ApiException from either request is
     * rethrown when the returned Deferred is awaited.
     */
    operator fun invoke(complexId: String, scope: CoroutineScope): Deferred<List<PhotoReportModel>> {
        return scope.async(Dispatchers.IO) {
            coroutineScope {
                // Resolve the infosystem id by name before querying its items
                val infosystemId = async {
                    try {
                        val infoSystem = infosystemsApi.getStaticInfosystembynameByInfosystemname(
                            "photo_reports"
                        )
                        infoSystem.id.toString()
                    }
                    catch (e: ApiException) {
                        // Logs the server's response body, then rethrows so the search request is
                        // never sent without an infosystem id.
                        Log.e("JCD", e.responseBody, e)
                        throw e
                    }
                }
                withContext(Dispatchers.IO) {
                    infosystemsApi.postStaticInfosystemsByInfosystemidRequest(
                        infosystemId.await(),
                        SearchRequest().apply {
                            propertiesFilter("shop_id", complexId)
                            this.order = SearchRequest.OrderEnum.DESC
                            this.limit = 10000L
                            // Sorts by the value of the property whose key is date, descending,
                            // over at most 10000 items.
                            this.orderFilter = SearchFilter().apply {
                                this.field = "properties.key"
                                this.value = "date"
                                orderBy = "properties.value"
                            }
                            this.order = SearchRequest.OrderEnum.DESC
                        }
                    )
                }
            }.results
            .mapNotNull {
                val name: String = it.name
                val discription: String = it.description
                // Items lacking a date or images property are dropped instead of failing the whole
                // list.
                val date = it.properties.propertyLong("date") ?: return@mapNotNull null
                val images = it.properties.propertyStringList("images") ?: return@mapNotNull null

                PhotoReportModel(title = name, description = discription, date = date, imagesUri = images)
            }
        }
    }
}
