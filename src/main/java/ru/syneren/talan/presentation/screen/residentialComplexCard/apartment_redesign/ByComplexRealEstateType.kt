/*
 * A serializable FilterBuilder that narrows results to one complex and one data type within a city
 * and real estate type, with the promotion-only filter off unless set.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.residential.DataType

@Serializable
data class ByComplexRealEstateType(
    override val cityId: String,
    override val realEstateType: RealEstateType,
    override val onlyWithPromotion: Boolean = false,
    val complex: OfferGroupModel,
    val dataType: DataType
) : FilterBuilder()
