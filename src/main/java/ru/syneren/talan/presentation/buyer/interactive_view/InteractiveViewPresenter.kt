package ru.syneren.talan.presentation.buyer.interactive_view

import ru.syneren.talan.presentation.screen.interactive_view.AvailableOfferGroup
import ru.syneren.talan.presentation.screen.reserve_form.ReserveOfferGroup

/**
 * Throws NullPointerException when cityId is null, because a reserve group needs a city.
 */
fun AvailableOfferGroup.toReserveOfferGroup() =
    ReserveOfferGroup(
        id = id,
        cityId = cityId!!,
        name = name,
        defaultImage = defaultImage,
        pantryDefaultImage = pantryDefaultImage,
        garageDefaultImage = garageDefaultImage
    )
