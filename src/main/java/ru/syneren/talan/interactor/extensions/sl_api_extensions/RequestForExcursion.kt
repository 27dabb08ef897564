/*
 * Holds an excursion request's form values; sendRequestForExcursion sends them with REASON as the
 * ticket reason.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

class RequestForExcursion(
        val userId: String,
        val operatorId: String,
        val name: String,
        val phone: String,
        val cityName: String) {

    companion object {
        const val REASON = "excursion"
    }

}
