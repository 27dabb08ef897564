/*
 * Stores the apartment number in a new-apartments filter; null clears the number and is not
 * logged, while a non-null number is sent to statistics.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

class OnNumberChangedAction(
    private val number: Int?,
    private val presenter: FilterControllerPresenter
) : (NewApartmentsFilter) -> Unit {

    override fun invoke(apartmentFilters: NewApartmentsFilter) {
        apartmentFilters.number = number
        number?.let { presenter.statistic.logSelectNumberApartment(it) }
    }
}
