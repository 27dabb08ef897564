/*
 * Replaces the single selected complex of the garage filters with the given complex id, after
 * running the dismiss callback, then asks the presenter to update aggregation.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.interactor.filterstructure.GarageFilters

class NewResidentialComplexGarageFiltersAction(
    private val dismiss: () -> Unit,
    private val offerGroupModel: OfferGroupModel,
    private val presenter: FilterControllerPresenter
) : (GarageFilters) -> Unit {

    override fun invoke(filter: GarageFilters) {
        dismiss()
        filter.selectedComplex = offerGroupModel.id
        presenter.updateAggregation()
    }
}
