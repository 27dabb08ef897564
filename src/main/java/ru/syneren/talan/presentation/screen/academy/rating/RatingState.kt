/*
 * Holds the rating screen's state: loading, error, or success carrying the loaded rating data.
 */
package ru.syneren.talan.presentation.screen.academy.rating

import ru.syneren.talan.entity.academy.RatingData

interface RatingState {
    sealed class State {
        object Loading : State()
        object Error : State()
        class Success(val ratingData: RatingData) : State()
    }

    var state: State
}
