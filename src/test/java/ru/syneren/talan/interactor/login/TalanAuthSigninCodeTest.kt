/*
 * Runs TalanAuthSigninCode and TalanAuthSigninCodeConfirmation against a MockWebServer whose
 * dispatcher answers three auth paths and records every request. The ApiClient, the Api wrappers,
 * an in-memory Storage and a do-nothing Session are built for each test instance and shared by the
 * use cases, so the assertions read both the recorded requests and what the use case wrote into
 * Storage. The run helper executes each suspend use case on the IO dispatcher while the test
 * thread keeps idling the main looper.
 */
package ru.syneren.talan.interactor.login

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.syneren.sl.ApiClient
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.AuthApi
import ru.syneren.sl.api.TalanAuthApi
import ru.syneren.sl.api.UsersApi
import ru.syneren.talan.data.preference.PublicPreferences
import ru.syneren.talan.entity.Location
import ru.syneren.talan.interactor.SendPushTokenUseCase
import ru.syneren.talan.interactor.UpdateAppMetricaDeviceId
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.interactor.source.UserSessionDurationStorage
import java.util.Collections

/**
 * The SMS login pair against a fake TalanAuthApi server: the code is asked only for a number that
 * has an account, a wrong code is refused, the right one stores the token, uid and phone and puts
 * the token into the header of later calls.
 */
@RunWith(RobolectricTestRunner::class)
class TalanAuthSigninCodeTest {

    private val phone = "9001234567"
    /**
     * The list is synchronized because the dispatcher appends from the server's threads while the
     * test thread reads it.
     */
    private val requests: MutableList<RecordedRequest> = Collections.synchronizedList(mutableListOf())
    private val server = MockWebServer().apply {
        setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // The body is read from a clone, so the recorded request keeps its unread body for
                // the assertions later; an empty body parses as an empty object.
                val body = request.body.clone().readUtf8().let { if (it.isEmpty()) JsonObject() else JsonParser().parse(it).asJsonObject }
                // Only the phone value held in the phone field counts as registered, and only code
                // 1234 for that phone confirms; a wrong code gets a 400 answer and any other path
                // gets 404.
                return when (request.path) {
                    "/talan/auth/communication/check" -> json(
                        """{"status":"${if (body["phone"].asString == phone) "EXISTS" else "NOT_EXISTS"}"}""")
                    "/talan/auth/signin/code" -> MockResponse().setResponseCode(204)
                    "/talan/auth/signin/code/confirmation" ->
                        if (body["phone"].asString == phone && body["code"].asString == "1234") {
                            // This answer carries the cid, token and uid that the use case is
                            // expected to store.
                            json("""{"x-cid":"c1","x-token":"tok-1","x-uid":"uid-1"}""")
                        } else {
                            json("""{"code":400,"message":"wrong code"}""").setResponseCode(400)
                        }
                    else -> json("""{"code":404,"message":"no such endpoint"}""").setResponseCode(404)
                }
            }
        })
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private val okHttpClient = OkHttpClient()
    /**
     * trimEnd drops the root URL's trailing slash before endpoint paths are appended to it.
     */
    private val apiClient = ApiClient().setHttpClient(okHttpClient).setBasePath(server.url("/").toString().trimEnd('/'))
    private val talanAuthApi = TalanAuthApi(apiClient)
    private val usersApi = UsersApi(apiClient)
    private val storage = Storage()

    /**
     * The confirmation use case gets the same Storage as the push-token and AppMetrica use cases,
     * so the calls those make next can see what the confirmation stored.
     */
    private val confirmation = TalanAuthSigninCodeConfirmation(
        apiClient, talanAuthApi, storage, Session(),
        PublicPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("public", 0)),
        SendPushTokenUseCase(usersApi, storage), UpdateAppMetricaDeviceId(usersApi, storage), okHttpClient
    )

    @After
    fun tearDown() = server.shutdown()

    /** Runs the use case off the main thread while the test thread keeps the main looper going. */
    private fun <T> run(block: suspend CoroutineScope.() -> T): T {
        // async starts the block on an IO thread at once; the loop below idles the main looper
        // every 5 ms until the block finishes, so any work it posts to the main thread can run.
        val deferred = GlobalScope.async(Dispatchers.IO, block = block)
        while (!deferred.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // runBlocking only collects the result and rethrows the block's exception, which is how
        // ApiException reaches the test's catch.
        return runBlocking { deferred.await() }
    }

    @Test
    fun codeIsRequestedWithTheCaptchaOnlyForANumberWithAnAccount() {
        val signinCode = TalanAuthSigninCode(AuthApi(apiClient), okHttpClient, apiClient, talanAuthApi, IsRegisteredPhoneUseCase(talanAuthApi))

        // The number is written with spaces, brackets and a +7 prefix; the request sent for the
        // known number must carry the bare ten digits, which shows the use case normalises it.
        val unknown = run { signinCode.execute(TalanAuthSigninCode.Params("+7 (900) 000-00-00", "captcha-1"), this) }
        assertTrue(unknown is IsRegisteredPhoneUseCase.State.NotRegistered)
        // An unregistered number stops the flow before a code is ever requested.
        assertTrue(requests.none { it.path == "/talan/auth/signin/code" })

        val known = run { signinCode.execute(TalanAuthSigninCode.Params("+7 (900) 123-45-67", "captcha-1"), this) }
        assertTrue(known is IsRegisteredPhoneUseCase.State.NotAuthorizated)
        val sent = JsonParser().parse(requests.single { it.path == "/talan/auth/signin/code" }.body.readUtf8()).asJsonObject
        assertEquals(phone, sent["phone"].asString)
        assertEquals("captcha-1", sent["captcha"].asString)
    }

    @Test
    fun wrongCodeIsRefusedAndNothingIsStored() {
        try {
            // Code 0000 makes the confirmation endpoint answer 400.
            run { confirmation.execute(TalanAuthSigninCodeConfirmation.Params("0000", "+7 900 123-45-67"), this) }
            fail("a wrong code must be refused")
        } catch (e: ApiException) {
            assertEquals(400, e.code)
        }
        // Storage starts with empty strings, so an empty value here means nothing was written.
        assertEquals("", storage.token)
        assertEquals("", storage.uid)
    }

    @Test
    fun rightCodeStoresTokenUidAndPhoneAndSignsLaterCalls() {
        run { confirmation.execute(TalanAuthSigninCodeConfirmation.Params("1234", "+7 900 123-45-67"), this) }

        assertEquals("tok-1", storage.token)
        assertEquals("uid-1", storage.uid)
        assertEquals(phone, storage.confirmedPhone)
        // The AppMetrica id is posted to the signed-in user with the new token.
        val userUpdate = requests.last { it.path == "/dynamic/user/uid-1" && it.method == "POST" }
        assertEquals("tok-1", userUpdate.getHeader("x-token"))
    }

    /**
     * An in-memory UserDataStorage: the put methods write plain fields that the tests read back,
     * and clean resets the token, uid and phone.
     */
    private class Storage : UserDataStorage {
        override var userSelectedCityId: String? = null
        override var token = ""
        override var confirmedPhone = ""
        override var uid = ""
        override var guid = ""
        override var appmetricaDeviceId = ""
        override var appsFlyerUID = ""
        override var lastUserLocation: Location? = null
        override fun setUserSelectedCity(cityId: String, cityName: String, uid: String) { userSelectedCityId = cityId }
        override fun putToken(token: String) { this.token = token }
        override fun putConfirmedPhone(phone: String) { confirmedPhone = phone }
        override fun putUid(uid: String) { this.uid = uid }
        override fun putGuid(guid: String) { this.guid = guid }
        override fun clean() { token = ""; uid = ""; confirmedPhone = "" }
    }

    /**
     * A Session with zero counters and writers that do nothing; the confirmation use case needs
     * one, but these tests check nothing about session time.
     */
    private class Session : UserSessionDurationStorage {
        override val launchCounter = 0
        override val appInstallationTime = 0L
        override var popupDelay = 0L
        override var popupReserveDelay = 0L
        override var popupAppRatingDelay = 0L
        override fun putAppInstallationTime(timeStamp: Long) {}
        override fun setSessionStartTime(currentSessionStartTimeStamp: Long) {}
        override fun setSessionEndTime(currentSessionEndTimeStamp: Long) = 0L
        override fun getSessionDuration(update: Boolean) = 0L
        override fun updateSessionDurationAndDelays() {}
        override fun resetSessionDuration() {}
    }
}
