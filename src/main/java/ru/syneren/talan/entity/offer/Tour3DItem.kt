/*
 * Represents one 3D tour entry that can be serialized with kotlinx.serialization and passed
 * between Android components as a Parcel. writeToParcel writes the required strings, then the
 * nullable strings, then each optional integer as a 0/1 presence flag followed by its value.
 * Creator reads them back in the same order, so both must change together.
 */
package ru.syneren.talan.entity.offer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Tour3DItem(
    val id: String,
    val title: String,
    val description: String,
    val link: String,
    val offerModelId: String?,
    val offerGroupId: String?,
    val block: Int? = null,
    val section: Int? = null,
    val floor: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeString(offerModelId)
        parcel.writeString(offerGroupId)
        // Null writes only flag 0, while block 7 writes 1 then 7, and the reader reads the second
        // int only after a nonzero flag.
        if (block == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(block)
        }
        if (section == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(section)
        }
        if (floor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(floor)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Tour3DItem> {
        /**
         * The first four reads use !! because the writer fills those slots from non-null
         * properties.
         */
        override fun createFromParcel(parcel: Parcel): Tour3DItem = Tour3DItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<Tour3DItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Tour3DItem> = Creator()
    }
}
