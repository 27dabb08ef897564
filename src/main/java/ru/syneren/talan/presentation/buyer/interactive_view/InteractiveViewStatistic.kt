/*
 * Lists the analytics events logged for filter opening and applying, offer info, reservation and
 * adding favorites; all names and filters may be null.
 */
package ru.syneren.talan.presentation.buyer.interactive_view

import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewFilter

interface InteractiveViewStatistic {
    fun logClickReserve(complexName : String?, filter : InteractiveViewFilter?)
    fun logClickFilter(cityName : String?, complexName : String?)
    fun logClickApplyFilter(complexName : String?, filter : InteractiveViewFilter?)
    fun logClickOfferInfo(complexName : String?, filter: InteractiveViewFilter?)
    fun logAddToFavorite(cityName : String?, complexName: String?)
}
