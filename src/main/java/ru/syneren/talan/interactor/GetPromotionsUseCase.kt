/*
 * Loads the events and special offers for the user's chosen city and returns them with that city's
 * id. The city id comes from UserDataStorage and is resolved through CitiesReader, and the user is
 * fetched once. Both promotion types are then requested concurrently in the caller's scope. Each
 * request looks up its infosystem id by name, posts an AND search filter on the IO dispatcher and
 * maps the results to PromotionModel. Each description is rewritten by ParseGoogleFormUseCase, and
 * both lists are sorted by sortPosition.
 */
package ru.syneren.talan.interactor

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.PromotionType
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.toPromotionModel
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.FilterStorage
import ru.syneren.talan.interactor.source.UserDataStorage

/**
 * Loads events and special offers for the user's selected city,
 * each sorted by sort position.
 */
class GetPromotionsUseCase(
    private val infosystemsApi: InfosystemsApi,
    private val filterStorage: FilterStorage,
    private val citiesReader: CitiesReader,
    private val googleFormParcer: ParseGoogleFormUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val userDataStorage: UserDataStorage
) : UseCase<PromotionsScreenData, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): PromotionsScreenData {
        val eventsInfosystemName = PromotionType.EVENTS.infosystemName
        val specialOffersInfosystemName = PromotionType.SPECIAL_OFFER.infosystemName
        // With no selected city, the call fails with IllegalArgumentException before any network
        // request.
        val cityId = userDataStorage.userSelectedCityId
            ?: throw IllegalArgumentException("FilterStorage is empty and has no cityId")

        // Only the first city read is used; an empty result throws.
        val city = citiesReader.read(listOf(cityId)).firstOrNull()
            ?: throw IllegalArgumentException("There isn't city where id = $cityId")

        // The user is fetched once and shared by both requests for description parsing.
        val user = getUserUseCase.execute(scope)

        // Both requests start before either is awaited, so they run concurrently; a failure in one
        // surfaces at its await.
        val eventsDeferred = scope.async { requestPromotions(eventsInfosystemName, city, scope, user) }
        val specialOffersDeferred = scope.async { requestPromotions(specialOffersInfosystemName, city, scope, user) }

        // sortedBy is stable, so promotions with equal sortPosition keep the order the service
        // returned.
        val events = eventsDeferred.await().sortedBy { it.sortPosition }
        val specialOffers= specialOffersDeferred.await().sortedBy { it.sortPosition }

        return PromotionsScreenData(events, specialOffers, city.id)
    }

    suspend fun requestPromotions(
        infosystemName: String,
        city: CityModel,
        scope: CoroutineScope,
        user: UserServerModel
    ): List<PromotionModel> {

        // This starts the id lookup as a child of the receiver scope; an ApiException is logged
        // with its response body and rethrown, so it reaches the await.
        fun CoroutineScope.getInfosystemId(name: String) = async {
            return@async try {
                infosystemsApi.getStaticInfosystembynameByInfosystemname(name).id.toString()
            } catch (e: ApiException) {
                Log.e("JCD", e.responseBody, e)
                throw e
            }
        }

        // coroutineScope waits for the lookup child and passes any failure out of
        // requestPromotions.
        val response = coroutineScope {
            val infosystemId = getInfosystemId(infosystemName)
            withContext(Dispatchers.IO) {
                val infosystemIdString = infosystemId.await()

                val searchRequest = SearchRequest()
                val filter = SearchFilter()
                filter.mode = SearchFilter.ModeEnum.AND

                // The sub-filters are combined with AND, so a result must match the city, active
                // "1" and both date ranges.
                val subFilters = mutableListOf<SearchFilter>()
                subFilters.propertiesFilter("city", city.id)
                subFilters.propertiesFilter("active", "1")
                // Time bounds are in seconds; 0 leaves the bound open
                subFilters.propertiesFilter(
                    "date_view_start",
                    listOf(0L, System.currentTimeMillis() / 1000)
                )
                // Read as [from, to], the start must be at most now and the end at least now, so
                // only promotions whose view window covers the current time pass.
                subFilters.propertiesFilter(
                    "date_view_end",
                    listOf(System.currentTimeMillis() / 1000, 0L)
                )

                filter.subFilter = subFilters
                searchRequest.filter = filter

                infosystemsApi.postStaticInfosystemsByInfosystemidRequest(infosystemIdString, searchRequest)
            }
        }

        // Items are handled one at a time; each parse is awaited before the next, so the output
        // keeps the response order.
        val promoList = mutableListOf<PromotionModel>()
        response.results.forEach {
            val model = it.toPromotionModel(city)
            val parcedDescription = googleFormParcer
                .parce(model.description, user, scope)
                .await()
            // The parsed text replaces the description on the model in place.
            model.description = parcedDescription
            promoList.add(model)
        }
        return promoList
    }
}
