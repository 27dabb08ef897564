/*
 * Serializable sealed base for filters, each of which fixes a real-estate type, a city id and a
 * promotion-only flag.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.RealEstateType

@Serializable
sealed class FilterBuilder {
    abstract val realEstateType: RealEstateType
    abstract val cityId: String
    abstract val onlyWithPromotion: Boolean
}
