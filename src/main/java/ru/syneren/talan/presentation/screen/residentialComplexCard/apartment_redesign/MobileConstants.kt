/*
 * Holds mobile app settings decoded with kotlinx.serialization, with each property bound to the
 * JSON key held in a companion constant. A key missing from the input leaves its property at the
 * default: null for the strings and for daysOfUserDetection, 7 for daysForViews, 0.1 for
 * commissionPercent and 15 for videoDuration.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so an empty JSON object decodes to an instance whose
 * properties all hold their defaults.
 */
@Serializable
data class MobileConstants(
    @SerialName(APP_LINK_KEY) val androidAppLink: String? = null,
    @SerialName(DAYS_FOR_VIEWS_KEY) val daysForViews: Int = 7,
    @SerialName(COMPANY_LINK_KEY) val companyLink: String? = null,
    @SerialName(WAITING_TIME_AFTER_BOOKED_KEY) val waitingTimeAfterBooked: String? = null,
    @SerialName(CONTACT_EMAIL_KEY) val contactEmail: String? = null,
    @SerialName(COMMISSION_PERCENT_KEY) val commissionPercent: Float = 0.1f,
    @SerialName(AGREEMENT_URL_KEY) val agreementUrl: String? = null,
    @SerialName(POLICY_URL_KEY) val policyUrl: String? = null,
    @SerialName(VIDEO_DURATION_KEY) val videoDuration: Int = 15,
    @SerialName(CATALOG_ITEM_DEEP_LINK_KEY) val catalogItemDeepLink: String? = null,
    @SerialName(DAYS_FOR_USER_DETECTION) val daysOfUserDetection: Int? = null
) {
    /**
     * These constants are compile-time strings, which is what lets them serve as SerialName
     * arguments; changing one changes the JSON key its property is read from and written to.
     */
    companion object {
        const val DAYS_FOR_VIEWS_KEY = "days_for_views"
        const val APP_LINK_KEY = "android_app_link"
        const val COMPANY_LINK_KEY = "company_link"
        const val WAITING_TIME_AFTER_BOOKED_KEY = "waiting_time_after_booked"
        const val CONTACT_EMAIL_KEY = "contact_email"
        const val COMMISSION_PERCENT_KEY = "commission_percent"
        const val AGREEMENT_URL_KEY = "agreement_url"
        const val POLICY_URL_KEY = "policy_url"
        const val VIDEO_DURATION_KEY = "video_duration"
        const val CATALOG_ITEM_DEEP_LINK_KEY = "catalog_item_deep_link"
        const val ACADEMY_WALLET_CONDITIONS = "academy_wallet_conditions"
        const val DAYS_FOR_USER_DETECTION = "days_for_user_deletion"
    }
}
