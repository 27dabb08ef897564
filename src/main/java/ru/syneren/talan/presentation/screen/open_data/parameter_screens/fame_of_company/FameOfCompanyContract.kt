/*
 * Declares the two sides of the fame-of-company screen: a View that builds the layout, shows
 * loading and receives the data, and a Controller that adds nothing beyond ChildWithBottomMenu.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company

import android.view.ViewGroup

import ru.syneren.talan.entity.open_data.FameOfCompanyParameter
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu

interface FameOfCompanyContract {

    interface View {
        fun onCreateView(container: ViewGroup): android.view.View
        fun onAttach(view: android.view.View)
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
        /**
         * The title and the parameter list arrive together in one call.
         */
        fun setData(title: String, items: List<FameOfCompanyParameter>)
    }

    interface Controller : ChildWithBottomMenu {

    }
}
