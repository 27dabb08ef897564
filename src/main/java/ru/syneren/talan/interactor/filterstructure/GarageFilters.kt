/*
 * Holds the filter choices for a garage search: area and price ranges, city, property type, a map
 * of complexes with one selected, and award, promotion and status flags. selectedFilters reports
 * how many filter groups are active, treating -1 as unset, and applyAggregation takes bounds and
 * flags from a search result. The object writes itself to a Parcel by hand, and Creator rebuilds
 * it. Both sides use one fixed field order, so a field added to one must be added to the other at
 * the same position.
 */
package ru.syneren.talan.interactor.filterstructure

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.interactor.search.SearchAggregation
import java.util.HashMap

@Serializable
data class GarageFilters(
    override var areaFrom: Int,
    override var areaTo: Int,
    override var priceTo: Float,
    override var priceFrom: Float,
    override var cityModel: CityModel,
    override var realEstateModel: RealEstateModel,
    val complexes: HashMap<String, String>,
    var selectedComplex: String,
    override var onlyWithAward: Boolean = false,
    override var status: Status = Status.NULL,
    override var forceStatus: Boolean = false,
    var onlyWithPromotion: Boolean = false
) : FilterStructure() {

    // A set price range counts as a single filter; status and area are counted as well.
    override fun selectedFilters(): Int {
        // Example: priceFrom -1f, priceTo 5000000f, both areas -1, status non-NULL and forceStatus
        // false gives 1 for price plus 1 for status, so 2.
        var i = if (priceFrom != -1f || priceTo != -1f) 1 else 0
        // A status set while forceStatus is true is not counted.
        if (!forceStatus && status != Status.NULL) {
            i += 1
        }
        if (areaFrom != -1 || areaTo != -1) {
            i += 1
        }
        return i
    }

    override fun selectedOfferGroupsCount(): Int {
        return 1
    }

    override fun hasPromotionPrice(): Boolean {
        return onlyWithPromotion
    }

    /**
     * Aggregation values go into priceMin, priceMax, areaMin and areaMax, so the user's
     * areaFrom/areaTo and priceFrom/priceTo are left as they were.
     */
    override fun applyAggregation(aggregation: SearchAggregation) {
        onlyWithAward = aggregation.onlyWithAward
        priceMin = aggregation.priceMin
        priceMax = aggregation.priceMax
        areaMin = aggregation.areaMin
        areaMax = aggregation.areaMax
        this.onlyWithPromotion = aggregation.onlyWithPromotion
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 0 or 1, and status is written by its enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(areaFrom)
        dest.writeInt(areaTo)
        dest.writeFloat(priceTo)
        dest.writeFloat(priceFrom)
        cityModel.writeToParcel(dest, flags)
        realEstateModel.writeToParcel(dest, flags)
        // The entry count goes first so the reader knows how many key/value pairs follow.
        dest.writeInt(complexes.size)
        complexes.entries.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeString(selectedComplex)
        dest.writeInt(if (onlyWithAward) 1 else 0)
        dest.writeString(status.name)
        dest.writeInt(if (forceStatus) 1 else 0)
        dest.writeInt(if (onlyWithPromotion) 1 else 0)
    }

    class Creator : Parcelable.Creator<GarageFilters> {
        override fun createFromParcel(parcel: Parcel): GarageFilters {
            val areaFrom = parcel.readInt()
            val areaTo = parcel.readInt()
            val priceTo = parcel.readFloat()
            val priceFrom = parcel.readFloat()
            val cityModel = CityModel.CREATOR.createFromParcel(parcel)
            val realEstateModel = parcelableCreator<RealEstateModel>().createFromParcel(parcel)

            val size = parcel.readInt()
            // The count read earlier is passed as the map's initial capacity.
            val complexes = HashMap<String, String>(size).apply {
                for (i in 0 until size) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            }
            val selectedComplex = parcel.readString()!!
            val onlyWithAward = parcel.readInt() != 0
            // valueOf throws IllegalArgumentException if the name matches no Status constant.
            val status = Status.valueOf(parcel.readString()!!)
            val forceStatus = parcel.readInt() != 0
            val onlyWithPromotion = parcel.readInt() != 0
            return GarageFilters(areaFrom, areaTo, priceTo, priceFrom, cityModel,
                realEstateModel, complexes, selectedComplex, onlyWithAward, status, forceStatus, onlyWithPromotion)
        }

        override fun newArray(size: Int): Array<GarageFilters?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarageFilters> = Creator()
    }
}
