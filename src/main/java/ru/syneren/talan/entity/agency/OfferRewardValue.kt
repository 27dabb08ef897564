/*
 * Pairs an offer id with an award percent, serializable by kotlinx and parcelable on Android.
 */
package ru.syneren.talan.entity.agency

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class OfferRewardValue(
    val offerId: String,
    val awardPercent: Double
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeDouble(awardPercent)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OfferRewardValue> {
        override fun createFromParcel(parcel: Parcel): OfferRewardValue {
            // Reads fields in the order writeToParcel wrote them; a null id throws here.
            return OfferRewardValue(parcel.readString()!!, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<OfferRewardValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds CREATOR as a static field, which JvmField provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OfferRewardValue> = Creator()
    }
}
