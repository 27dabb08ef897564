/*
 * Empty open serializable base that the apartment cell model extends.
 */
package ru.syneren.talan.entity.chess

import kotlinx.serialization.Serializable

@Serializable
open class ChessApartmentModel
