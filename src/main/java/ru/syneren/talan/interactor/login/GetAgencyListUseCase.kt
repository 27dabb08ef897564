/*
 * Loads agencies from the infosystem named "agency_info". It first resolves that infosystem's id,
 * then posts a search for up to 10000 records. Each result is mapped to AgencyInfo.
 */
package ru.syneren.talan.interactor.login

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
import ru.syneren.talan.entity.agency.AgencyInfo
import ru.syneren.talan.entity.agency.toAgencyInfo
import ru.syneren.talan.extensions.isNotNullOrEmpty

class GetAgencyListUseCase(
    private val infosystemsApi: InfosystemsApi,
) :
    UseCase<List<AgencyInfo>, Unit> {
    class Params(val cityId: String)

    override suspend fun execute(
        params: Unit, scope: CoroutineScope
    ): List<AgencyInfo> {
        // возвращает список агентств с заполненным ИНН
        val searchResultResponse = coroutineScope {
            // The id lookup starts as a child of this coroutineScope. Its failure propagates out
            // of the scope and ends execute.
            val asyncAgencyInfosystemsId = async {
                try {
                    infosystemsApi.getStaticInfosystembynameByInfosystemname("agency_info").id.toString()
                } catch (e: ApiException) {
                    // Logs the response body, then rethrows the same ApiException so the caller
                    // still receives it.
                    Log.e("JCD", e.responseBody, e)
                    throw e
                }
            }

            // The search runs on the IO dispatcher and waits for the id first, so the two API
            // calls happen strictly in sequence.
            withContext(Dispatchers.IO){
                val agencyInfosystemsId = asyncAgencyInfosystemsId.await()

                infosystemsApi
                    .postStaticInfosystemsByInfosystemidRequest(agencyInfosystemsId, SearchRequest().also {
                        // Only this one request is sent, so at most 10000 results come back per
                        // call.
                        it.limit = 10000
                    })
            }
        }
        return searchResultResponse.results.map { it.toAgencyInfo() }.filter { it.inn.isNotNullOrEmpty() }
    }
}
