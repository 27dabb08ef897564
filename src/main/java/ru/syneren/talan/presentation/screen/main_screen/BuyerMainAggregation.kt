/*
 * Holds the real estate type list and room count info list together.
 */
package ru.syneren.talan.presentation.screen.main_screen

import ru.syneren.talan.entity.RoomCountInfo

class BuyerMainAggregation(
    val realEstateTypes: List<BuyerMainRealEstateType>,
    val roomCountInfoes: List<RoomCountInfo>,
)
