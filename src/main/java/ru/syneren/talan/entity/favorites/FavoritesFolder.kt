package ru.syneren.talan.entity.favorites

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Equality uses only the name, so folders differing in id compare equal.
 */
@Parcelize
data class FavoritesFolder(val name: String) : Parcelable {

    // Only the name is written to the parcel; the id falls back to ROOT_ID
    @IgnoredOnParcel
    var id: Long = ROOT_ID

    companion object {
        val ROOT_ID = 0L
    }
}
