package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.interactor.filterstructure.GarageFilters

internal class ResidentialOfferForGarage(
    private val presenter: FilterControllerPresenter,
    private val complexes: List<OfferGroupModel>
): (GarageFilters) -> Unit {

    override fun invoke(filters: GarageFilters) {
        presenter.viewMethods.showResidentialOffer(complexes,
            selectedItems = complexes.filter {
                // Matches by name against the single selectedComplex, not by id. Every complex
                // sharing that name is marked selected.
                filters.selectedComplex == it.name
            }
        )
    }

}
