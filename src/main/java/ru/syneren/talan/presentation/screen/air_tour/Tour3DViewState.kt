/*
 * Screen state for 3D tours: loading, error, or success carrying the loaded items.
 */
package ru.syneren.talan.presentation.screen.air_tour

import ru.syneren.talan.entity.offer.Tour3DItem

interface Tour3DViewState {
    var state: State

    sealed class State {
        object Loading : State()

        object Error : State()

        class Success(val list : List<Tour3DItem>) : State()
    }
}
