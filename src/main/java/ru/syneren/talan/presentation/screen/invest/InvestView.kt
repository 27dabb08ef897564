/*
 * Contract for the invest screen: one mutable investState that is Loading, Error, or Success
 * carrying the products.
 */
package ru.syneren.talan.presentation.screen.invest

import ru.syneren.sl.model.InvestProduct

object InvestView {
    interface State {
        var investState: InvestState
    }

    interface Methods

    class InitialState

    sealed class InvestState {
        class Success(val investInfo: List<InvestProduct>): InvestState()
        object Loading : InvestState()
        object Error : InvestState()
    }
}
