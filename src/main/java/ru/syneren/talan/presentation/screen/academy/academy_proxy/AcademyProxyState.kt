/*
 * Screen state, Loading or Error, plus the operation enum that chooses what the proxy loads.
 */
package ru.syneren.talan.presentation.screen.academy.academy_proxy

interface AcademyProxyState {
    var state: State

    enum class Operation {
        GO_TO_BONUS_CLUB
    }

    sealed class State {
        object Loading: AcademyProxyState.State()
        object Error: AcademyProxyState.State()
    }
}
