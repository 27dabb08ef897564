/*
 * Holds a trade-in application: owner name parts, property details, an images list and realtor
 * data. sendRequestForTradeIn maps each field to a ticket property, turning goodDesign and
 * lastFloor into one features list.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

class RequestForTradeIn(
    val userId: String,
    val operatorId: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val phone: String,
    val cityName: String,
    val address: String,
    val area: String,
    val yearOfConstruction: String,
    val rooms: String,
    val images: List<String>,
    val goodDesign: Boolean,
    val lastFloor: Boolean,
    val realtorName: String,
    val realtorSurname: String,
    val realtorAgency: String) {

    companion object {
        const val REASON = "trade-in"
    }

}
