/*
 * Sends a registration request for an event. It reads the user's id from UserDataStorage, takes
 * the city and name from the event and formats the event date. It then loads the support operators
 * for "events", picks the one for the event's city, and passes all of this with the caller's name,
 * phone and email to sendRequestRegisterForEvent. A missing date or a missing operator stops it
 * with an exception before the request is sent.
 */
package ru.syneren.talan.interactor

import java.util.Objects

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.extensions.dateOrNull
import ru.syneren.talan.interactor.extensions.sl_api_extensions.RequestRegisterForEvent
import ru.syneren.talan.interactor.extensions.sl_api_extensions.cityId
import ru.syneren.talan.interactor.extensions.sl_api_extensions.sendRequestRegisterForEvent
import ru.syneren.talan.interactor.source.UserDataStorage

class RegisterForEventUseCase(
    private val userDataStorage: UserDataStorage,
    private val getSupportOperators: GetSupportOperators,
    private val supportApi: SupportApi): UseCase<Unit, RegisterForEventUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope) {
        val correspondenceId = userDataStorage.uid
        val town = params.eventModel.city.name
        val event = params.eventModel.name
        // eventDate is multiplied by 1000 before dateOrNull, so 1,700,000 becomes 1,700,000,000. A
        // null result makes requireNonNull throw with this message, before any operator lookup.
        val eventStartTime: String = Objects.requireNonNull<String>((params.eventModel.eventDate * 1000).dateOrNull(), "eventDate should not be null")
        // This starts the operator lookup, and the await below suspends until its result is ready.
        val operators = getSupportOperators.invoke("events", scope)
        // The operator serving the event's city
        val operator = operators.await().find {
            it.cityId == params.eventModel.city.id
        }?:throw Exception("Not Found Operator")

        supportApi.sendRequestRegisterForEvent(RequestRegisterForEvent(
            correspondenceId,
            operator.id.toString(),
            params.name,
            params.phone,
            params.email,
            town,
            eventStartTime,
            event
        ))
    }

    class Params(val name: String, val phone: String, val email: String, val eventModel: EventModel)
}
