/*
 * Defines a serializable ChessApartmentModel subtype that holds only a floor number.
 */
package ru.syneren.talan.entity.chess

import kotlinx.serialization.Serializable

@Serializable
data class PlaceholderChessApartmentModel(
    val floor: Int
) : ChessApartmentModel()
