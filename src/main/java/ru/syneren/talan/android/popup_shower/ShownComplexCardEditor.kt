/*
 * Marks the complex feedback popup as shown by setting its boolean preference to true.
 */
package ru.syneren.talan.android.popup_shower

import ru.syneren.talan.data.preference.Preferences

internal object ShownComplexCardEditor : (Preferences.Editor) -> Unit {
    override fun invoke(editor: Preferences.Editor) {
        editor.putBoolean("is_shown_complex_feedback_popup", true)
    }
}
