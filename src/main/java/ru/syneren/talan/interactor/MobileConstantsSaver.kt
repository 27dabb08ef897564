/*
 * Acts as a function that writes mobile constants into a Preferences editor. Five string values
 * are written only when non-empty, so an empty value leaves its key unwritten. The three URL
 * values and the deletion day count are always written.
 */
package ru.syneren.talan.interactor

import ru.syneren.talan.data.preference.Preferences

internal class MobileConstantsSaver(
    private val appLink: String,
    private val companyLink: String,
    private val waitingTimeAfterBooked: String,
    private val contactEmail: String,
    private val agreementUrl: String,
    private val policyUrl: String,
    private val realtorAgreementUrl: String,
    private val academy_wallet_conditions: String,
    private val daysOfDelete: Int
): (Preferences.Editor) -> Unit {
    override fun invoke(editor: Preferences.Editor) {
        if(appLink.isNotEmpty()) editor.putString("android_app_link", appLink)
        if(companyLink.isNotEmpty()) editor.putString("company_link", companyLink)
        if(waitingTimeAfterBooked.isNotEmpty()) editor.putString("waiting_time_after_booked", waitingTimeAfterBooked)
        if(contactEmail.isNotEmpty()) editor.putString("office_email", contactEmail)
        // These three URLs are written unconditionally, even when empty.
        editor.putString("agreement_url", agreementUrl)
        editor.putString("policy_url", policyUrl)
        editor.putString("realtor_agreement_url", realtorAgreementUrl)
        if(academy_wallet_conditions.isNotEmpty()) editor.putString("academy_wallet_conditions", academy_wallet_conditions)
        // daysOfDelete is stored as given, with no range check, so zero or negative values pass
        // through.
        editor.putInt("days_for_user_deletion", daysOfDelete)
    }
}
