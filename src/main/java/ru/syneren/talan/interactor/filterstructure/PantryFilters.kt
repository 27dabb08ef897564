/*
 * Holds the search filters for pantry listings and carries them between components through kotlinx
 * serialization or Android Parcel. writeToParcel and CREATOR.createFromParcel handle the same
 * fields in the same order, so a change to one must be matched in the other. selectedFilters
 * counts the active filter groups from the -1 "unset" bounds and the status flags.
 * applyAggregation copies the award flag, the promotion flag and the available price and area
 * limits from a search result into the filter.
 */
package ru.syneren.talan.interactor.filterstructure

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.interactor.search.SearchAggregation

@Serializable
data class PantryFilters(
    override var areaFrom: Int,
    override var areaTo: Int,
    override var cityModel: CityModel,
    override var realEstateModel: RealEstateModel,
    override var priceTo: Float,
    override var priceFrom: Float,
    val complexes: HashMap<String, String>,
    var selectedComplex: String,
    override var onlyWithAward: Boolean = false,
    override var status: Status = Status.NULL,
    override var forceStatus: Boolean = false,
    var onlyWithPromotion: Boolean = false
) : FilterStructure() {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The order of the writes is the parcel format that CREATOR reads back. Booleans are written
     * as 1 or 0 and the status as its enum name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(areaFrom);
        out.writeInt(areaTo);
        cityModel.writeToParcel(out, flags);
        realEstateModel.writeToParcel(out, flags);
        out.writeFloat(priceTo);
        out.writeFloat(priceFrom);
        // The map is written as an entry count followed by key and value pairs, so the reader
        // knows how many pairs to read. With two complexes, that is one int and four strings.
        out.writeInt(complexes.size)
        for(e in complexes.entries){
            out.writeString(e.key)
            out.writeString(e.value)
        }
        out.writeString(selectedComplex)
        out.writeInt(if(onlyWithAward) 1 else 0)
        // The reader rebuilds the status with Status.valueOf, which throws
        // IllegalArgumentException if the name matches no constant.
        out.writeString(status.name)
        out.writeInt(if(forceStatus) 1 else 0)
        out.writeInt(if(this.onlyWithPromotion) 1 else 0)
    }

    override fun selectedOfferGroupsCount(): Int {
        return 1
    }

    /**
     * -1 marks an unset bound. A set price range counts as 1, and status and area are added to
     * it.
     */
    override fun selectedFilters(): Int {
        // A set price range counts as a single selected filter
        var count = if (priceFrom != -1f || priceTo != -1f) 1 else 0
        // A forced status is not counted. For example, priceFrom = -1, priceTo = 5000000, status
        // set with forceStatus false, and both area bounds -1 give a count of 2.
        if (status != Status.NULL && !forceStatus) {
            count++
        }
        if (areaFrom != -1 || areaTo != -1) {
            count++
        }
        return count
    }

    override fun clear(){
        super.clear()
    }

    override fun applyAggregation(aggregation: SearchAggregation){
        onlyWithAward = aggregation.onlyWithAward
        // This fills the min and max limits and leaves the user's priceFrom, priceTo, areaFrom and
        // areaTo unchanged.
        priceMin = aggregation.priceMin
        priceMax = aggregation.priceMax
        areaMin = aggregation.areaMin
        areaMax = aggregation.areaMax
        onlyWithPromotion = aggregation.onlyWithPromotion
    }

    override fun hasPromotionPrice(): Boolean {
        return onlyWithPromotion
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PantryFilters> = object : Parcelable.Creator<PantryFilters> {
            override fun createFromParcel(source: Parcel): PantryFilters {
                val areaFrom = source.readInt()
                val areaTo = source.readInt()
                // Each nested model must read exactly the bytes its own writeToParcel wrote, or
                // every later field is read from the wrong position.
                val cityModel = CityModel.CREATOR.createFromParcel(source)
                val realEstateModel = parcelableCreator<RealEstateModel>().createFromParcel(source)
                val priceTo = source.readFloat()
                val priceFrom = source.readFloat()
                val complexesSize = source.readInt()
                // The count read from the parcel sets the map's initial capacity.
                val complexesMap = HashMap<String, String>(complexesSize)
                for (i in 0 until complexesSize){
                    complexesMap[source.readString()] = source.readString()
                }
                // This value is passed to the constructor as selectedComplex.
                val complexIndex = source.readString()
                val onlyWithAward = source.readInt() != 0
                val status = Status.valueOf(source.readString())
                val forceStatus = source.readInt() != 0
                val onlyWithPromotion = source.readInt() != 0
                return PantryFilters(areaFrom, areaTo, cityModel, realEstateModel, priceTo, priceFrom, complexesMap, complexIndex, onlyWithAward, status, forceStatus, onlyWithPromotion)
            }

            override fun newArray(size: Int): Array<PantryFilters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
