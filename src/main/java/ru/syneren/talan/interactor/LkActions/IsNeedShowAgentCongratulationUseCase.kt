/*
 * Decides whether to show an agent congratulation by comparing the agency's current percent with
 * the one stored for this calendar month.
 */
package ru.syneren.talan.interactor.LkActions

import java.util.Calendar

import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.agency.NonComplexAgencyInfo

class IsNeedShowAgentCongratulationUseCase(
        val preferences: Preferences
) {
    operator fun invoke(agencyInfo: NonComplexAgencyInfo): Boolean {
        val lastReceivedPercent = preferences.getFloat(
                "agent_program_last_persent",
                0f
        )
        val lastMonth = preferences.getInt(
                "agent_program_month_number",
                -1
        )
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)

        // The default -1 never equals Calendar.MONTH (0–11), so the first call stores a baseline
        // and returns false.
        if (currentMonth != lastMonth) {
            preferences.editor().use {
                putFloat("agent_program_last_persent", agencyInfo.currentPercent)
                putInt("agent_program_month_number", currentMonth)
            }

            return false
        } else {
            // The stored percent is not updated here, so a changed percent keeps returning true
            // until the month changes.
            return lastReceivedPercent != agencyInfo.currentPercent
        }

    }
}
