/*
 * Serializable pair of double x and y values used as image coordinates.
 */
package ru.syneren.talan.entity.chess

import kotlinx.serialization.Serializable

@Serializable
class Coordinate(
    val x: Double,
    val y: Double
)
