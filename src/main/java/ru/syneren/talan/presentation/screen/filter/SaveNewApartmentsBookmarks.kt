/*
 * Follows the same flow as the commercial bookmark saver but for new-apartment filters:
 * setLogCreateBookmarks receives the filters plus LogCreateBookmarkNewApartments.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

internal class SaveNewApartmentsBookmarks(
    private val presenter: FilterControllerPresenter
): (NewApartmentsFilter) -> Unit {

    override fun invoke(filters: NewApartmentsFilter) {
        presenter.setLogCreateBookmarks(
            filters, LogCreateBookmarkNewApartments)
    }

}
