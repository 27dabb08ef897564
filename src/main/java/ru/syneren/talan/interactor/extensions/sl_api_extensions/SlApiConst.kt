/*
 * Shared string keys, mostly field names. Several constant names differ from their values, such as
 * THERMS_DELIVERY for termDelivery and NUMBER for apartmentNumber, so search by value when tracing
 * a field.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

const val REMAINS = "remains"

const val SECTION = "section"

const val BLOCK = "block"

const val NUMBER = "apartmentNumber"

const val PROPERTIES = "properties"

const val PROPERTIES_KEY = "properties.key"

const val PROPERTIES_VALUE = "properties.value"

const val PROPERTIES_VALUE_NUMBER = "properties.value.number"

const val THERMS_DELIVERY = "termDelivery"

const val DATE_ACCEPTANCE = "date_acceptance"

const val GROUPS = "groups"

const val FIRST_FLOOR = "first_floor"

const val FLOAT_ROOMS = "float_rooms"

const val FLOOR = "floor"

const val PROMOTION_PRICE = "promotion_price"

const val LAST_FLOOR = "last_floor"

const val HOUSE_STATUS = "house_status"

const val TAGS = "tags"
