/*
 * Picks at most one promotion to show in a popup for the user's selected city. makeRequest
 * resolves the city, then fetches special offers and events concurrently through
 * requestPromotions. It keeps the most recently updated item of each type, then the newer of those
 * two, and drops it if its id is already among the viewed ids. The description of a surviving
 * promotion is rewritten by the form-parsing use case, using the current user, before it is
 * returned.
 */
package ru.syneren.talan.interactor

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.InfoItemsResponse
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.PromotionType
import ru.syneren.talan.entity.toPromotionModel
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.PromotionsIdsRepository
import ru.syneren.talan.interactor.source.UserDataStorage

class GetPromotionForPopup constructor(
    private val infosystemsApi: InfosystemsApi,
    private val userDataStorage: UserDataStorage,
    private val citiesReader: CitiesReader,
    private val viewedPromotionsRepository: PromotionsIdsRepository,
    private val paraseGoogleFromUseCase: ParseGoogleFormUseCase,
    override val connectionChecker: ConnectionChecker,
    private val getUserUseCase: GetUserUseCase
) : ApiUseCase<PromotionModel?, Unit>() {

    override suspend fun makeRequest(params: Unit, scope: CoroutineScope): PromotionModel? {
        // With no selected city id the request throws instead of returning null.
        val cityId = userDataStorage.userSelectedCityId
            ?: throw IllegalArgumentException("FilterStorage is empty and has no cityId")
        val cities = citiesReader.read(listOf(cityId))
        val city = cities.firstOrNull()
            ?: throw IllegalArgumentException("There isn't city where id = $cityId")


        // Both searches start in the caller's scope and run in parallel; the awaits below wait for
        // them.
        val responseSpecialOffer =
            scope.async { requestPromotions(PromotionType.SPECIAL_OFFER, city.id) }
        val responseEvent = scope.async { requestPromotions(PromotionType.EVENTS, city.id) }

        // Each result list contributes only its newest item by updatedAt, and an empty list
        // contributes nothing, so there are zero, one or two candidates.
        val candidates = listOfNotNull(
            responseSpecialOffer.await().results.maxByOrNull { it.updatedAt },
            responseEvent.await().results.maxByOrNull { it.updatedAt }
        )

        val promotionModel = candidates.maxByOrNull { it.updatedAt }
            ?.let { it.toPromotionModel(city) }
            .let { promotion ->
                val viewedIds = viewedPromotionsRepository.getAll().map { it.id }
                // The user fetched here is passed to the description parser below.
                val user = getUserUseCase.execute(scope)
                // This return exits makeRequest itself, not only the let block, so a missing or
                // already viewed promotion yields null.
                if (promotion?.id in viewedIds || promotion == null) return null
                promotion.apply {
                    // The description is replaced in place with the parser's awaited result.
                    description = paraseGoogleFromUseCase
                        .parce(description, user, scope)
                        .await()
                }
            }

        return promotionModel
    }

    private suspend fun requestPromotions(
        promotionType: PromotionType,
        cityId: String
    ): InfoItemsResponse {
        val infoSystemName = promotionType.infosystemName

        return coroutineScope {
            // A failed lookup is logged with its response body and rethrown, which fails the
            // coroutineScope and so this whole call.
            val infosystemId = async {
                try {
                    infosystemsApi.getStaticInfosystembynameByInfosystemname(infoSystemName).id.toString()
                } catch (e: ApiException) {
                    Log.e("JCD", e.responseBody, e)
                    throw e
                }
            }

            // The search waits for the infosystem id, then runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                infosystemsApi.postStaticInfosystemsByInfosystemidRequest(
                    infosystemId.await(),
                    SearchRequest().apply {
                        filter = SearchFilter().apply {
                            // In AND mode every sub-filter below must match.
                            mode = SearchFilter.ModeEnum.AND
                            subFilter = mutableListOf<SearchFilter>().apply {
                                propertiesFilter("city", cityId)
                                propertiesFilter("active", "1")
                                propertiesFilter("popup", "1")

                                // Converts milliseconds to seconds. The same moment is the upper
                                // bound of the start-date pair and the lower bound of the end-date
                                // pair.
                                val currentTimeStamp = System.currentTimeMillis() / 1_000
                                propertiesFilter("date_view_start", listOf(0L, currentTimeStamp))
                                propertiesFilter("date_view_end", listOf(currentTimeStamp, 0L))
                            }
                        }
                    }
                )
            }

        }
    }

}
