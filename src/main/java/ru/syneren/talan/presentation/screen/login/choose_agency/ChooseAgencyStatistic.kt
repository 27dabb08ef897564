/*
 * Records statistics events for adding an agency and for searching.
 */
package ru.syneren.talan.presentation.screen.login.choose_agency

interface ChooseAgencyStatistic {
    fun addNewAgency()
    fun search()
}
