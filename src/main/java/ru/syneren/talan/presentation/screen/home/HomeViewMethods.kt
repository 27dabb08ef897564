/*
 * Declares the calls the home view must support: string-resource messages, navigation by screen
 * number, the loading indicator, the badge, the highlight and bottom menu visibility.
 */
package ru.syneren.talan.presentation.screen.home

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation

interface HomeViewMethods {

  fun showMessage(stringRes: Int)

  fun toScreen(screen: Int)

  fun showLoadingIndicator()

  fun hideLoadingIndicator()

  fun getMenuView(): AHBottomNavigation

  fun showReserveBadge(show: Boolean)

  fun highlightAcademy(active: Boolean)

  fun hideBottomMenu()

  fun showBottomMenu()

}
