/*
 * Serializable FilterBuilder variant that adds a required room count, held as a String, to the
 * shared city and type fields.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.RealEstateType

@Serializable
data class ByRoomCount(
    override val cityId: String,
    override val realEstateType: RealEstateType,
    override val onlyWithPromotion: Boolean = false,
    val roomCount: String
) : FilterBuilder()
