/*
 * Holds one progress entry with done and planned values, serializable through
 * kotlinx.serialization and passed between Android components as a Parcelable; writeToParcel and
 * Creator must write and read the fields in identical order.
 */
package ru.syneren.talan.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BuildingProgress(
    val label: String,
    val isTotal: Boolean = false,
    val date: Long? = null,
    val doneProgress: Double,
    val planeProgress: Double
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(label)
        writeInt(if (isTotal) 1 else 0)
        // A present date is written as marker 1 followed by the long, a null date as marker 0
        // alone.
        date?.also {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        writeDouble(doneProgress)
        writeDouble(planeProgress)
    }

    class Creator : Parcelable.Creator<BuildingProgress> {
        /**
         * Reads fields in the exact order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel) = BuildingProgress(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readDouble(),
            parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<BuildingProgress?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuildingProgress> = Creator()
    }
}
