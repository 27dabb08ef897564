/*
 * Holds a tag's id, title, icon URL and color as strings, serializable and parcelable.
 * writeToParcel and Creator.createFromParcel must use the same field order, and toTag builds one
 * from an EstateTag.
 */
package ru.syneren.talan.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.syneren.sl.model.EstateTag

@Serializable
class OfferTag(
    val id: String,
    val title: String,
    val iconUrl: String,
    val color: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, title, iconUrl, color in this order, which createFromParcel reads back unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(iconUrl)
        parcel.writeString(color)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OfferTag> = Creator()

        /**
         * Keeps the tag's id and copies its title, icon URL and hex color.
         */
        fun EstateTag.toTag(): OfferTag =
            OfferTag(
                id = id,
                title = tagTitle,
                iconUrl = tagIconUrl,
                color = tagHexColor
            )
    }

    class Creator : Parcelable.Creator<OfferTag> {

        /**
         * Each !! throws if a read string is null.
         */
        override fun createFromParcel(parcel: Parcel): OfferTag {
            return OfferTag(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                iconUrl = parcel.readString()!!,
                color = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OfferTag?> {
            return arrayOfNulls(size)
        }
    }
}
