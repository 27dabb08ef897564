/*
 * Shows the residential offer choice on the presenter's viewMethods for garage filters. All
 * complexes given to the constructor are listed, and those whose id equals the filter's single
 * selectedComplex are marked as selected.
 */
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
                // Matches by id against the single selectedComplex.
                filters.selectedComplex == it.id
            }
        )
    }

}
