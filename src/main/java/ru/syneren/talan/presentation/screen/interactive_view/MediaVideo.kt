/*
 * A video media item: its URL plus an optional preview, parcelable and serializable.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MediaVideo(
        override val url: String,
        val preview: String? = null
) : Media()
