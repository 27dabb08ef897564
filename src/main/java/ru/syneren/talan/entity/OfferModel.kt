package ru.syneren.talan.entity

import ru.syneren.sl.model.CatalogItemWithRemains
import ru.syneren.sl.model.Estate
import ru.syneren.talan.extensions.propertyBoolean
import ru.syneren.talan.extensions.propertyFloat
import ru.syneren.talan.extensions.propertyInt
import ru.syneren.talan.extensions.propertyObject
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.extensions.propertyStringList
import ru.syneren.talan.extensions.setSizeUrlPictureFromYandex

/**
 * Each type maps to the same ID as in the Estate overload below; edit both tables together. NEW
 * shares APARTMENT's ID. Unknown types give "".
 */
private fun groupByType(group: String): String {
    return when (group) {
        RealEstateType.NEW.serverName -> "b701db22-771d-43f2-9f47-dae88b6de662"
        RealEstateType.GARAGE.serverName -> "31c1f21c-f9c0-43bd-b779-2dace1d9c825"
        RealEstateType.PANTRY.serverName -> "b1f3bf1c-b2cc-4f40-86f1-76a7f52e92b6"
        RealEstateType.HOUSE.serverName -> "f13e2650-54f9-441e-8838-3a8299597a39"
        RealEstateType.COMMERCIAL.serverName -> "163fe019-90fe-4bb2-88b4-8c6b20e2c7bc"
        else -> ""
    }
}

/**
 * Keep in sync with the string overload above; unlisted types give "".
 */
private fun groupByType(group: Estate.TypeEnum) = when (group) {
    Estate.TypeEnum.APARTMENT -> "b701db22-771d-43f2-9f47-dae88b6de662"
    Estate.TypeEnum.GARAGE -> "31c1f21c-f9c0-43bd-b779-2dace1d9c825"
    Estate.TypeEnum.PANTRY -> "b1f3bf1c-b2cc-4f40-86f1-76a7f52e92b6"
    Estate.TypeEnum.HOUSE -> "f13e2650-54f9-441e-8838-3a8299597a39"
    Estate.TypeEnum.COMMERCE -> "163fe019-90fe-4bb2-88b4-8c6b20e2c7bc"
    else -> ""
}

/**
 * A missing "tags" property gives an empty list. A missing key in a tag becomes the text "null",
 * not "".
 */
private fun CatalogItemWithRemains.parseOfferTags(): List<OfferTag> = (properties.propertyObject("tags")
    ?.map { tagsMap ->
        OfferTag(
            id = tagsMap["id"].toString(),
            title = tagsMap["tag_title"].toString(),
            iconUrl = tagsMap["tag_icon_url"].toString(),
            colorHex = tagsMap["tag_hex_color"].toString()
        )
    } ?: emptyList())


val OfferModel.pricePrefix: String
    get() {
        // Trailing space lets the prefix sit directly before the amount.
        return if (this.isNotFinalPrice()) "от " else ""
    }

/**
 * Case-sensitive match. "pledged" counts as SOLD, and an unknown or missing status falls back to
 * PRESALE. getStatusFromServerName(String) lowercases and defaults to SOLD instead.
 */
private val CatalogItemWithRemains.status: OfferStatus
    get() = when(propertyString("status")) {
        OfferStatus.PRESALE.serverName -> OfferStatus.PRESALE
        OfferStatus.SALE.serverName -> OfferStatus.SALE
        OfferStatus.NOPRICE.serverName -> OfferStatus.NOPRICE
        OfferStatus.BOOKED.serverName -> OfferStatus.BOOKED
        OfferStatus.SOLD.serverName -> OfferStatus.SOLD
        "pledged" -> OfferStatus.SOLD
        else -> OfferStatus.PRESALE
    }

private fun CatalogItemWithRemains.propertyString(key: String): String? {
    return properties.propertyString(key)
}

private fun CatalogItemWithRemains.propertyFloat(key: String): Float? {
    return properties.propertyFloat(key)
}

private fun CatalogItemWithRemains.propertyInt(key: String): Int? {
    return properties.propertyInt(key)
}

/**
 * An absent or unparsable flag reads as false.
 */
private fun CatalogItemWithRemains.propertyBoolean(key: String): Boolean {
    return properties.propertyBoolean(key) ?: false
}

private fun CatalogItemWithRemains.propertyStringList(key: String): List<String>? {
    return properties.propertyStringList(key)
}

/**
 * The offer's own image wins, then the group default for its type. A missing group or default
 * yields "", which is resized and then turned into null.
 */
fun OfferModel.picture(offerGroup: OfferGroupModel? = null): String? =
        (if (image.isNotEmpty()) image
        else when (realEstateType) {
            RealEstateType.PANTRY -> offerGroup?.pantryDefaultImage
            RealEstateType.GARAGE -> offerGroup?.garageDefaultImage
            else -> offerGroup?.defaultImage
        } ?: "")
            .setSizeUrlPictureFromYandex()
            .takeIf { it.isNotEmpty() }
