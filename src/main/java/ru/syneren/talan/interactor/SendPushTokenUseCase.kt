/*
 * Finds a push token and sends it to the server for the stored user. The token comes from Params,
 * or else from Firebase Messaging. After checking the stored uid, the token and the stored user
 * token, the code loads the user and puts an Android push-token communication. It then replaces
 * the "app_type" property with "realtor" and posts the whole user back. If the communication put
 * fails, the failure is only logged and the update post still runs.
 */
package ru.syneren.talan.interactor

import android.util.Log

import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.UsersApi
import ru.syneren.sl.model.Communication
import ru.syneren.sl.model.IPropertyValue
import ru.syneren.talan.interactor.source.UserDataStorage

class SendPushTokenUseCase(
    private val usersApi: UsersApi,
    private val userDataStorage: UserDataStorage,
) : UseCase<Unit, SendPushTokenUseCase.Params> {

    override suspend fun execute(params: Params,scope: CoroutineScope) {
        // A supplied token skips Firebase. Otherwise the listener resumes the coroutine with the
        // task result. A failed task gives null, which the run block logs, and pushToken stays
        // null.
        val pushToken = params.pushToken?.also { Log.d("JCD","push_token $it") }
            ?: suspendCoroutine<String?> { continuation ->
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        val result = runCatching {
                            // Reading the result of a failed task throws, and runCatching turns
                            // that into a logged null.
                            task.result.also { Log.d("JCD","push_token $it") }
                        }.onFailure { Log.e("JCD","",it) }.getOrNull()

                        continuation.resume(result)
                    }
            }?: run {
            Log.e("JCD","Push token is empty", Exception())
            null
        }

        val uid = userDataStorage.uid
        val userToken = userDataStorage.token

        Log.d("JCD", "uid '$uid' push_token '$pushToken' user_token '${if (userToken.isEmpty()) "" else "***"}'")

        if (uid.isEmpty()) {
            Log.e("SendPush", "uid is empty")
            return
        }

        // A null token passes this check so that a stored token can be resent; only an empty
        // string stops here.
        if (pushToken != null && pushToken.isEmpty()) {
            Log.e("SendPush", "push token is empty")
            return
        }

        if (userToken.isEmpty()) {
            Log.e("SendPush", "user token is empty")
            return
        }

        val user = usersApi.getDynamicUserByUserid(uid)

        user.apply {
            try {
                // When pushToken is null and the user has no stored Android push token, the value
                // sent is null.
                usersApi.putDynamicUserByUseridCommunication(
                    this.uid,
                    Communication()
                        .type(Communication.TypeEnum.ANDROIDPUSHTOKEN)
                        // Without a fresh token, resend the last stored one
                        .value(pushToken ?: communications.lastOrNull { it.type == Communication.TypeEnum.ANDROIDPUSHTOKEN }?.value)
                )
                Log.i("SendPushTokenUseCase", "Successfully send user's push token")
                Log.d("JCD","push_token $pushToken")
            } catch (e: Throwable) {
                Log.e("SendPushTokenUseCase", "Unable to send user's pushToken")
            }
        }

        // All existing "app_type" entries are removed first, so the list ends with exactly one,
        // set to "realtor".
        user.properties = user.properties ?: mutableListOf()
        user.properties!!.removeAll { it.key == "app_type" }
        user.properties!!.add(
            IPropertyValue()
                .key("app_type")
                .value(listOf("realtor"))
                .type(IPropertyValue.TypeEnum.IPSTRING)
        )

        // The value changes only when the user has exactly one Android push-token entry and
        // pushToken is not null. With no such entry or with several, the stored values are posted
        // unchanged.
        user.communications.singleOrNull { it.type == Communication.TypeEnum.ANDROIDPUSHTOKEN }
            ?.takeIf { pushToken != null }
            ?.value = pushToken

        usersApi.postDynamicUserUpdateByUserid(uid, user)
    }

    class Params(
        val pushToken: String? = null
    )
}
