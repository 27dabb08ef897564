/*
 * Searches an infosystem by name. request first resolves the name to an id, then posts a
 * SearchRequest set up by the caller's init lambda to that id, with both calls on the IO
 * dispatcher. result maps the returned items and drops those that the transform turns into null.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.sl.model.InfoItemsResponse
import ru.syneren.sl.model.SearchRequest

suspend inline fun InfosystemsApi.request(infosystemName: String, crossinline init: (SearchRequest.() -> Unit) = {}): InfoItemsResponse {
    return coroutineScope {
        val infosystemId = async(Dispatchers.IO) {
            try {
                getStaticInfosystembynameByInfosystemname(infosystemName).id.toString()
            } catch(exp: ApiException) {
                // Logs the server's response body, then rethrows so that the caller of request
                // still gets the failure.
                Log.e("JCD", exp.responseBody, exp)
                throw exp
            }
        }
        withContext(Dispatchers.IO) {
            val id = infosystemId.await()
            val searchRequest = SearchRequest().apply(init)
            return@withContext postStaticInfosystemsByInfosystemidRequest(id, searchRequest)
        }
    }
}

inline fun <R> InfoItemsResponse.result(transform: (InfoItemWithRelations) -> R?): List<R> {
    return results.mapNotNull { transform(it) }
}
