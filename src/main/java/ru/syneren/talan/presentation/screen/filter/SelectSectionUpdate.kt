/*
 * Acts as a function on a NewApartmentsFilter that adds or removes one entrance in its selected
 * sections, chosen by isChecked; only additions are logged.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

internal class SelectSectionUpdate(
    private val isChecked: Boolean,
    private val selected: String,
    private val presenter: FilterControllerPresenter,
) : (NewApartmentsFilter) -> Unit {
    override fun invoke(filter: NewApartmentsFilter) {
        if (isChecked)
            // The log call runs after add whatever add returns, so checking an entrance already
            // selected still logs it.
            filter.selectedSections.add(selected)
                .also { presenter.statistic.logSelectHouseEntrance(selected) }
        else filter.selectedSections.remove(selected)
    }

}
