/*
 * Splits the average-price-by-complex screen into a View that builds and attaches the Android view
 * and owns the options menu, and a Controller that supplies the parameter items and complex name
 * and receives view-mode changes.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc

import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import ru.syneren.talan.entity.open_data.AveragePriceParameter
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu

interface AveragePriceByRCContract {

    interface View {
        fun createView(container: ViewGroup): android.view.View
        fun onAttach(view: android.view.View)

        fun onCreateOptionMenu(menu: Menu)
        /**
         * The returned flag tells whether the view handled the item; the controller combines it
         * with its base handling.
         */
        fun onOptionItemSelected(item: MenuItem): Boolean
    }

    interface Controller : ChildWithBottomMenu {
        fun getParameterItems(): List<AveragePriceParameter>
        fun getResidentialComplexName(): String

        fun onViewModeChanged(mode: Mode)
    }
}
