/*
 * View contract: a loading flag the presenter toggles around the request, plus success and error
 * callbacks.
 */
package ru.syneren.talan.presentation.buyer.invest_request

object InvestRequestView {
    class InitialState

    interface State {
        var isLoading: Boolean
    }

    interface Methods {
        fun showSuccess()
        fun showError()
    }
}
