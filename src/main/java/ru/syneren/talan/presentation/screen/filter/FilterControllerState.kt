/*
 * Exposes two mutable sealed-class states, one for the filter query and one for bookmarks, which
 * implementers hold and callers overwrite as loading finishes or fails.
 */
package ru.syneren.talan.presentation.screen.filter

interface FilterControllerState {
    sealed class StateBookmarks {
        object Loading : StateBookmarks()
        object Success : StateBookmarks()
        object Error : StateBookmarks()
        object Nope : StateBookmarks()
    }

    sealed class StateFilter {
        object Loading : StateFilter()
        /**
         * Only this case carries data: the offer count for the current filter.
         */
        class Success(val offerCount: Int) : StateFilter()
        object Error : StateFilter()
    }

    var state: StateFilter
    var stateBookmarks: StateBookmarks
}
