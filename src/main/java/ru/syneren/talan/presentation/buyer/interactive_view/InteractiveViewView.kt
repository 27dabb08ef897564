/*
 * Sets the contract between the interactive view presenter and its view. State holds the fields
 * the presenter writes through its stored proxy. Methods holds one-off commands.
 */
package ru.syneren.talan.presentation.buyer.interactive_view

import ru.syneren.talan.presentation.screen.interactive_view.FilteredInteractiveViewData
import ru.syneren.talan.presentation.screen.interactive_view.FilteredInteractiveViewDataWithPlan
import ru.syneren.talan.presentation.screen.interactive_view.Plan

object InteractiveViewView {

    class InitialState

    interface State {
        var globalErrorStub: Boolean
        var globalLoading: Boolean

        var planErrorSub: Boolean

        var filterButtonVisible : Boolean
        var filteredInteractiveViewDataWithPlan: FilteredInteractiveViewDataWithPlan?
    }

    interface Methods {
        fun showErrorDialog()
        fun setFavoritesChecked(isChecked: Boolean)
        fun showInfoDialog()

        /**
         * The returned updater is what the presenter keeps to push suggestion results into this
         * dialog while it stays open.
         */
        fun showFilters(data: FilteredInteractiveViewData, type: Plan.Type): FilterDialogUpdater

        /**
         * Receives the position of the opening offer in the filtered list, or null when it is not
         * there.
         */
        fun select(pos: Int?)
    }

}
