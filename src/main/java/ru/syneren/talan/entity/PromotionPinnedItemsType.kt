/*
 * Maps pinned-item type strings to enum constants, falling back to NONE when nothing matches.
 */
package ru.syneren.talan.entity

enum class PromotionPinnedItemsType(val value: String) {
    NONE("no"),
    ESTATE("estate"),
    INVEST("invest"),
    GARAGE("garage"),
    PANTRY("pantry"),
    CHESSBOARD("chessboard");

    companion object {
        /**
         * Linear search over all constants; an unknown string yields NONE.
         */
        fun fromValue(value: String) = values().firstOrNull { it.value == value } ?: NONE
    }
}
