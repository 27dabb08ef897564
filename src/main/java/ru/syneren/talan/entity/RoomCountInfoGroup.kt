/*
 * Pairs a shared description with a serializable list of room-count entries.
 */
package ru.syneren.talan.entity

import kotlinx.serialization.Serializable

@Serializable
data class RoomCountInfoGroup(
    val description: String,
    val info: List<RoomCountInfo>
)
