package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.CommercialFilters

internal class ResidentialOfferForCommercial(
    private val presenter: FilterControllerPresenter
): (CommercialFilters) -> Unit {

    /**
     * The selection keeps the order of offerGroupModels. Selected ids with no matching model are
     * silently ignored, and no models means nothing is selected.
     */
    override fun invoke(filters: CommercialFilters) {
        // a complex counts as selected when its id is found among the selected ones
        presenter.viewMethods.showResidentialOffer(
            filters.offerGroupModels,
            selectedItems = filters.offerGroupModels.filter { model ->
                filters.selectedComplexes.find { it == model.id } != null
            }
        )
    }

}
