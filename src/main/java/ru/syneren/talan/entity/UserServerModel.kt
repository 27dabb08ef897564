/*
 * Carries a user's profile between Android components through a Parcel. writeToParcel and CREATOR
 * use the same field order, with id first and level last, so the two must change together.
 */
package ru.syneren.talan.entity

import android.os.Parcel
import android.os.Parcelable

class UserServerModel(
    val id: String,
    var firstName: String,
    var lastName: String,
    var middleName: String,
    var agency: String,
    val phone: String,
    val cityName: String?,
    val level: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only cityName may be written as null; every other string is read back with !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        parcel.writeString(agency)
        parcel.writeString(phone)
        parcel.writeString(cityName)
        parcel.writeInt(level)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserServerModel> {
            override fun createFromParcel(parcel: Parcel): UserServerModel {
                // The reading order matches writeToParcel; a null in any field except cityName
                // throws NullPointerException.
                return UserServerModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<UserServerModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
