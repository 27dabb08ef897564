/*
 * Serializable pair of a real estate type and a DataType value.
 */
package ru.syneren.talan.interactor.residential

import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.RealEstateType

@Serializable
data class RealEstateData(
    val realEstateType: RealEstateType,
    val type: DataType
)
