/*
 * Fetches academy information through InfosystemsApi as an ApiUseCase that takes no parameters;
 * the base class receives the connection checker, and makeRequest supplies the request itself.
 */
package ru.syneren.talan.presentation.screen.academy

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.AcademyItem
import ru.syneren.sl.model.AcademyItemSearch

class GetAcademyInfoUseCase(
    override val connectionChecker: ConnectionChecker,
    private val infosystemsApi: InfosystemsApi
) : ApiUseCase<AcademyItem, Unit>() {

    override suspend fun makeRequest(params: Unit, scope: CoroutineScope): AcademyItem {
        // Sends an empty search object and takes the first item; a null result list throws
        // NullPointerException and an empty one throws NoSuchElementException.
        return infosystemsApi.postStaticInfosystemsMongoAcademyRequest(AcademyItemSearch()).result!!.first()
    }
}
