package ru.syneren.talan.interactor.login

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.ApiClient
import ru.syneren.sl.ApiException
import ru.syneren.sl.JSON
import ru.syneren.sl.api.TalanAuthApi
import ru.syneren.sl.model.Signin
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.extensions.trimToPhoneNumber
import ru.syneren.talan.interactor.SendPushTokenUseCase
import ru.syneren.talan.interactor.UpdateAppMetricaDeviceId
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.interactor.source.UserSessionDurationStorage

/**
 * Confirms the SMS code for a phone. The server answers with the token and the user id, which are
 * stored with the confirmed phone; the token becomes the x-token header of every later API call.
 * A wrong code comes back as an ApiException, which SmsCodePresenter shows as an invalid code.
 */
class TalanAuthSigninCodeConfirmation(
    private val apiClient: ApiClient,
    private val talanAuthApi: TalanAuthApi,
    private val userDataStorage: UserDataStorage,
    private val sessionDurationStorage: UserSessionDurationStorage,
    private val preferences: Preferences,
    private val sendPushTokenUseCase: SendPushTokenUseCase,
    private val updateAppMetricaDeviceId: UpdateAppMetricaDeviceId,
    private val okHttpClient: OkHttpClient
) : UseCase<Unit, TalanAuthSigninCodeConfirmation.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): Unit = withContext(Dispatchers.IO) {
        // The same form as the code was requested with (TalanAuthSigninCode, SmsCodePresenter).
        val phone = params.phone.trimToPhoneNumber()

        // POST /talan/auth/signin/code/confirmation, the step after postTalanAuthSigninCode. The
        // generated TalanAuthApi has no call for it, so it is posted by hand, as the sign-up is in
        // RegisterRequestPostUseCase.
        val request = Request.Builder()
                .addHeader("x-cid", "YOUR_CLIENT_ID")
                .addHeader("x-token", "")
                .url("${apiClient.basePath}/talan/auth/signin/code/confirmation")
                .post(RequestBody.create(MediaType.parse("application/json"), JSON(apiClient).serialize(CodeConfirmation(phone, params.code)).toString()))
                .build()

        val response = okHttpClient.newCall(request).execute()
        val body = response.body()?.bytes()?.let { String(it, Charsets.UTF_8) }
        val code = response.code()
        if (code >= 500) {
            FirebaseCrashlytics.getInstance().recordException(ApiException(code, body))
            throw ApiUseCase.NoInternetException()
        } else if (code >= 400) {
            throw ApiException(code, body)
        }

        val signin = Gson().fromJson(body, Signin::class.java)
        val token = signin?.xToken
        val uid = signin?.xUid
        if (token.isNullOrEmpty() || uid.isNullOrEmpty()) {
            throw ApiException(code, body)
        }

        userDataStorage.putToken(token)
        userDataStorage.putUid(uid)
        userDataStorage.putConfirmedPhone(phone)
        apiClient.addDefaultHeader("x-token", token)
        // A new user starts counting the in-app time that the popups wait for from zero.
        sessionDurationStorage.resetSessionDuration()

        // The sign-in stands even when these two fail, as at the splash screen.
        try {
            sendPushTokenUseCase.execute(SendPushTokenUseCase.Params(), scope)
        } catch (e: Exception) {
            Log.e("JCD", "can't send push token", e)
        }
        try {
            // A supervisor scope keeps a failed post from cancelling the caller's scope.
            supervisorScope { updateAppMetricaDeviceId(this).await() }
        } catch (e: Exception) {
            Log.e("JCD", "can't update App Metrica Device Id", e)
        }
        Unit
    }

    class Params(
        val code: String,
        val phone: String
    )

    private class CodeConfirmation(
        val phone: String,
        val code: String
    )
}
