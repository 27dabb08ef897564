/*
 * Pairs the building-progress screen's view and controller: the view builds, attaches and reports
 * its tab, while the controller supplies the houses and starting tab.
 */
package ru.syneren.talan.presentation.screen.building_progress

import android.view.ViewGroup
import ru.syneren.talan.entity.HouseBuildingProgress

interface BuildingProgressContract {
    interface View {
        fun createView(container: ViewGroup): android.view.View
        fun onAttach(view: android.view.View)
        fun getCurrentTab(): Int
    }

    interface Controller {
        val buildingProgressListByHouse: List<HouseBuildingProgress>
        val selectedTab: Int
    }
}
