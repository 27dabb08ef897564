/*
 * Asks the auth API, as the realtor app type, whether a phone number is known and maps the
 * returned communication status to a login state. Phone confirmation, deleted, and known phones
 * without a name all lead to NotAuthorizated carrying the phone. Any other status is recorded to
 * Crashlytics and then thrown.
 */
package ru.syneren.talan.interactor.login

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.TalanAuthApi
import ru.syneren.sl.model.CommunicationStatus
import ru.syneren.sl.model.PhoneCheckRequest

class IsRegisteredPhoneUseCase(
    private val talanAuthApi: TalanAuthApi
): UseCase<IsRegisteredPhoneUseCase.State, IsRegisteredPhoneUseCase.Params> {

    /**
     * The result comes from one API call; params.name matters only when the status is EXISTS.
     */
    override suspend fun execute(params: Params, scope: CoroutineScope): State {
        val result = talanAuthApi.postTalanAuthCommunicationCheck(PhoneCheckRequest().phone(params.phone).appType(
            PhoneCheckRequest.AppTypeEnum.REALTOR))
        return when(result.status) {
            CommunicationStatus.StatusEnum.PHONE_CONFIRMATION_REQUIRED -> State.NotAuthorizated(params.phone)
            CommunicationStatus.StatusEnum.REGISTRATION_IN_PROGRESS -> State.RegisterInProgress
            CommunicationStatus.StatusEnum.DELETED -> State.NotAuthorizated(params.phone)
            CommunicationStatus.StatusEnum.NOT_EXISTS -> State.NotRegistered(params.phone)
            CommunicationStatus.StatusEnum.EXISTS -> {
                // A known phone counts as authorized only when the caller passes a name, so
                // Params(phone = p) with no name yields NotAuthorizated(p).
                if (params.name != null) {
                    State.Authorizated
                } else {
                    State.NotAuthorizated(params.phone)
                }
            }
            else -> {
                val exception = Exception("exist exception")
                FirebaseCrashlytics.getInstance().recordException(exception)
                throw exception
            }
        }
    }

    /**
     * NotAuthorizated and NotRegistered keep the phone for the next screen; the other two outcomes
     * carry no data.
     */
    sealed class State {
        object Authorizated : State()
        class NotAuthorizated(val phone: String) : State()
        class NotRegistered(val phone: String) : State()
        object RegisterInProgress : State()
    }

    /**
     * name defaults to null, which makes an EXISTS phone map to NotAuthorizated.
     */
    class Params (
        val name: String? = null,
        val phone: String
    )
}
