/*
 * Posts a GetRealtorPrice request through SupportApi, built from the stored user id and the email
 * passed as the use case parameter; nothing is returned.
 */
package ru.syneren.talan.interactor.download_price

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.GetRealtorPrice
import ru.syneren.talan.interactor.source.UserDataStorage

class DownloadPriceUseCase(
    private val userDataStorage: UserDataStorage,
    private val supportApi: SupportApi,
) : UseCase<Unit, String> {

    override suspend fun execute(email: String, scope: CoroutineScope) {
        supportApi.postSupportRealtorPrice(GetRealtorPrice().apply {
            // UUID.fromString throws IllegalArgumentException on a malformed uid, and then nothing
            // is posted.
            id = UUID.fromString(userDataStorage.uid)
            this.email = email
        })
    }
}
