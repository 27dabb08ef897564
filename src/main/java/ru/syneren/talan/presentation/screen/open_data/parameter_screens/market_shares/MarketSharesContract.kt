/*
 * Declares the contract for the market shares screen, where the controller drives a View that
 * builds its layout, binds the toolbar on attach, shows a titled parameter list and toggles a
 * loading indicator.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares

import android.view.ViewGroup
import ru.syneren.talan.entity.open_data.MarketShareParameter
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu

interface MarketSharesContract {

    interface View {

        fun onCreateView(container: ViewGroup): android.view.View

        fun onAttach(view: android.view.View)

        fun setData(title: String, items: List<MarketShareParameter>)

        fun showLoadingIndicator()

        fun hideLoadingIndicator()
    }

    /**
     * The Controller side adds nothing beyond ChildWithBottomMenu.
     */
    interface Controller : ChildWithBottomMenu
}
