/*
 * Describes one serializable room-count option with its weight, description, image and optional
 * extra texts.
 */
package ru.syneren.talan.entity

import kotlinx.serialization.Serializable

/**
 * The last three fields have defaults, so decoded input may omit them.
 */
@Serializable
data class RoomCountInfo(
    val roomCount: String,
    val weight: Int,
    val description: String,
    val image: String,
    val realEstateDescription: String = "",
    val ownerMainDescription: String = "",
    val isShowRoomCountAsDescription: Boolean = false
)
