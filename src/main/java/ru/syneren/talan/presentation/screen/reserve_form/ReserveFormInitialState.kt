/*
 * Holds the offer and offer group that ReserveFormController.initView reads.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import ru.syneren.talan.entity.OfferModel

data class ReserveFormInitialState(
		val offer: OfferModel,
		val offerGroup: ReserveOfferGroup
)
