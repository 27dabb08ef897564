/*
 * Declares the screen's two halves: the controller handles item clicks, and the view inflates its
 * layout, receives the price list and toggles a loading indicator.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city

import ru.syneren.talan.entity.open_data.AveragePriceParameter
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu

interface AveragePricesByCityContract {
    interface Controller : ChildWithBottomMenu {
        fun onItemClick(item: AveragePriceParameter)
    }

    interface View {
        fun onAttach(view: android.view.View)
        fun onCreateView(): android.view.View
        fun setData(averagePricesList: List<AveragePriceParameter>)
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
    }
}
