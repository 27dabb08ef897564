/*
 * Reads the stored user token on the IO dispatcher and registers it as the default x-token header
 * on the shared ApiClient. Once the returned Deferred has been awaited, the header is in place for
 * requests built after that point.
 */
package ru.syneren.talan.interactor

import android.os.Bundle

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.sl.ApiClient
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.source.UserDataStorage

class AuthorizeDeviceUseCase @Inject constructor (
    private val userDataStorage: UserDataStorage,
    private val apiClient: ApiClient
): DeferredUseCase<Unit>{

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<Unit> {
        return scope.async(Dispatchers.IO) {
            val token = userDataStorage.token
            apiClient.addDefaultHeader("x-token", token)
        }
    }
}
