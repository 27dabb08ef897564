package ru.syneren.talan.interactor.filterstructure

import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByComplexRealEstateType
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByRealEstateType
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByRoomCount
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.FilterBuilder

/**
 * Maps each builder kind to request params. The when has no else, so a new FilterBuilder subtype
 * will not compile until handled here.
 */
fun FilterBuilder.build(): BuildFilterStructureUseCase.Params {
    return when (this) {
        is ByComplexRealEstateType -> {
            BuildFilterStructureUseCase.Params(
                cityId = cityId,
                realEstateId = realEstateType,
                residentialComplexId = complex,
                dataType = dataType
            )
        }
        is ByRealEstateType -> {
            BuildFilterStructureUseCase.Params(
                cityId = cityId,
                realEstateId = realEstateType,
                dataType = dataType
            )
        }
        is ByRoomCount -> {
            // ByRoomCount passes neither complex nor dataType, so those take the Params defaults.
            BuildFilterStructureUseCase.Params(
                cityId = cityId,
                realEstateId = realEstateType
            )
        }
    }
}
