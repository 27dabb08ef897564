package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

internal class ResidentialOfferForNewApartments(
    private val presenter: FilterControllerPresenter
): (NewApartmentsFilter) -> Unit {

    /**
     * The selection keeps the order of offerGroupModels. Selected ids that match no model are
     * dropped, so empty models give an empty selection.
     */
    override fun invoke(filters: NewApartmentsFilter) {
        // a complex counts as selected when its id is found among the selected ones
        presenter.viewMethods.showResidentialOffer(
            filters.offerGroupModels,
            selectedItems = filters.offerGroupModels.filter { model ->
                filters.selectedComplexes.find { it == model.id } != null
            }
        )

    }

}
