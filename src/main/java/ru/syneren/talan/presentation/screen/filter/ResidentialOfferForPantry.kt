package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.interactor.filterstructure.PantryFilters

internal class ResidentialOfferForPantry(
    private val presenter: FilterControllerPresenter,
    private val complexes: List<OfferGroupModel>
): (PantryFilters) -> Unit {

    override fun invoke(filters: PantryFilters) {
        presenter.viewMethods.showResidentialOffer(complexes,
            selectedItems = complexes.filter {
                // Matches by name against the single selectedComplex, not by id. Every complex
                // with that name is marked selected.
                filters.selectedComplex == it.name
            }
        )
    }

}
