/*
 * Searches a remote infosystem of releases for entries that match fixed platform, app type and
 * version filters, and turns the result into an UpdateModel. The infosystem id is looked up by
 * name first. The search request awaits that id, so the lookup always finishes before the search
 * is sent. An ApiException from the lookup is logged and rethrown, so the returned Deferred fails.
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
import ru.syneren.talan.entity.UpdateModel
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter

class CheckUpdateUseCase(val infosystemsApi: InfosystemsApi) {

    /**
     * Runs on the IO dispatcher inside the caller's scope and returns a Deferred; callers must
     * await it to get the model or the failure.
     */
    operator fun invoke(scope: CoroutineScope): Deferred<UpdateModel> = scope.async (context = Dispatchers.IO) {
        // coroutineScope makes the lookup a child job, so its failure cancels this block and
        // propagates out.
        return@async coroutineScope {
            infosystemsApi.let {
                // Resolve the infosystem id by name first, then query its items
                async {
                    try {
                        it.getStaticInfosystembynameByInfosystemname("releases").id.toString()
                    } catch (e: ApiException) {
                        // Logs the server's response body before rethrowing.
                        Log.e("JCD", e.responseBody, e)
                        throw e
                    }
                }.let { idDeferred ->
                    withContext(Dispatchers.IO) {
                        it.postStaticInfosystemsByInfosystemidRequest(
                            idDeferred.await(),
                            SearchRequest().apply {
                                // AND mode means a release must match all three property
                                // conditions.
                                filter = SearchFilter().apply {
                                    mode = SearchFilter.ModeEnum.AND
                                    subFilter = ArrayList<SearchFilter>().apply {
                                        propertiesFilter("platform", "android")
                                        propertiesFilter("app_type", "realtor")
                                        propertiesFilter("version", listOf(229, 0))
                                    }
                                }
                            }
                        )
                    }
                }
            }.results.map {
                // A missing property counts as false; toBoolean gives true only for "true" in any
                // letter case.
                it.properties.propertyString("critical")?.toBoolean() ?: false
            }.let {
                val critical = it.any { it }
                // For example, flags [false, true] give UpdateModel(true, true), and no results
                // give UpdateModel(false, false).
                UpdateModel(it.isNotEmpty(), critical)
            }
        }
    }
}
