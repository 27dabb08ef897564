/*
 * Describes an offer group by id, city, name and optional default images, and can travel both
 * through kotlinx.serialization and between Android components as a Parcelable. The Parcelable
 * side is written by hand: writeToParcel emits the six fields in declaration order and the nested
 * Creator reads them back in that same order, so any change to the fields must be made in both
 * places.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
class ReserveOfferGroup(
        val id: String,
        val cityId: String,
        val name: String,
        val defaultImage: String?,
        val pantryDefaultImage: String?,
        val garageDefaultImage: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nullable image fields go through writeString as well, which accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cityId)
        parcel.writeString(name)
        parcel.writeString(defaultImage)
        parcel.writeString(pantryDefaultImage)
        parcel.writeString(garageDefaultImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReserveOfferGroup> = Creator()
    }

    class Creator : Parcelable.Creator<ReserveOfferGroup> {
        override fun createFromParcel(parcel: Parcel): ReserveOfferGroup {
            // The first three reads are asserted non-null to match the non-null id, cityId and
            // name; a null there throws a NullPointerException.
            return ReserveOfferGroup(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<ReserveOfferGroup?> {
            return arrayOfNulls(size)
        }
    }
}
