/*
 * Displays the residential offer choice for pantry filters. Every complex passed to the
 * constructor is listed, and those whose id equals the filter's single selectedComplex are marked
 * as selected.
 */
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
                // Matches by id against the single selectedComplex.
                filters.selectedComplex == it.id
            }
        )
    }

}
