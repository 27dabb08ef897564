/*
 * Holds one offer as a serializable cell with mutable position and selection flags.
 */
package ru.syneren.talan.entity.chess

import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus

/**
 * Unless given, position defaults to -1 and status to SOLD.
 */
@Serializable
data class CellChessApartmentModel(
    val offer: OfferModel,
    var position: Int = -1,
    var isSelected: Boolean = false,
    var isFirstOnFloor: Boolean = false,
    val status: OfferStatus = OfferStatus.SOLD
) : ChessApartmentModel()
