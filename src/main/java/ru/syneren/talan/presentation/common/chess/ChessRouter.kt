/*
 * Navigation the chess screen calls on: dialing, closing, back handling, and opening an offer's
 * card, reservation or subscription together with its offer group.
 */
package ru.syneren.talan.presentation.common.chess

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel

interface ChessRouter {
    fun startDial(phone: String)
    fun closeScreen()
    fun onHandleBack(): Boolean
    fun toOfferCard(offer: OfferModel, offerGroup: OfferGroupModel)
    fun toReserve(offer: OfferModel, offerGroup: OfferGroupModel)
    fun toSubscribe(item: OfferModel, offerGroup: OfferGroupModel)
}
