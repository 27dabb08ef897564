/*
 * Asks the auth API to send a sign-in code to the phone number taken from the bundle's "phone"
 * entry, running the request on the IO dispatcher. The response is discarded, so callers learn
 * only whether the call finished or threw.
 */
package ru.syneren.talan.interactor

import android.os.Bundle

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import okhttp3.OkHttpClient

import ru.syneren.sl.ApiClient
import ru.syneren.sl.api.TalanAuthApi
import ru.syneren.sl.model.TalanCodeQuery
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept

class GetSigninCodeAndRegisterUserUseCase @Inject constructor(
    private val talanAuthApi: TalanAuthApi,
    private val apiClient: ApiClient,
    private val okHttpClient: OkHttpClient
) : DeferredUseCase<Unit> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<Unit> {
        return scope.async(Dispatchers.IO) {
            // Every non-digit is removed, so "+7 (900) 123-45-67" becomes "79001234567".
            val phone = params.getOrExcept<String>("phone").filter { it.isDigit() }
            val phoneModel = TalanCodeQuery().apply { setPhone(phone) }
            talanAuthApi.postTalanAuthSigninCode(phoneModel)
            // Returning Unit explicitly makes the Deferred a Deferred<Unit> whatever the API call
            // returns.
            Unit
        }
    }
}
