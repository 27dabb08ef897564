/*
 * Holds the state of a house search filter: it counts the active criteria, resets them, takes
 * price and area ranges and two flags from a search aggregation, and saves to and restores from a
 * Parcel. The writeToParcel method and Creator.createFromParcel must handle the fields in the same
 * order, because a Parcel is read back in sequence. A value of -1 marks an unset price or area
 * bound.
 */
package ru.syneren.talan.interactor.filterstructure

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.interactor.search.SearchAggregation

@Serializable
data class HouseFilters(
    override var cityModel: CityModel,
    override var realEstateModel: RealEstateModel,
    override var priceFrom: Float,
    override var priceTo: Float,
    val villages: HashMap<String, String>,
    val selectedVillages: MutableList<String>,
    val selectedStatuses: MutableList<String>,
    override var areaFrom: Int,
    override var areaTo: Int,
    override var onlyWithAward: Boolean = false,
    override var status: Status = Status.NULL,
    override var forceStatus: Boolean = false,
    var onlyWithPromotion: Boolean = false
) : FilterStructure(), Parcelable {

    // Any price bound set counts as one filter; the status and the
    // remaining criteria are counted separately
    override fun selectedFilters() = (if (priceFrom != -1f || priceTo != -1f) 1 else 0) +
        (if (!forceStatus && status != Status.NULL) 1 else 0) +
            (if (
                areaFrom != -1 ||
                areaTo != -1 ||
                selectedStatuses.isNotEmpty() ||
                selectedVillages.isNotEmpty()
            ) 1 else 0)


    /**
     * The number of offer groups is the number of selected villages, so three chosen villages give
     * 3.
     */
    override fun selectedOfferGroupsCount(): Int =
        selectedVillages.size

    override fun hasPromotionPrice(): Boolean = onlyWithPromotion

    /**
     * The inherited fields are reset first, then both selection lists declared here are emptied.
     * The villages map is left unchanged.
     */
    override fun clear() {
        super.clear()
        selectedVillages.clear()
        selectedStatuses.clear()
    }

    /**
     * The bounds go into priceMin, priceMax, areaMin and areaMax, not into priceFrom or priceTo,
     * so the user's chosen range stays as it is. The award and promotion flags are overwritten.
     */
    override fun applyAggregation(aggregation: SearchAggregation) {
        onlyWithAward = aggregation.onlyWithAward
        priceMin = aggregation.priceMin
        priceMax = aggregation.priceMax
        areaMin = aggregation.areaMin
        areaMax = aggregation.areaMax
        onlyWithPromotion = aggregation.onlyWithPromotion
    }

    @Transient
    val statuses: HashMap<String, String> = hashMapOf(
        "sale" to "Готовый дом",
        "under_order" to "Под заказ",
        "under_construction" to "Строящийся"
    )

    override fun describeContents(): Int = 0

    /**
     * The villages map is written as its size followed by key and value pairs. Booleans are
     * written as 1 or 0, and status is written as its enum name.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
        cityModel.writeToParcel(this, flag)
        realEstateModel.writeToParcel(this, flag)
        writeFloat(priceFrom)
        writeFloat(priceTo)
        writeInt(villages.size)
        villages.entries.forEach {
            writeString(it.key)
            writeString(it.value)
        }
        writeStringList(selectedVillages)
        writeStringList(selectedStatuses)
        writeInt(areaFrom)
        writeInt(areaTo)
        writeInt(if (onlyWithAward) 1 else 0)
        writeString(status.name)
        writeInt(if (forceStatus) 1 else 0)
        writeInt(if (onlyWithPromotion) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseFilters> = Creator()
    }

    class Creator : Parcelable.Creator<HouseFilters> {
        override fun createFromParcel(parcel: Parcel): HouseFilters = with(parcel) {
            // A boolean is read as true for any nonzero int. Status.valueOf throws if the stored
            // name matches no constant.
            HouseFilters(
                cityModel = CityModel.CREATOR.createFromParcel(this),
                realEstateModel = parcelableCreator<RealEstateModel>().createFromParcel(this),
                priceFrom = readFloat(),
                priceTo = readFloat(),
                villages = readInt().let { size ->
                    HashMap<String, String>(size).also {
                        // For each entry the key is read before the value, matching the write
                        // order. A null string throws here because of !!.
                        for (index in 0 until size) {
                            it[readString()!!] = readString()!!
                        }
                    }
                },
                selectedVillages = createStringArrayList()!!,
                selectedStatuses = createStringArrayList()!!,
                areaFrom = readInt(),
                areaTo = readInt(),
                onlyWithAward = readInt().let { if (it == 0) false else true },
                status = Status.valueOf(readString()!!),
                forceStatus = readInt().let { if (it == 0) false else true },
                onlyWithPromotion = readInt().let { if (it == 0) false else true }
            )
        }

        /**
         * The array has the requested length and every slot is null.
         */
        override fun newArray(size: Int): Array<HouseFilters?> {
            return arrayOfNulls(size)
        }
    }
}
