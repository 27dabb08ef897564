package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel

/**
 * An empty preorderPhone becomes null, so callers can test for a missing phone with null alone.
 */
fun OfferGroupModel.toAvailableOfferGroup(): AvailableOfferGroup {
    return AvailableOfferGroup(
            id = id,
            name = name,
            cityId = cityId,
            defaultImage = defaultImage,
            garageDefaultImage = garageDefaultImage,
            pantryDefaultImage = pantryDefaultImage,
            preorderPhone = this.preorderPhone.takeIf { it.isNotEmpty() }
    )
}

/**
 * Unlike the OfferGroupModel mapping, preorderPhone is passed through as is, with no empty-to-null
 * conversion.
 */
fun OwnerOfferGroupModel.toAvailableOfferGroup(): AvailableOfferGroup {
    return AvailableOfferGroup(
            id = id,
            name = name,
            cityId = cityId,
            defaultImage = defaultImage,
            garageDefaultImage = garageDefaultImage,
            pantryDefaultImage = pantryDefaultImage,
            preorderPhone = preorderPhone
    )
}

/**
 * The order may be null, for an offer that has none.
 */
fun OfferModel.with(order: OrderModel?, offerGroup: OfferGroupModel): OfferWithOrder {
    return OfferWithOrder(
            this, order, offerGroup
    )
}
