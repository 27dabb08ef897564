/*
 * Holds the screen's single view state field. Success carries the loaded page data, while Error
 * and Loading carry nothing.
 */
package ru.syneren.talan.presentation.screen.academy.history

import ru.syneren.talan.entity.academy.HistoryPageData

interface HistoryState {
    sealed class State {
        class Success(val historyPageData: HistoryPageData) : State()
        object Error : State()
        object Loading : State()
    }

    var historyState: State
}
