/*
 * Sends a realtor signup request with OkHttp, using the API client's base path and JSON
 * serializer, and turns the HTTP status into a result. The schema is filled from Params,
 * serialized, and posted to the signup path. OkHttp's execute() blocks the calling thread until
 * the response arrives. Codes of 500 and above are recorded and surface as NoInternetException,
 * 400 to 499 become Error with the server's message, and every other code counts as Success.
 */
package ru.syneren.talan.interactor.login

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.CoroutineScope
import kotlin.text.Charsets
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.ApiClient
import ru.syneren.sl.ApiException
import ru.syneren.sl.JSON
import ru.syneren.sl.model.TalanRealtorSignupSchema
import ru.syneren.talan.entity.agency.AgencyInfo

class RegisterRequestPostUseCase(
        private val apiClient: ApiClient,
        private val okHttpClient: OkHttpClient,
        private val gson: Gson
) : UseCase<RegisterRequestPostUseCase.ResultRegister, RegisterRequestPostUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): ResultRegister {
        // Only the 4xx branch replaces this, so any code below 400, including redirects, returns
        // Success.
        var result: ResultRegister = ResultRegister.Success

        val talanRealtorSignupSchema = TalanRealtorSignupSchema()

        // Только цифры номера
        talanRealtorSignupSchema.phone = params.phone.filter { it.isDigit() }
        talanRealtorSignupSchema.email = params.email
        talanRealtorSignupSchema.firstName = params.firstName
        talanRealtorSignupSchema.middleName = params.middleName
        talanRealtorSignupSchema.lastName = params.lastName
        talanRealtorSignupSchema.dateOfBirth = params.dateOfBirth
        // The city string from params goes into the schema's city field as is.
        talanRealtorSignupSchema.city = params.cityModel
        // Firm and INN are set only when agency info is given; otherwise those schema fields are
        // left unset.
        params.agencyInfo?.let {
            talanRealtorSignupSchema.firm = it.agencyName
            talanRealtorSignupSchema.inn = it.inn
        }

        val request = Request.Builder()
                .addHeader("x-cid", "YOUR_CLIENT_ID")
                .addHeader("x-token", "")
                .url("${apiClient.basePath}/talan/auth/signup")
                .post(RequestBody.create(MediaType.parse("application/json"), JSON(apiClient).serialize(talanRealtorSignupSchema).toString()))
                .build()

        // Network failures throw IOException from execute(), which is not caught here and reaches
        // the caller.
        val response = okHttpClient.newCall(request).execute()
        // The body is read once as UTF-8 text and is null when the response has no body.
        val result_ = response.body()?.bytes()?.let { String(it, Charsets.UTF_8) }
        val code = response.code()
        // For example, 503 records an ApiException with that code and the raw body, and the caller
        // gets NoInternetException.
        if (code >= 500) {
            FirebaseCrashlytics.getInstance().recordException(ApiException(code, result_))
            throw ApiUseCase.NoInternetException()
        } else if (code in 400..499) {
            // A 4xx body is parsed as Message; malformed JSON throws JsonParseException, which is
            // caught and gives null.
            val message: String? = try {
                gson.fromJson(result_, Message::class.java)?.message
            } catch (e: JsonParseException) {
                null
            }
            // Falls back to the raw body, or an empty string with no body, so a 409 with non-JSON
            // text yields Error(409, that text).
            result = ResultRegister.Error(code, message ?: result_.orEmpty())
        }

        return result
    }

    class Params(
            val phone: String,
            val email: String,
            val firstName: String,
            val middleName: String,
            val lastName: String,
            val dateOfBirth: String,
            val cityModel: String,
            val agencyInfo: AgencyInfo? = null
    )

    /**
     * Shape of the 4xx error body; only message is read.
     */
    private class Message (
            val code: Int,
            val message: String
    )

    /**
     * Error keeps the HTTP code alongside the message.
     */
    sealed class ResultRegister {
        object Success : ResultRegister()
        class Error(val code: Int, val message: String) : ResultRegister()
    }
}
