/*
 * Stores a boolean in Preferences that says whether the interactive info dialog should still be
 * shown. It reads true until something stores false, so a fresh install shows the dialog.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.data.preference.Preferences

class InteractiveInfoDialogDao(
    private val preferences: Preferences
) {

    companion object {
        private const val NEED_SHOW_INTERACTIVE_INFO_DIALOG_KEY = "need_show_interactive_info"
    }

    var isNeedShowInteractiveInfoDialog: Boolean
        get() {
            return preferences.getBoolean(NEED_SHOW_INTERACTIVE_INFO_DIALOG_KEY, true)
        }
        set(setValue) {
            preferences.editor().putBoolean(NEED_SHOW_INTERACTIVE_INFO_DIALOG_KEY, setValue).apply()
        }
}
