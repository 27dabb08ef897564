/*
 * Bundles an offer, an order and an offer group into one Parcelable by hand, writing each part's
 * parcel data one after another and reading it back in the same sequence.
 */
package ru.syneren.talan.entity

import android.os.Parcel
import android.os.Parcelable

data class ReserveModel(
    val offer: OfferModel,
    val order: OrderModel,
    val offerGroup: OfferGroupModel
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        offer.writeToParcel(parcel, flags)
        order.writeToParcel(parcel, flags)
        offerGroup.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ReserveModel> {
        /**
         * Changing the order here or in writeToParcel alone would make each creator read another
         * model's data.
         */
        override fun createFromParcel(parcel: Parcel): ReserveModel {
            return ReserveModel(
                OfferModel.CREATOR.createFromParcel(parcel),
                OrderModel.CREATOR.createFromParcel(parcel),
                OfferGroupModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReserveModel?> {
            return arrayOfNulls(size)
        }
    }
}
