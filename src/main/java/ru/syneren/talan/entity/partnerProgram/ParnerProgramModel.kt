/*
 * Carries a partner program's five text fields and two counts between Android components through a
 * Parcel. writeToParcel and the CREATOR's createFromParcel must keep the same field order, because
 * a Parcel stores values by position, not by name.
 */
package ru.syneren.talan.entity.partnerProgram

import android.os.Parcel
import android.os.Parcelable

class ParnerProgramModel(
    val name: String,
    val condition: String,
    val description: String,
    val documentLink: String,
    val imageUrl: String,
    val monthCount: Int,
    val sellingCount: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ParnerProgramModel> {
            override fun createFromParcel(parcel: Parcel): ParnerProgramModel =
                with(parcel) {
                    // Reads back in write order: five strings, then monthCount and sellingCount.
                    // Each !! throws a NullPointerException if a null string was written.
                    ParnerProgramModel(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readInt()
                    )
                }

            override fun newArray(size: Int): Array<ParnerProgramModel?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(condition)
            writeString(description)
            writeString(documentLink)
            writeString(imageUrl)
            writeInt(monthCount)
            writeInt(sellingCount)
        }
    }

}
