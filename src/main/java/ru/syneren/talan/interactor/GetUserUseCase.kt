/*
 * Builds a simple user model for the user whose id is held in storage, adding the name of the
 * agency linked to the user's firm. The user is fetched first and its remote id is saved back to
 * storage. The agency is found in two steps: the id of the "agency_info" infosystem is resolved,
 * then that infosystem is searched by the user's firm_id.
 */
package ru.syneren.talan.interactor

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.UsersApi
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.toUserSimpleModel
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.source.UserDataStorage

class GetUserUseCase(
    private val usersApi: UsersApi,
    private val infosystemsApi: InfosystemsApi,
    private val userDataStorage: UserDataStorage
) : UseCase<UserServerModel, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): UserServerModel {
        // Errors from this call are not caught, so they reach the caller.
        val user = usersApi.getDynamicUserByUserid(userDataStorage.uid)
        // The guid is stored before the agency lookup, so it is kept even when that lookup fails.
        userDataStorage.putGuid(user.remoteId)
        // The agency name is optional: any failure while loading it falls back to an empty string
        val name = try {
            // If the search returns no results, first() throws, and the outer catch turns this
            // into an empty name.
            val agency = coroutineScope {
                val infosystemIdDef = async {
                    try {
                        infosystemsApi.getStaticInfosystembynameByInfosystemname("agency_info")
                            .id.toString()
                    } catch (e: ApiException) {
                        // After logging the response body, the error is rethrown so the outer
                        // catch still falls back to the empty name.
                        Log.e("JCD", e.responseBody, e)
                        throw e
                    }
                }
                withContext(Dispatchers.IO) {
                    infosystemsApi.postStaticInfosystemsByInfosystemidRequest(
                        infosystemIdDef.await(),
                        SearchRequest().apply {
                            // A user without firm_id is searched with an empty-string filter.
                            propertiesFilter(
                                "firm_id",
                                user.properties.propertyString("firm_id") ?: ""
                            )
                        }
                    )
                }
            }.results.first().name
            agency
        } catch (e: Exception) {
            ""
        }
        return user.toUserSimpleModel(name)
    }
}
