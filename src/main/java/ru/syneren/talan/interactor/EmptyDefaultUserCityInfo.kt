/*
 * A fixed DefaultUserCityInfo instance with empty fields except the label "Не задан". Its parcel
 * form is one int, and reading it back returns the same singleton, so identity survives parceling.
 */
package ru.syneren.talan.interactor

import android.os.Parcel
import android.os.Parcelable

object EmptyDefaultUserCityInfo : DefaultUserCityInfo("","","Не задан","") {

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyDefaultUserCityInfo> = object :
        Parcelable.Creator<EmptyDefaultUserCityInfo> {
        override fun createFromParcel(`in`: Parcel): EmptyDefaultUserCityInfo {
            // Reads the single int written by writeToParcel so the parcel position stays aligned
            // for whatever follows.
            `in`.readInt()
            return EmptyDefaultUserCityInfo
        }

        override fun newArray(size: Int): Array<EmptyDefaultUserCityInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only a marker and no superclass fields, since the instance is constant and
        // createFromParcel rebuilds nothing.
        parcel.writeInt(1)
    }

}
