/*
 * Holds an event sign-up; sendRequestRegisterForEvent sends every field, including eventDateBegin
 * exactly as given, with REASON as the ticket reason.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

class RequestRegisterForEvent(
    val userId: String,
    val operatorId: String,
    val name: String,
    val phone: String,
    val email: String,
    val cityName: String,
    val eventDateBegin: String,
    val eventName: String) {

    companion object {
        const val REASON = "events"
    }

}
