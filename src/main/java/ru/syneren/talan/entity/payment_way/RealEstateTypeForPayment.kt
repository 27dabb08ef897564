/*
 * Maps each real estate type to the string the server uses, and back again through from.
 */
package ru.syneren.talan.entity.payment_way

enum class RealEstateTypeForPayment(val serverName: String) {
    HOUSE("houses"),
    COMMERCIAL("commercial"),
    NEW("newBuildings"),
    SECOND("secondary"),
    PANTRY("pantries"),
    GARAGE("garages");

    companion object {
        fun from(value: String): RealEstateTypeForPayment {
            // Throws if no entry's serverName equals value.
            return RealEstateTypeForPayment.values().single { it.serverName == value }
        }
    }
}
