/*
 * Lists the sale statuses with their server texts and converts server values into them; both
 * converters treat anything they do not recognize as SOLD.
 */
package ru.syneren.talan.entity

import ru.syneren.sl.model.Estate

enum class OfferStatus(val serverName: String) {
    PRESALE("presale"),
    SALE("sale"),
    NOPRICE("noprice"),
    BOOKED("booked"),
    SOLD("sold");

    companion object {
        /**
         * Any Estate status other than the four listed, SOLD included, maps to SOLD.
         */
        fun getStatusFromServerName(serverName: Estate.StatusEnum): OfferStatus {
            return when (serverName) {
                Estate.StatusEnum.PRESALE -> PRESALE
                Estate.StatusEnum.SALE -> SALE
                Estate.StatusEnum.NOPRICE -> NOPRICE
                Estate.StatusEnum.BOOKED -> BOOKED
                else -> SOLD
            }
        }
        /**
         * Lowercases before matching, so "SALE" gives SALE; text that matches none of the four,
         * such as "sold" itself or an unknown value, gives SOLD.
         */
        fun getStatusFromServerName(serverName: String): OfferStatus {
            return when (serverName.lowercase()) {
                PRESALE.serverName -> PRESALE
                SALE.serverName -> SALE
                NOPRICE.serverName -> NOPRICE
                BOOKED.serverName -> BOOKED
                else -> SOLD
            }
        }
    }
}
