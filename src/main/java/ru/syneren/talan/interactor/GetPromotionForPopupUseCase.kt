/*
 * Chooses one promotion to show in a popup for the user's default city, or returns null once a
 * stored flag says a popup was already shown. It resolves the city, then fetches special offers
 * and events at the same time through requestPromotions. It drops promotions whose ids are in the
 * viewed repository and keeps the one with the smallest sort key. That promotion becomes a
 * PromotionModel, and its description is replaced by the Google-form parser's output for the
 * current user.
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
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.PromotionType
import ru.syneren.talan.entity.toPromotionModel
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.source.PromotionsIdsRepository
import ru.syneren.talan.interactor.source.UserSessionDurationStorage

/*
* Returning promotion for popup:
* Get actual promotions of type EVENTS or SPECIAL OFFERS which id not equals to viewedPromotionsRepository's ids;
* Give priority to promotions with sort property with lowest value (updatedAt when there is no sort property);
* After that get description value which is parsed as google form;
* parse it and replace description of founded promotion;
* */
class GetPromotionForPopupUseCase(
        private val infosystemsApi: InfosystemsApi,
        private val getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
        private val getCityListByIdsUseCase: GetCityListByIdsUseCase,
        private val viewedPromotionsRepository: PromotionsIdsRepository,
        private val googleFormParcer: ParseGoogleFormUseCase,
        private val preferences: Preferences,
        private val getUserUseCase: GetUserUseCase,
        private val userSessionDurationStorage: UserSessionDurationStorage
) : UseCase<PromotionModel?, GetPromotionForPopupUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): PromotionModel? {
        // A true flag returns null before any city lookup or network request.
        if (preferences.getBoolean("was_popup_shown")) {
            return null
        }

        val defaultUserCityInfo = getDefaultUserCityUseCase.execute(scope)
        val cityId = defaultUserCityInfo.id
        // The default city id is looked up as a one-element list. An empty result throws
        // IllegalArgumentException instead of returning null.
        val city = getCityListByIdsUseCase.execute(
                GetCityListByIdsUseCase.Params(listOf(cityId)),
                scope
        ).firstOrNull() ?: throw IllegalArgumentException("There isn't city where id = $cityId")

        // Both requests start before either is awaited, so they run concurrently. A failure in
        // either one surfaces at its await below.
        val specialOffers = scope.async {
            requestPromotions(PromotionType.SPECIAL_OFFER, city.id)
        }
        val events = scope.async {
            requestPromotions(PromotionType.EVENTS, city.id)
        }
        // Viewed ids are strings, so each result id is compared through toString.
        val viewedIds = viewedPromotionsRepository.getAll().map { it.id }

        // The sort string is parsed as a Long, so "3" beats "10" even though "10" sorts first as
        // text. If no unviewed promotion remains, NoSuchElementException is thrown rather than
        // null being returned.
        val relation = (specialOffers.await().results + events.await().results)
                .filterNotNull()
                .filterNot { viewedIds.contains(it.id.toString()) }
                .minByOrNull {
                    // An empty or non-numeric "sort" value is treated as missing.
                    // Without "sort", updatedAt is used as the key.
                    it.properties.propertyString("sort")?.toLongOrNull()
                            ?: it.updatedAt
                } ?: throw NoSuchElementException()
        // If the conversion yields null, the user is still fetched, but null is returned without
        // any parsing.
        val promotion = relation.toPromotionModel(city)
        val user = getUserUseCase.execute(scope)
        //parce description
        if (promotion != null) {
                // parce returns a deferred result, and awaiting it blocks the return until the
                // parsed description is in place.
                promotion.description = googleFormParcer.parce(promotion.description, user, scope).await()
        }

        return promotion
    }

    /**
     * The own coroutineScope keeps the id lookup as a child, so the function returns only after
     * both calls finish, and a failure cancels the other.
     */
    private suspend fun requestPromotions(type: PromotionType, cityId: String) = coroutineScope {
        val infosystemName = type.infosystemName
        val infosystemId = async {
            try {
                infosystemsApi.getStaticInfosystembynameByInfosystemname(infosystemName).id.toString()
            } catch (e: ApiException) {
                // The response body is logged, then the exception is rethrown so the caller's
                // await fails too.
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
                            // In AND mode a promotion must match every sub-filter added below.
                            mode = SearchFilter.ModeEnum.AND
                            subFilter = arrayListOf<SearchFilter>().apply {
                                propertiesFilter("city", cityId)
                                propertiesFilter("active","1")
                                propertiesFilter("popup","1")
                                // Milliseconds are divided down to whole seconds, e.g.
                                // 1700000123456 becomes 1700000123.
                                val timestamp =  (System.currentTimeMillis()/1000)
                                propertiesFilter("date_view_start", listOf(0L, timestamp))
                                propertiesFilter("date_view_end", listOf(timestamp, 0L))
                            }
                        }
                    }
            )
        }
    }

    /**
     * Both variants carry no data and only tell callers apart.
     */
    sealed class Params {
        object BySearchScreen : Params()
        object ByMainScreen : Params()
    }
}
