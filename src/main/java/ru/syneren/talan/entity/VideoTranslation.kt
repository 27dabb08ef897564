/*
 * Video entry that is Parcelable through Parcelize and serializable by kotlinx.serialization.
 */
package ru.syneren.talan.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VideoTranslation(
    val name: String,
    val description: String?,
    val preview:String,
    val linkToVideo: String
) : Parcelable
