/*
 * Immutable contact record for a city manager, serializable with kotlinx and passable between
 * Android components as a Parcelable.
 */
package ru.syneren.talan.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CityManager(val email: String,
                       val phone: String,
                       val photo: String,
                       val name: String): Parcelable
