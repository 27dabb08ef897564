/*
 * Extension builders that wrap an OfferGroupModel in an OfferGroupMapItem for the map widget.
 */
package ru.syneren.talan.presentation.widget.shops_map

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType

/**
 * Keeps the group's own name and coordinates through the item's defaults.
 */
fun OfferGroupModel.toOfferGroupMapItem(offerCount: Int = 0, realEstateType: RealEstateType): OfferGroupMapItem = OfferGroupMapItem(this, offerCount, realEstateType = realEstateType)

/**
 * Places the item at the given offer's address and position instead, converting lat and lon to
 * Double.
 */
fun OfferGroupModel.toOfferGroupMapItem(offerItem: OfferModel, offerCount: Int = 0, realEstateType: RealEstateType): OfferGroupMapItem = OfferGroupMapItem(
    offerGroup = this,
    offerCount = offerCount,
    name = offerItem.address,
    lat = offerItem.lat.toDouble(),
    lon = offerItem.lon.toDouble(),
    realEstateType = realEstateType
)
