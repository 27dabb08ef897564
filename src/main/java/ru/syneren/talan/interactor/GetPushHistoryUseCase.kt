/*
 * Fetches the latest push notifications shown to the user as history, on the IO dispatcher inside
 * an async block. The request reads the infosystem named "talan-push-history" and needs the user's
 * selected city id, throwing at await() when none is stored. Its sub-filters pick realtor-app
 * items for the city or "all", on the androidPush channel, with a deferTime that is at least an
 * hour old. Each result is converted by toPushHistoryItem in the order returned.
 */
package ru.syneren.talan.interactor

import android.os.Bundle

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.PushHistoryItem
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.addPropertiesFilter
import ru.syneren.talan.interactor.source.UserDataStorage

class GetPushHistoryUseCase(private val infosystemsApi: InfosystemsApi, private val userDataStorage: UserDataStorage) : DeferredUseCase<List<PushHistoryItem>> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<List<PushHistoryItem>> {
        return scope.async(Dispatchers.IO) {
            val infosystem = infosystemsApi.staticInfosystems
                    .first { it.name == "talan-push-history" }
            val cityId = userDataStorage.userSelectedCityId ?: throw IllegalArgumentException("FilterStorage is empty and has no cityId")

            // AND mode means an item must pass every sub-filter; ordering DESC by the numeric
            // value of the deferTime property puts the most recently scheduled pushes first, and
            // the limit keeps at most 60. Example of the deferTime upper bound: if now is 10000 s
            // UTC, the bound is 10000 - 3600 = 6400, so a push deferred to 7000 is left out until
            // an hour has passed.
            val request = SearchRequest().order(SearchRequest.OrderEnum.DESC).limit(60L).filter(SearchFilter().mode(SearchFilter.ModeEnum.AND).subFilter(
                mutableListOf<SearchFilter>().apply {
                    addPropertiesFilter("appType","realtor")
                    // The stored city id is paired with "all" so that pushes aimed at every city
                    // are included too.
                    addPropertiesFilter("cityId",listOf("all",cityId))
                    addPropertiesFilter("channels","androidPush")
                    // deferTime range: from 0 up to one hour before now (UTC, seconds)
                    addPropertiesFilter("deferTime",listOf(0L, TimeUnit.SECONDS.convert(Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis,TimeUnit.MILLISECONDS) - TimeUnit.SECONDS.convert(1,TimeUnit.HOURS)))
                }
            )).orderFilter(SearchFilter().field("properties.key").value("deferTime")).orderBy("properties.value.number")

            val results = infosystemsApi.postStaticInfosystemsByInfosystemidRequest(infosystem.id.toString(), request).results
            // No sorting or de-duplication happens here; the order set by the server request is
            // kept.
            results.map { it.toPushHistoryItem() }
        }
    }
}
