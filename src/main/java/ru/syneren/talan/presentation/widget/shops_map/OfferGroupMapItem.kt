/*
 * A map-facing wrapper around an OfferGroupModel. Name and coordinates default to the group's own
 * but can be overridden, and the derived properties supply marker text and the preview.
 */
package ru.syneren.talan.presentation.widget.shops_map

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateType

class OfferGroupMapItem(val offerGroup: OfferGroupModel,
                        val offerCount: Int = 0,
                        val name: String = offerGroup.name,
                        val lat: Double = offerGroup.lat.toDouble(),
                        val lon: Double = offerGroup.lon.toDouble(),
                        private val realEstateType: RealEstateType) {
    /**
     * A missing minimum price reads as 0, and a missing address as an empty string.
     */
    val minPrice: Int get() = offerGroup.minApartmentPrice ?: 0
    val district: String get() = offerGroup.address ?: ""
    // Commercial objects prefer their own preview, falling back to the general one
    val preview: String? get() =
        if (realEstateType == RealEstateType.COMMERCIAL) {
            // An empty commercial preview counts as missing. The commercial branch never yields
            // null.
            offerGroup.commercialPreview?.takeIf { it.isNotEmpty() } ?: offerGroup.preview ?: ""
        } else {
            // Non-commercial types can return null here.
            offerGroup.preview
        }
}
