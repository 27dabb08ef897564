/*
 * Display operations: loading indicator, full list redraw, and filtered results with the current
 * selection.
 */
package ru.syneren.talan.presentation.screen.login.choose_city

import ru.syneren.talan.entity.CityModel

interface ChooseCityViewMethods {
    fun showLoading()
    fun hideLoading()
    fun updateList(list: List<CityModel>)
    fun showSearchResult(list: List<CityModel>, selected: CityModel?)
}
