package ru.syneren.talan.interactor.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.ApiClient
import ru.syneren.sl.api.AuthApi
import ru.syneren.sl.api.TalanAuthApi
import ru.syneren.sl.model.TalanCodeQuery
import ru.syneren.talan.extensions.trimToPhoneNumber

/**
 * Asks the server to send the sign-in SMS code. The phone is checked first, and the code is
 * requested only for a number that has to confirm itself; the check's state is returned, so the
 * enter-phone screen can send unregistered numbers to registration.
 */
class TalanAuthSigninCode(
    private val authApi: AuthApi,
    private val okHttpClient: OkHttpClient,
    private val apiClient: ApiClient,
    private val talanAuthApi: TalanAuthApi,
    private val isRegisteredPhoneUseCase: IsRegisteredPhoneUseCase
) : UseCase<IsRegisteredPhoneUseCase.State, TalanAuthSigninCode.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): IsRegisteredPhoneUseCase.State =
        withContext(Dispatchers.IO) {
            // The same form as SmsCodePresenter sends and TalanAuthSigninCodeConfirmation confirms.
            val phone = params.phone.trimToPhoneNumber()
            val state = isRegisteredPhoneUseCase.execute(IsRegisteredPhoneUseCase.Params(phone = phone), scope)
            if (state is IsRegisteredPhoneUseCase.State.NotAuthorizated) {
                talanAuthApi.postTalanAuthSigninCode(TalanCodeQuery().phone(phone).captcha(params.captcha))
            }
            state
        }

    /**
     * captcha is the token the web captcha hands to WebCaptchaJsInterface.onGetToken.
     */
    class Params(
        val phone: String,
        val captcha: String? = null
    )
}
