/*
 * Holds shared presentation constants: string keys, real estate type names, layout values and
 * popup timings. The keys are plain strings, so every place that writes and reads the same entry
 * must use the same constant.
 */
package ru.syneren.talan.presentation.common

import java.util.concurrent.TimeUnit

const val EVENT = "event"

const val STRUCTURE_KEY = "structure"

/**
 * Card picture width-to-height ratio, used as a fixed float.
 */
const val CARD_ITEM_PICTURE_ASPECT_RATIO = 1.2743363f

const val PROMOTION_PICTURE_ASPECT_RATION = 1.7126436f

const val DEFAULT_CARD_ELEVATION = 8f

/**
 * Identifier strings for passing offer, group, city and real estate data between screens.
 */
const val OFFER_KEY = "offer"
const val OFFER_GROUP_KEY = "offer_group"
const val CITY_KEY = "city"
@Deprecated("this key is deprecated on 11.04.2024")
const val FILTER_CITY_KEY = "filter_city"
const val REAL_ESTATE_KEY = "real_estate"
const val RESIDENTIAL_COMPLEX_KEY = "residential_complex"
const val REAL_ESTATE_ID_KEY = "real_estate_id"
const val REAL_ESTATE_NAME_KEY = "real_estate_name"

/**
 * System names that are matched against info sections by exact string.
 */
const val RELEASES_INFO_SYSTEM_NAME = "releases"
const val ATTRIBUTES_INFO_SYSTEM_NAME = "Attributes_of_group_buildings"

/**
 * Real estate type names, compared as exact, case-sensitive strings.
 */
const val APARTMENTS_REAL_ESTATE = "Apartment"
const val COMMERCIAL_REAL_ESTATE = "Commerce"
const val HOME_REAL_ESTATE = "House"
const val GARAGE_REAL_ESTATE = "Garage"
const val PANTRY_REAL_ESTATE = "Pantry"

// Agent Partner Program
const val USED_IN_PARTNER_PROGRAMM = "used_in_partner_program"
const val AGENT_PROGRAM_MONTH_NUMBER = "agent_program_month_number"
const val AGENT_PROGRAM_LAST_PERSENT = "agent_program_last_persent"

const val THE_LATEST_VERSION_CODE = "the_latest_build_name"
const val NEED_TO_SHOW_ONBOARD = "onboard"
const val APP_RATING_SHOWING_COUNT = "app_rating_showing_count"
const val WAS_USER_RATE_APP = "was_user_rate_app"
const val PAYMENT_WAY = "payment_way"

// Popup
const val WAS_POPUP_SHOWN = "was_popup_shown"
const val PARTNER_PROGRAMM_POPPUP_WAS_SHOWN = "partner_programm_poppup_was_shown"
const val SPECIAL_OFFER = "special_offer"
/**
 * These are val, not const, because they come from a function call. For example, 10 minutes
 * converts to 600000 ms and 60 minutes converts to 3600000 ms.
 */
val POPUP_DELAY = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES)
val POPUP_RESERVE_DELAY = TimeUnit.MILLISECONDS.convert(60, TimeUnit.MINUTES)
val POPUP_APP_RATING_DELAY = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES)

/**
 * A bare Int with no unit attached, so callers must know the unit it is measured in.
 */
const val DEFAULT_VIDEO_DURATION = 15

const val ORDER_IDS_WITH_ERROR = "orders_ids_with_error"
