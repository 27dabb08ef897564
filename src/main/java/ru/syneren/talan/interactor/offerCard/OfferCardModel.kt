/*
 * Bundles an offer with its group, city, payment ways, similar offers, view count, optional award
 * and 3D tour list, and supports both kotlinx serialization and Android Parcel transport.
 * writeToParcel emits the fields in a fixed order, writing each list as a count followed by its
 * items and the award behind a 0/1 presence flag. CREATOR.createFromParcel reads them back in
 * exactly that order. Parcel data carries no field names, so any change to one side must be
 * mirrored on the other.
 */
package ru.syneren.talan.interactor.offerCard

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.agency.Award
import ru.syneren.talan.entity.offer.Tour3DItem
import ru.syneren.talan.entity.payment_way.PaymentWay

@Serializable
class OfferCardModel(
    val offerModel: OfferModel,
    val offerGroupModel: OfferGroupModel,
    val city: CityModel,
    val paymentWays: List<PaymentWay>,
    val sameItems: List<OfferModel>,
    val viewsCount: Int,
    val award: Award? = null,
    val tour3DList: List<Tour3DItem>
) : Parcelable {

    /**
     * Derived from tour3DList and excluded from serialization. It is recomputed whenever the
     * object is constructed, so it needs no parcel slot either.
     */
    @Transient
    val needShowTour3DBanner = tour3DList.isNotEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        offerModel.writeToParcel(this, flags)
        offerGroupModel.writeToParcel(this, flags)
        city.writeToParcel(this, flags)

        parcel.writeInt(paymentWays.size)
        for (way in paymentWays) way.writeToParcel(this, flags)

        parcel.writeInt(sameItems.size)
        for (item in sameItems) item.writeToParcel(this, flags)

        parcel.writeInt(viewsCount)

        // Awards
        if (award == null) {
            // The 0/1 flag tells the reader whether an Award body follows. A null award writes
            // only the 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            award.writeToParcel(this, flags)
        }

        // 3D tours
        parcel.writeInt(tour3DList.size)
        for (item in tour3DList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel contents hold no special objects such as file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferCardModel> {

            override fun createFromParcel(parcel: Parcel) = parcel.run {
                val offerModel = OfferModel.CREATOR.createFromParcel(this)
                val offerGroupModel = OfferGroupModel.CREATOR.createFromParcel(this)
                val city = CityModel.CREATOR.createFromParcel(this)

                var countWays = parcel.readInt()
                val paymentList = mutableListOf<PaymentWay>()
                // The post-decrement loop runs exactly countWays times. For example, 2 reads two
                // ways and stops when the counter reaches 0, and a count of 0 reads nothing.
                while (countWays-- != 0) {
                    paymentList.add(PaymentWay.CREATOR.createFromParcel(this))
                }

                var countSameItems = readInt()
                val sameItems = mutableListOf<OfferModel>()
                while (countSameItems-- != 0) {
                    sameItems.add(OfferModel.CREATOR.createFromParcel(this))
                }

                val viewsCount = readInt()

                // Awards
                val award = if (parcel.readInt() == 0) null else parcelableCreator<Award>().createFromParcel(this)


                // 3D tours
                val count3DList = parcel.readInt()
                val tour3DList = mutableListOf<Tour3DItem>()
                for (i in 0 until count3DList) {
                    tour3DList.add(Tour3DItem.CREATOR.createFromParcel(parcel))
                }

                OfferCardModel(
                    offerModel,
                    offerGroupModel,
                    city,
                    paymentList,
                    sameItems,
                    viewsCount,
                    award,
                    tour3DList
                )
            }

            // Used only for Parcelable array creation; every slot starts as null.
            override fun newArray(size: Int) = arrayOfNulls<OfferCardModel?>(size)
        }
    }
}
