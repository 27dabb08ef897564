package ru.syneren.talan.presentation.screen.filter

import kotlinx.coroutines.CoroutineScope

import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.FilterStructure

// Missing city or real estate model falls back to the ones of the initial filter structure
suspend fun CoroutineScope.loadFilters(
    realEstateModel: RealEstateModel?,
    presenter: FilterControllerPresenter,
    cityModel: CityModel?
): FilterStructure = presenter.buildFilterStructureUseCase.execute(
    BuildFilterStructureUseCase.Params(
        cityModel?.id ?: presenter.run { viewInitialState.filterStructure.cityModel.id },
        RealEstateType.valueOfServerName(
            realEstateModel?.name ?: presenter.run { viewInitialState.filterStructure.realEstateModel.name }
        )
    ), this
)
