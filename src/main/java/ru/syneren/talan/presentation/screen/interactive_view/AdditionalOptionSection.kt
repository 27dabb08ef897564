/*
 * Describes one additional-option section with its order, optional button label and categories,
 * serializable by kotlinx and passable as an Android Parcelable.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Categories default to an empty list, so serialized input without that field still decodes.
 */
@Serializable
@Parcelize
data class AdditionalOptionSection(
    val id: String,
    val name: String,
    val key: String,
    val order: Int,
    val buttonName: String?,
    val categories: List<AdditionalOptionCategory> = arrayListOf()
) : Parcelable
