/*
 * Wraps a single OfferModel as a serializable variant of ChessApartmentModel.
 */
package ru.syneren.talan.entity.chess

import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.OfferModel

@Serializable
data class SubscribeChessApartmentModel(
    val item: OfferModel
) : ChessApartmentModel()
