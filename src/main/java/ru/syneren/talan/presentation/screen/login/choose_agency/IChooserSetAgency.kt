/*
 * Receives an agency to set through setAgency.
 */
package ru.syneren.talan.presentation.screen.login.choose_agency

import ru.syneren.talan.entity.agency.AgencyInfo

interface IChooserSetAgency {
    fun setAgency(agency: AgencyInfo)
}
