/*
 * Passes the agency chosen on this screen back to its caller.
 */
package ru.syneren.talan.presentation.screen.login.choose_agency

import ru.syneren.talan.entity.agency.AgencyInfo

interface ChooseAgencyRouter {
    fun onControllerResult(agency: AgencyInfo)
}
