/*
 * Chess apartment variant whose only content is an offer model.
 */
package ru.syneren.talan.entity.chess

import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.OfferModel

@Serializable
data class DetailsChessApartmentModel(
    val item: OfferModel
) : ChessApartmentModel()
