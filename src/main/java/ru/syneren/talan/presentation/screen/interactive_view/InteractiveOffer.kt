/*
 * Holds one garage or pantry offer of a building in a complex, with its minimum price.
 */
package ru.syneren.talan.presentation.screen.interactive_view

data class InteractiveOffer(
    val buildingId: String,
    val buildingNumber: String,
    val complexName: String,
    val complexId: String,
    val minPrice: Float,
    val type: Type
) {
    enum class Type {
        GARAGE,
        PANTRY
    }
}
