/*
 * Holds a pair of float coordinates that kotlinx.serialization can encode and that can be passed
 * through an Android Parcel. Creator reads the two floats back in the same order that
 * writeToParcel writes them.
 */
package ru.syneren.talan.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.math.sqrt

@Serializable
data class Location(
    val lat: Float,
    val lon: Float,
) : Parcelable {
    /**
     * Plain Euclidean distance in coordinate units, not metres, treating lat and lon as a flat
     * plane; for example, (0,0) to (3,4) gives 5.
     */
    fun distanceTo(location: Location): Float =
        sqrt(((location.lat - lat) * (location.lat - lat)) + ((location.lon - lon) * (location.lon - lon)))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeFloat(lat)
            writeFloat(lon)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()
    }

    class Creator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // The first read fills lat and the second fills lon, matching the write order;
            // swapping the reads would silently swap the fields.
            return Location(parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
