/*
 * Writes true to the real estate feedback popup flag through the editor it is given.
 */
package ru.syneren.talan.android.popup_shower

import ru.syneren.talan.data.preference.Preferences

/*  экран с квартирой   */
internal object ShownRealEstateCardEditor : (Preferences.Editor) -> Unit {
    override fun invoke(editor: Preferences.Editor) {
        editor.putBoolean("is_shown_real_estate_feedback_popup", true)
    }
}
