/*
 * Serializable chess apartment variant that carries no data of its own.
 */
package ru.syneren.talan.entity.chess

import kotlinx.serialization.Serializable

@Serializable
class EmptyChessApartmentModel : ChessApartmentModel()
