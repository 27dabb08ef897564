/*
 * Marks the agent congratulation as shown by clearing its flag and saving the current percent to
 * preferences through an apply() edit.
 */
package ru.syneren.talan.interactor.LkActions

import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.agency.NonComplexAgencyInfo

class WasShownAgentCongratulationUseCase constructor(
    val preferences: Preferences,
){
    operator fun invoke(agencyInfo: NonComplexAgencyInfo){
        agencyInfo.isNeedToShowCongratulation = false
        preferences.editor().putFloat("agent_program_last_persent", agencyInfo.currentPercent).apply()
    }
}
