/*
 * Lets the presenter push new filter results into an open dialog.
 */
package ru.syneren.talan.presentation.buyer.interactive_view

import ru.syneren.talan.presentation.screen.interactive_view.FilteredInteractiveViewData

interface FilterDialogUpdater {
    fun update(data: FilteredInteractiveViewData)
}
