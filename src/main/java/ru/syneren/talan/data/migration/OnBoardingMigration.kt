package ru.syneren.talan.data.migration

import ru.syneren.talan.data.preference.Preferences

private const val ONBOARD_KEY = "onboard"

class OnBoardingMigration(
    private val privatePreferences: Preferences,
    private val publicPreferences: Preferences
) {
    init {
        // Both reads agree only when the flag is actually stored in the private preferences
        val first = privatePreferences.getBoolean(ONBOARD_KEY, true)
        val isOnBoardingOpen = privatePreferences.getBoolean(ONBOARD_KEY, false)
        if (first == isOnBoardingOpen) {
           // The private copy is left in place; if the key was never stored, nothing is written
           // and public reads keep their defaults.
           publicPreferences.editor()
                .putBoolean(ONBOARD_KEY, first)
                .apply()
        }
    }
}
