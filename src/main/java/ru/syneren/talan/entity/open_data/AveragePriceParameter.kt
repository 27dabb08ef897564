/*
 * Holds one average price reading for a residential complex in a city and lets it cross Android
 * component boundaries as a Parcelable; createFromParcel must read the fields in exactly the order
 * writeToParcel writes them.
 */
package ru.syneren.talan.entity.open_data

import android.os.Parcel
import android.os.Parcelable

data class AveragePriceParameter(
    val cityName: String,
    val residentialComplexName: String,
    val measureTime: Long,
    val price: Float,
    val isIncreased: Boolean?,
    val percent: Float?,
    var weight: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(residentialComplexName)
        parcel.writeLong(measureTime)
        parcel.writeFloat(price)
        // A null Boolean writes only 0, false writes 1 then 0, and true writes 1 then 1.
        if(isIncreased == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isIncreased) 1 else 0)
        }

        if(percent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(percent)
        }
        // The mutable weight is written too, so a change made after construction survives the
        // round trip.
        parcel.writeInt(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AveragePriceParameter> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order.
         */
        override fun createFromParcel(parcel: Parcel): AveragePriceParameter {
            // Nullable fields are preceded by a presence flag
            return AveragePriceParameter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<AveragePriceParameter?> {
            return arrayOfNulls(size)
        }
    }
}
