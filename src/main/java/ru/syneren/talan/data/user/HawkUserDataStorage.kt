/*
 * Keeps the signed-in user's uid, guid, token, confirmed phone, analytics ids, selected city and
 * last location in a Preferences store, behind the UserDataStorage interface. On construction,
 * unless a done flag is already set, the non-blank values of eight keys are copied once from Hawk
 * into the preferences. Writes go through a delete and a put on separate applied editors, and
 * reads go straight to the preferences, so no value is cached in a field. Selecting a city stores
 * its id at once and sends its name in the background, recording the sent name so that a repeat
 * selection of the same name is skipped.
 */
package ru.syneren.talan.data.user

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import mu.KLogging
import ru.syneren.talan.data.preference.HawkDelegate
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.Location
import ru.syneren.talan.interactor.SendUserSelectedCityUseCase
import ru.syneren.talan.interactor.common.retryUntilSuccess
import ru.syneren.talan.interactor.source.UserDataStorage
import kotlin.coroutines.CoroutineContext

/**
 * workContext is the coroutine context the background city send runs in.
 */
internal class HawkUserDataStorage(
    private val sendUserSelectedCityUseCase: SendUserSelectedCityUseCase,
    private val workContext: CoroutineContext,
    private val publicPreferences: Preferences,
    private val hawkDelegate: HawkDelegate
) :
    UserDataStorage {

    init {
        // The copy runs in the inner class's init. The instance itself is not kept, and the done
        // mark stored after it keeps later constructions from copying again.
        if (!publicPreferences.getBoolean(migrationDoneKey)) {
            MigrationUserToPublicStorage()
            publicPreferences.editor().putBoolean(migrationDoneKey, true).apply()
        }
    }

    /**
     * Copies values kept in Hawk into the public preferences.
     */
    inner class MigrationUserToPublicStorage {

        init {
            // Each read defaults to "", and the isNullOrBlank checks below also skip null, so a
            // missing, empty or whitespace-only Hawk value is not copied and leaves any existing
            // preference value untouched.
            val uid = hawkDelegate.get<String>(uidKey, "")
            val token = hawkDelegate.get<String>(tokenKey, "")
            val confirmedPhone = hawkDelegate.get<String>(confirmedPhoneKey, "")
            val appmetricaDeviceId = hawkDelegate.get<String>(appmetricaDeviceIdKey, "")
            val cityName = hawkDelegate.get<String>(cityNameKey, "")
            val appsFlyerId = hawkDelegate.get<String>(appsFlyerIdKey, "")
            val lastUserLocation = hawkDelegate.get<String>(lastUserLocationKey, "")
            val userSelectedCity = hawkDelegate.get<String>(userSelectedCityKey, "")

            // Each key is written under the same name it had in Hawk, through its own editor
            // applied at once.
            if (!uid.isNullOrBlank()) {
                publicPreferences.editor()
                    .putString(uidKey, uid)
                    .apply()
            }
            if (!token.isNullOrBlank()) {
                publicPreferences.editor()
                    .putString(tokenKey, token)
                    .apply()
            }
            if (!confirmedPhone.isNullOrBlank()) {
                publicPreferences.editor()
                    .putString(confirmedPhoneKey, confirmedPhone)
                    .apply()
            }
            if (!appmetricaDeviceId.isNullOrBlank()) {
                publicPreferences.editor()
                    .putString(appmetricaDeviceIdKey, appmetricaDeviceId)
                    .apply()
            }
            if (!cityName.isNullOrBlank()) {
                publicPreferences.editor()
                    .putString(cityNameKey, cityName)
                    .apply()
            }
            if (!appsFlyerId.isNullOrBlank()) {
                publicPreferences.editor()
                    .putString(appsFlyerIdKey, appsFlyerId)
                    .apply()
            }
            if (!lastUserLocation.isNullOrBlank()) {
                publicPreferences.editor()
                    .putString(lastUserLocationKey, lastUserLocation)
                    .apply()
            }
            if (!userSelectedCity.isNullOrBlank()) {
                publicPreferences.editor()
                    .putString(userSelectedCityKey, userSelectedCity)
                    .apply()
            }
        }
    }

    override fun putUid(uid: String) {
        Log.i("Auth", "putUid =$uid")
        // The delete is applied before the put, so the key ends up holding the new value; swapping
        // the two lines would leave it removed.
        publicPreferences.editor().delete(uidKey).apply()
        publicPreferences.editor().putString(uidKey, uid).apply()
    }

    override val guid: String get() {
        // guid is not among the migrated keys, so it holds a value only after putGuid.
        return publicPreferences.getString(guidKey)
    }

    override fun putGuid(guid: String) {
        publicPreferences.editor().delete(guidKey).apply()
        publicPreferences.editor().putString(guidKey, guid).apply()
    }

    override val uid: String get() {
        return publicPreferences.getString(uidKey)
    }

    override fun putToken(token: String) {
        Log.i("Auth", "putToken")
        publicPreferences.editor().delete(tokenKey).apply()
        publicPreferences.editor().putString(tokenKey, token).apply()
    }

    override val token: String get() {
        val token = publicPreferences.getString(tokenKey)
        Log.i("Auth", "getToken")
        return token
    }

    override fun putConfirmedPhone(phone: String) {
        Log.i("Auth", "putConfirmedPhone =$phone")
        publicPreferences.editor().delete(confirmedPhoneKey).apply()
        publicPreferences.editor().putString(confirmedPhoneKey, phone).apply()
    }

    override val confirmedPhone: String get() {
        val confirmedPhone = publicPreferences.getString(confirmedPhoneKey)
        Log.i("Auth", "getConfirmedPhone =$confirmedPhone")
        return confirmedPhone
    }

    override var appmetricaDeviceId: String
        get() {
            return publicPreferences.getString(appmetricaDeviceIdKey)
        }

        set(value) {
            publicPreferences.editor().delete(appmetricaDeviceIdKey).apply()
            publicPreferences.editor().putString(appmetricaDeviceIdKey, value).apply()
        }

    override var appsFlyerUID: String
        get() {
            return publicPreferences.getString(appsFlyerIdKey)
        }

        set(value) {
            publicPreferences.editor().delete(appsFlyerIdKey).apply()
            publicPreferences.editor().putString(appsFlyerIdKey, value).apply()
        }

    private var _userSelectedCityId: String?
        get() {
            // A stored empty string reads as null, for example "" gives null and "42" gives "42".
            return publicPreferences.getString(userSelectedCityKey)?.let {
                if (it.isEmpty()) {
                    null
                } else {
                    it
                }
            }
        }
        set(value) {
            // A null assignment writes nothing and the previous id stays, which is why clean
            // assigns "" instead.
            if (value != null) {
                publicPreferences.editor().delete(userSelectedCityKey).apply()
                publicPreferences.editor().putString(userSelectedCityKey, value).apply()
            }
        }

    override fun setUserSelectedCity(cityId: String, cityName: String, uid: String) {
        _userSelectedCityId = cityId
        // The id is saved before the send is launched, so userSelectedCityId reflects the choice
        // even while the request is still pending or failing.
        GlobalScope.retryUntilSuccess(workContext, 1_000) {
            // The city was already sent, nothing to do
            if (publicPreferences.getString(cityNameKey) == cityName) {
                return@retryUntilSuccess
            }
            try {
                logger.debug { "Try to sendYandexMetrica user's selected City" }
                sendUserSelectedCityUseCase.makeRequest(
                    SendUserSelectedCityUseCase.Params(
                        cityName,
                        uid
                    ), this
                )
                // The name is recorded only after makeRequest returns without throwing, so a
                // failed send leaves the old name and the check above will not skip a later
                // attempt.
                publicPreferences.editor().delete(cityNameKey).apply()
                publicPreferences.editor().putString(cityNameKey, cityName).apply()
                logger.debug { "Successfully sendYandexMetrica user's selected city" }
            } catch (e: Throwable) {
                logger.debug(e) { "Exception while sending user's selected city" }
                // Rethrown so the failure leaves the block instead of counting as a completed
                // send.
                throw e
            }
        }
    }

    /**
     * Reads through the private property, so an empty stored id, as left by clean, is reported as
     * null.
     */
    override val userSelectedCityId: String? get() = _userSelectedCityId

    /**
     * guid, the analytics ids and the last location are left in place.
     */
    override fun clean() {
        Log.i("Auth", "clean")
        publicPreferences.editor().delete(uidKey).apply()
        publicPreferences.editor().delete(tokenKey).apply()
        publicPreferences.editor().delete(confirmedPhoneKey).apply()
        publicPreferences.editor().delete(cityNameKey).apply()
        // An empty string rather than null, because the setter ignores null. The getter maps empty
        // to null, so after clean the selected city id reads as null. The sent city name is removed,
        // so a later selection of the same name is sent again.
        _userSelectedCityId = ""
    }

    /**
     * Runs request in a coroutine launched on GlobalScope with workContext, and repeats it for as
     * long as it throws.
     */
    private inline fun retryUntilSuccess(
        requestDelay: Long,
        crossinline request: suspend (CoroutineScope) -> Unit
    ) {
        GlobalScope.launch(workContext) {
            // TODO find better way to do it
            do {
                // Any Throwable marks the attempt as failed; a normal return marks it done.
                val failed = try {
                    request(this);false
                } catch (ex: Throwable) {
                    true
                }
                // The delay follows every attempt, the last successful one included; for example,
                // two failures and then a success make three calls and three waits of requestDelay
                // each before the coroutine ends.
                delay(requestDelay)
            } while (failed)
        }
    }

    override var lastUserLocation: Location?
        get() {
            val lastUserLocationJson = publicPreferences.getString(lastUserLocationKey)
            // A missing or blank value reads as null; otherwise the JSON is decoded with the
            // Location serializer, and malformed JSON makes decodeFromString throw out of this
            // getter.
            return if (lastUserLocationJson.isNullOrBlank()) {
                null
            } else {
                Json.decodeFromString(Location.serializer(), lastUserLocationJson)
            }
        }

        set(value) {
            // Assigning null writes nothing, so the stored location cannot be cleared through this
            // setter, and clean does not remove it either.
            if (value != null) {
                publicPreferences.editor().delete(lastUserLocationKey).apply()
                publicPreferences.editor().putString(
                    lastUserLocationKey,
                    Json.encodeToString(Location.serializer(), value)
                ).apply()
            }
        }

    /**
     * KLogging supplies the logger used in setUserSelectedCity. The uid, guid, token, confirmed
     * phone and migration flag keys share keyPrefix, while the other keys are plain names.
     */
    private companion object : KLogging() {
        private const val keyPrefix = "7e6bfdd6-b3e9-4dba-b651-f290660a31ea_"
        private const val uidKey = "${keyPrefix}UID"
        private const val guidKey = "${keyPrefix}GUID"
        private const val tokenKey = "${keyPrefix}TOKEN"
        private const val confirmedPhoneKey = "${keyPrefix}CONFIRMED_PHONE"
        private const val appmetricaDeviceIdKey = "appmetrica_device_id_key"
        private const val cityNameKey = "cityNameKey"
        private const val appsFlyerIdKey = "apps_flyer_id"
        private const val userSelectedCityKey = "user_selected_city"
        private const val lastUserLocationKey = "last_user_location"
        /**
         * Written once after the Hawk copy; while it is set, later constructions skip the
         * migration.
         */
        private const val migrationDoneKey = "${keyPrefix}HAWK_MIGRATION_DONE"
    }
}
