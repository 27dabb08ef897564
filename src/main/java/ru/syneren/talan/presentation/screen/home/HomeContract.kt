/*
 * Declares the two-way contract for the home screen. The controller exposes navigation to each
 * bottom-menu tab, path following, the reserve and search-result transitions, and requests to
 * toggle the bottom menu. The view exposes the menu and content containers and methods to select,
 * hide, show and badge tabs, and to toggle a loading indicator.
 */
package ru.syneren.talan.presentation.screen.home

import android.os.Bundle
import android.view.ViewGroup
import ru.syneren.talan.presentation.screen.base.BaseContract
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.FilterBuilder

interface HomeContract : BaseContract {

    interface Controller : BaseContract.Controller<View> {

        fun toSelectCityController()
        fun toAcademy()
        fun toPromotions()
        fun toProfile()
        fun toMainTab()

        fun followPath(pathAndParams: String)
        fun toReserve(params: Bundle? = null)

        fun requestHideBottomMenu()
        fun requestShowBottomMenu()

        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun toSearchResult(filterBuilder: FilterBuilder)
    }

    interface View : BaseContract.View<Controller> {

        val menuView: android.view.View
        val contentView: ViewGroup

        fun showBottomMenu()
        fun hideBottomMenu()
        fun selectSearch()
        fun selectProfile()
        fun selectReserve()
        fun selectPromotions()
        fun selectAcademy()
        fun showLoadingIndicator()

        fun hideLoadingIndicator()

        fun highlightAcademy(active: Boolean)
        fun highlightReserve(active: Boolean)
    }

    /**
     * These three are empty marker interfaces with no members of their own.
     */
    interface ChildWithBottomMenu

    interface TranslucentStatusBar
    interface AccentStatusBar

}
