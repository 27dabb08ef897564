/*
 * An offer group with optional images, phone and city, whose blocks start empty and are assigned
 * later.
 */
package ru.syneren.talan.presentation.screen.interactive_view

class AvailableOfferGroup(
    val id: String,
    val name: String,
    val defaultImage: String?,
    val pantryDefaultImage: String?,
    val garageDefaultImage: String?,
    val preorderPhone: String?,
    val cityId: String?,
    var availableBlocks: List<AvailableBlock> = emptyList()
)
