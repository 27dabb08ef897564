/*
 * Parcelable pair of an item id string and an image string.
 */
package ru.syneren.talan.entity.favorites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoritesItem(
    val itemId: String,
    val image: String
) : Parcelable
