/*
 * Serializable filter that selects by city and real estate type, overriding the properties it
 * shares with FilterBuilder.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.residential.DataType

/**
 * When omitted, the promotion flag defaults to false and the data type to DataType.ALL.
 */
@Serializable
data class ByRealEstateType(
    override val cityId: String,
    override val realEstateType: RealEstateType,
    override val onlyWithPromotion: Boolean = false,
    val dataType: DataType = DataType.ALL
) : FilterBuilder()
