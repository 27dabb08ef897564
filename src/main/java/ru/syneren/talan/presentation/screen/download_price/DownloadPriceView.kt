/*
 * Groups the initial state, state and view commands that the price download presenter works with.
 */
package ru.syneren.talan.presentation.screen.download_price

object DownloadPriceView {

    class InitialState
    interface State

    interface Methods {
        fun showLoader(show: Boolean)
        fun showPriceSentAlert()
        fun showFailSendAlert()
        fun highlightEmail(enable: Boolean)
    }
}
