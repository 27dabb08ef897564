/*
 * Lists real-estate kinds with their server names and maps a server name back to a kind, either
 * throwing or returning null when nothing matches.
 */
package ru.syneren.talan.entity

enum class RealEstateType(
    val serverName: String
) {
    NEW("Apartment"),
    HOUSE("House"),
    COMMERCIAL("Commerce"),
    /**
     * Neither lookup checks "second", so SECOND is never returned from a server name.
     */
    SECOND("second"),
    PANTRY("Pantry"),
    GARAGE("Garage");

    companion object {
        fun valueOfServerName(name: String) =
            when(name) {
                PANTRY.serverName -> PANTRY
                GARAGE.serverName -> GARAGE
                NEW.serverName -> NEW
                HOUSE.serverName -> HOUSE
                COMMERCIAL.serverName -> COMMERCIAL
                else -> throw NotFoundRealEstateTypeByServerName()
            }

        /**
         * Uses the same mapping as valueOfServerName but accepts null, and returns null where that
         * method would throw.
         */
        fun valueOfServerNameOrNull(name: String?) =
            when(name) {
                PANTRY.serverName -> PANTRY
                GARAGE.serverName -> GARAGE
                NEW.serverName -> NEW
                HOUSE.serverName -> HOUSE
                COMMERCIAL.serverName -> COMMERCIAL
                else -> null
            }
    }

    class NotFoundRealEstateTypeByServerName: Exception()
}
