/*
 * Splits the open data screen into a controller that handles category clicks and a view that
 * builds the layout, shows categories and toggles a loading indicator.
 */
package ru.syneren.talan.presentation.screen.open_data

import android.view.ViewGroup
import ru.syneren.talan.entity.open_data.OpenDataCategory
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu

interface OpenDataContract {

    interface Controller : ChildWithBottomMenu {
        fun onItemClick(type: String, description: String)
    }

    interface View {
        fun createView(container: ViewGroup): android.view.View
        fun onAttach(view: android.view.View)
        fun setData(categories: List<OpenDataCategory>)
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
    }
}
