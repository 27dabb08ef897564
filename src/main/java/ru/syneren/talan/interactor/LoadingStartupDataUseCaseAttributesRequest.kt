/*
 * Looks up an infosystem by INFOSYSTEM_PROPERTIES_NAME and then searches its items. Each returned
 * item is stored in the properties repository, keyed by its camelcasedName. The id lookup starts
 * with async in the receiver scope, and the search waits for it on Dispatchers.IO.
 */
package ru.syneren.talan.interactor

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.syneren.sl.ApiException
import ru.syneren.sl.model.SearchRequest

/**
 * Загружает доступные атрибуты для объектов
 */
internal suspend fun CoroutineScope.loadAndSaveAttributesInfoSystem(externalScope: CoroutineScope) {
    excachConf.apply {
        val systemName = INFOSYSTEM_PROPERTIES_NAME
        val infosystemId = async {
            try {
                infosystemsApi.getStaticInfosystembynameByInfosystemname(systemName).id.toString()
            } catch (e: ApiException) {
                // API failures are logged with the response body and then rethrown, so the await
                // at the search step fails with the same exception.
                Log.e("JCD", e.responseBody, e)
                throw e
            }
        }
        (withContext(Dispatchers.IO) {
            val infosystemIdAwaited = infosystemId.await()
            // One search request caps the result at 1000 items.
            infosystemsApi.postStaticInfosystemsByInfosystemidRequest(infosystemIdAwaited, SearchRequest().apply { limit = 1000L })
        }).also { response ->
            response.infoItems
                .associateBy { attributeItem -> attributeItem.camelcasedName.orThrowNull() }
                .apply {
                    // associateBy keeps the last item for a repeated camelcasedName.
                    propertiesRepository().update(this)
                }

        }
    }
}
