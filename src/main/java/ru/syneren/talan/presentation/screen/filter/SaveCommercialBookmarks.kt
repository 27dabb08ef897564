/*
 * Hands commercial filters to the presenter's setLogCreateBookmarks, paired with
 * LogCreateBookmarkCommercial as the statistics logger for bookmark creation.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.CommercialFilters

internal class SaveCommercialBookmarks(
    private val presenter: FilterControllerPresenter
): (CommercialFilters) -> Unit {

    override fun invoke(filters: CommercialFilters) {
        presenter.setLogCreateBookmarks(
            filters, LogCreateBookmarkCommercial)
    }

}
