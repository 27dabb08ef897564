/*
 * Loads the partner program terms for the user's selected city as a Deferred result computed on
 * the IO dispatcher. It first looks up the id of the "affiliate_program_terms" infosystem by name.
 * It then posts a search filtered by city_id to that infosystem. The first result becomes a
 * ParnerProgramModel, and a missing file, month count or selling count becomes an empty string or
 * zero.
 */
package ru.syneren.talan.interactor.LkActions

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.partnerProgram.ParnerProgramModel
import ru.syneren.talan.extensions.propertyInt
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.source.UserDataStorage

class GetPartnerProgramAction(
    val infosystemsApi: InfosystemsApi,
    val userDataStorage: UserDataStorage
) {

    operator fun invoke(scope: CoroutineScope): Deferred<ParnerProgramModel?> {

        return scope.async(Dispatchers.IO) {
            // The city id must be stored before invoke runs; otherwise the coroutine fails with
            // IllegalArgumentException before any network call.
            val userSelectedCityId =
                userDataStorage.userSelectedCityId ?: throw IllegalArgumentException("FilterStorage is empty and has no cityId")

            // coroutineScope waits for the inner async, so a failed id lookup also fails this
            // request.
            val response = coroutineScope {
                val infosystemId = async {
                    try {
                        infosystemsApi.getStaticInfosystembynameByInfosystemname("affiliate_program_terms").id.toString()
                    } catch (e: ApiException) {
                        // Logs the error body, then rethrows so the caller still receives the
                        // failure.
                        Log.e("JCD", e.responseBody, e)
                        throw e
                    }
                }
                withContext(Dispatchers.IO) {
                    val filtersContainer = SearchRequest().apply {
                        propertiesFilter("city_id", userSelectedCityId)
                    }
                    // await suspends until the infosystem id is known, because the search needs
                    // that id.
                    infosystemsApi.postStaticInfosystemsByInfosystemidRequest(infosystemId.await(), filtersContainer)
                }
            }
            response
                .results
                .map {
                    ParnerProgramModel(
                        name = it.name,
                        condition = it.body,
                        description = it.description,
                        documentLink = it.properties.propertyString("file") ?: "",
                        imageUrl = it.image,
                        monthCount = it.properties.propertyInt("month_count") ?: 0,
                        sellingCount = it.properties.propertyInt("selling_count") ?: 0
                    )

                }
                .firstOrNull()
        }


    }
}
