/*
 * Holds the agency list shared between loading, search and adding.
 */
package ru.syneren.talan.presentation.screen.login.choose_agency

import ru.syneren.talan.entity.agency.AgencyInfo

interface ChooseAgencyViewState {
    var list: List<AgencyInfo>
}
