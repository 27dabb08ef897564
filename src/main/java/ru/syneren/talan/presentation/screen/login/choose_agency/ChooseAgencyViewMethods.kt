/*
 * Lists the calls the presenter makes on the screen for loading, errors, adding, redrawing the
 * list and showing search results.
 */
package ru.syneren.talan.presentation.screen.login.choose_agency

import ru.syneren.talan.entity.agency.AgencyInfo

interface ChooseAgencyViewMethods {
    fun errorAddedAgency()
    fun showError()
    fun successAddedAgency()
    fun newAgency()
    fun hideLoading()
    fun showLoading()
    fun updateList(list: List<AgencyInfo>)
    fun showSearchResult(list: List<AgencyInfo>)
}
