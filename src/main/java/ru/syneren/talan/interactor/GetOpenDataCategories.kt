/*
 * Finds the static infosystem named "public_data", runs an empty search against it on
 * Dispatchers.IO inside the caller's scope, and maps each result to an OpenDataCategory. The
 * result is returned as a Deferred.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.open_data.OpenDataCategory
import ru.syneren.talan.entity.open_data.OpenDataCategoryType
import ru.syneren.talan.extensions.popPropertyString
import ru.syneren.talan.extensions.propertyInt
import ru.syneren.talan.extensions.propertyString

class GetOpenDataCategories(private val infosystemsApi: InfosystemsApi) {

    operator fun invoke(scope: CoroutineScope): Deferred<List<OpenDataCategory>> = scope.async(Dispatchers.IO) {
        // If no static infosystem has this name, first throws NoSuchElementException, which
        // reaches the caller on await.
        val openDataInfosystemId = infosystemsApi.staticInfosystems
            .first { it.name == "public_data" }
            .id

        return@async infosystemsApi.postStaticInfosystemsByInfosystemidRequest(
            openDataInfosystemId.toString(),
            SearchRequest()
        ).results.mapNotNull {
            // A result without name, type or sort is skipped. A type string that matches no
            // OpenDataCategoryType constant makes enumValueOf throw, which fails the whole
            // Deferred.
            OpenDataCategory(
                name = it.properties.propertyString("name") ?: return@mapNotNull null,
                type = enumValueOf<OpenDataCategoryType>(it.properties.popPropertyString("type") ?: return@mapNotNull null),
                descryprion = it.body,
                sortPosition = it.properties.propertyInt("sort") ?: return@mapNotNull null
            )
        }
    }

}
