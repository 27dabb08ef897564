/*
 * Holds the sold offers, exposes their count, and yields an emptied state once the program is
 * used. The list crosses Parcels as a string list.
 */
package ru.syneren.talan.entity.partnerProgram

import android.os.Parcel
import android.os.Parcelable

class PartnerProgramState(val soldOffers: List<String>) : Parcelable {

    val soldOffersCount get() = this.soldOffers.count()

    /**
     * Returns a new state with no offers, while this instance keeps its list.
     */
    fun onPartnerProgramUsed(): PartnerProgramState =
        PartnerProgramState(emptyList())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(soldOffers)
    }

    companion object CREATOR : Parcelable.Creator<PartnerProgramState> {
        override fun createFromParcel(parcel: Parcel): PartnerProgramState {
            // The !! throws if the Parcel holds a null list.
            return PartnerProgramState(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<PartnerProgramState?> {
            return arrayOfNulls(size)
        }
    }


}
