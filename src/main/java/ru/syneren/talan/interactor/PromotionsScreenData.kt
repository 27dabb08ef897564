/*
 * Carries one city's events and special offers across a Parcel and merges them into one list for
 * display. writeToParcel writes each list as a count followed by its items, then the city id.
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * The merged promotions list is rebuilt on construction and is not written to the parcel.
 */
package ru.syneren.talan.interactor

import android.os.Parcel
import android.os.Parcelable

import ru.syneren.talan.entity.PromotionModel

class PromotionsScreenData(
    val events: List<PromotionModel>,
    val specialOffers: List<PromotionModel>,
    val cityId: String) : Parcelable{
    // Events and special offers together, newest first
    val promotions = (events + specialOffers).sortedByDescending{ it.createAt }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.events.size)
        this.events.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(this.specialOffers.size)
        this.specialOffers.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(this.cityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromotionsScreenData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PromotionsScreenData {
            // The count read first sets how many items follow. An empty list was written as 0 and
            // reads back as an empty list.
            val events = ArrayList<PromotionModel?>((0 until parcel.readInt()).map {
                parcel.readParcelable<PromotionModel>(PromotionsScreenData::class.java.classLoader)
            }) as List<PromotionModel>
            val specialOffers = ArrayList<PromotionModel?>((0 until parcel.readInt()).map {
                parcel.readParcelable<PromotionModel>(PromotionsScreenData::class.java.classLoader)
            }) as List<PromotionModel>
            // cityId comes last in the parcel, and the !! throws if it reads back as null.
            return PromotionsScreenData(events, specialOffers, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PromotionsScreenData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionsScreenData> = Creator()
    }
}
