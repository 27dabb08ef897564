/*
 * Adds or removes one residential complex id in the commercial selected-complexes set, then asks
 * the presenter to update aggregation.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.interactor.filterstructure.CommercialFilters

class NewResidentialComplexCommercialFiltersAction(
    private val check: Boolean,
    private val offerGroupModel: OfferGroupModel,
    private val presenter: FilterControllerPresenter
) : (CommercialFilters) -> Unit {

    override fun invoke(filter: CommercialFilters) {
        // The set change is inverted relative to check: false adds the id, true removes it.
        if (!check) filter.selectedComplexes.add(offerGroupModel.id)
        else filter.selectedComplexes.remove(offerGroupModel.id)
        presenter.updateAggregation()
    }
}
