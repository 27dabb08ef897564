package ru.syneren.talan.presentation.screen.academy.market

import ru.syneren.talan.entity.academy.AcademyMarketData

interface MarketState {
    /**
     * Success carries the balance and the products; Loading and Error carry none.
     */
    sealed class State {
        object Loading : State()
        object Error : State()
        class Success(val academyMarketData: AcademyMarketData) : State()
    }

    var state: State
}
