/*
 * Loads the current user's agency record. It reads the user's dynamic properties to get a firm id,
 * resolves the id of the "agency_info" infosystem by name, then searches that infosystem for
 * entries whose firm_id matches. The first match is converted to agency info and its reward offers
 * are handed to SetAgencyAwardsUseCase. For a non-complex agency, it also sets the congratulation
 * flag. The result is null when there is no firm id or no convertible result.
 */
package ru.syneren.talan.interactor.agency

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.UsersApi
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.agency.NonComplexAgencyInfo
import ru.syneren.talan.entity.agency.toAgencyInfo
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.interactor.LkActions.IsNeedShowAgentCongratulationUseCase
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.source.UserDataStorage

class GetAgentInfoUseCase(
    private val infosystemsApi: InfosystemsApi,
    private val userDataStorage: UserDataStorage,
    private val usersApi: UsersApi,
    private val isNeedShowAgentCongratulation: IsNeedShowAgentCongratulationUseCase,
    private val setAgencyAwardsUseCase: SetAgencyAwardsUseCase
) {
    /**
     * Returns a Deferred started on the IO dispatcher in the caller's scope, so any API failure
     * surfaces when the caller awaits it.
     */
    fun execute(scope: CoroutineScope) = scope.async(Dispatchers.IO) {
        val userDynamicProperties = usersApi.getDynamicUserByUserid(userDataStorage.uid).properties
        // Without a firm_id property the job finishes with null before any infosystem request is
        // made.
        val firmId = userDynamicProperties.propertyString("firm_id") ?: return@async null

        val agencyRequest = coroutineScope {
            val agencyInfoInfosystemId = async {
                try {
                        infosystemsApi.getStaticInfosystembynameByInfosystemname("agency_info").id.toString()
                } catch (e: ApiException) {
                    // The response body is logged and the exception rethrown, which fails the
                    // enclosing coroutineScope, so the search is never sent and the Deferred
                    // completes exceptionally.
                    Log.e("JCD", e.responseBody, e)
                    throw e
                }
            }
            withContext(Dispatchers.IO) {
                val postRequest = SearchRequest().apply {
                    propertiesFilter("firm_id", firmId)
                }
                // The search waits here for the infosystem id, because the request is addressed by
                // that id.
                infosystemsApi.postStaticInfosystemsByInfosystemidRequest(agencyInfoInfosystemId.await(), postRequest)
            }
        }

        // Only the first search result is used; any further matches for the same firm are ignored.
        return@async agencyRequest.results.firstOrNull()?.toAgencyInfo()?.also { agencyInfo ->
            setAgencyAwardsUseCase.execute(SetAgencyAwardsUseCase.Params(agencyInfo), scope)
            if (agencyInfo is NonComplexAgencyInfo) {
                // The flag is set on the returned object itself, so the caller sees it on the
                // awaited result.
                agencyInfo.isNeedToShowCongratulation = isNeedShowAgentCongratulation(agencyInfo)
            }
        }
    }
}
