/*
 * Holds a callback request's form values; sendRequestForCall in SupportApi sends them, using
 * REASON as the ticket reason.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

class RequestForCall(
        val userId: String,
        val operatorId: String,
        val name: String,
        val phone: String,
        val cityName: String,
        val timeToCall: String) {

    companion object {
        const val REASON = "callback"
    }

}
