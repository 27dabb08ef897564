/*
 * Declares the building-quality screen's roles: a controller that is a child with a bottom menu,
 * and a passive view that builds its layout, toggles loading, and shows data or a description
 * sheet.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality

import android.view.ViewGroup
import ru.syneren.talan.entity.open_data.BuildingQualityParameter
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu

interface BuildingQualityContract {

    interface Controller : ChildWithBottomMenu

    interface View {
        fun onCreateView(container: ViewGroup): android.view.View
        fun onAttach(view: android.view.View)

        fun showLoadingIndicator()
        fun hideLoadingIndicator()
        fun setData(title: String, items: List<BuildingQualityParameter>)
        fun showDescriptionBottomSheet(title: String, body: String)
    }
}
