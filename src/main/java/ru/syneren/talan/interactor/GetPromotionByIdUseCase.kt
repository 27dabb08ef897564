/*
 * Looks up one promotion by id and returns it as a PromotionModel, or null when the search finds
 * nothing. The work runs in an async block on the IO dispatcher, so any exception thrown inside it
 * reaches the caller only at await(). The "type" parameter chooses the static infosystem by name,
 * and the user's selected city is attached to the model. The description is then rewritten by the
 * form parser using the current user.
 */
package ru.syneren.talan.interactor

import android.os.Bundle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.app_framework.api.execute
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.toPromotionModel
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.UserDataStorage

class GetPromotionByIdUseCase(
        private val infosystemsApi: InfosystemsApi,
        private val citiesReader: CitiesReader,
        private val googleFormParcer: ParseGoogleFormUseCase,
        private val getUserUseCase: GetUserUseCase,
        private val userDataStorage: UserDataStorage
) : DeferredUseCase<PromotionModel?> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<PromotionModel?> {
        return scope.async(Dispatchers.IO) {

            val id = params.getOrExcept<String>("id")
            val type = params.getOrExcept<String>("type")


            // first throws NoSuchElementException when no static infosystem has a name equal to
            // type.
            val infosystem = infosystemsApi.staticInfosystems
                    .first { it.name == type }


            // A city must already be selected; a missing id, or an id that citiesReader cannot
            // resolve, throws rather than returning null.
            val cityId = userDataStorage.userSelectedCityId ?: throw IllegalArgumentException("UserDataStorage is empty and has no cityId")
            val city = citiesReader.read(listOf(cityId)).firstOrNull()
                    ?: throw IllegalArgumentException("There isn't city where id = $cityId")


            // Matches on the "id" field only; when several results come back, only the first is
            // used below.
            val request = SearchRequest().filter(SearchFilter().field("id").value(id))

            val malls = infosystemsApi.postStaticInfosystemsByInfosystemidRequest(infosystem.id.toString(), request).results

            // Fetched even when the search is empty.
            val userModel = getUserUseCase.execute(scope)

            // An empty result gives null instead of an exception, so callers must handle a missing
            // promotion.
            if (malls.size > 0) {
                val promotion = malls.first().toPromotionModel(city)
                // The parser runs in this async block's scope and is awaited, so the returned
                // promotion already carries the rewritten description.
                promotion.description = googleFormParcer.parce(promotion.description,userModel, this).await()
                promotion
            }else null
        }
    }
}
