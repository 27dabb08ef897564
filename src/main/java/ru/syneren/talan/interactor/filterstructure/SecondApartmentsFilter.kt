/*
 * Holds one secondary-market apartment search filter: the user's choices for city, offer groups,
 * price, area, floors, districts and rooms, plus status and award/promotion flags. selectedFilters
 * turns these choices into a badge-style count, and applyAggregation copies bounds and flags from
 * a SearchAggregation result into the filter. The class is marked @Serializable and also writes
 * itself to an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must walk the
 * fields in exactly the same order, so any field added to one must be added at the same position
 * in the other.
 */
package ru.syneren.talan.interactor.filterstructure

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.interactor.search.SearchAggregation

@Serializable
data class SecondApartmentsFilter(
        override var cityModel: CityModel,
        var offerGroupModels: MutableList<OfferGroupModel>,
        override var realEstateModel: RealEstateModel,
        override var priceFrom: Float,
        override var priceTo: Float,
        val districts: HashMap<String, String>,
        val selectedDistricts: MutableList<String>,
        override val selectedRooms: MutableList<String>,
        override var areaFrom: Int,
        override var areaTo: Int,
        override var floorFrom: Int,
        override var floorTo: Int,
        override var withoutFirstFloor: Boolean,
        override var withoutLastFloor: Boolean,
        override var floorMin: Int = -1,
        override var floorMax: Int = -1,
        override var onlyWithAward: Boolean = false,
        override var status: FilterStructure.Status = FilterStructure.Status.NULL,
        override var forceStatus: Boolean = false,
        override var onlyWithPromotion: Boolean = false
) : ApartmentsFilter() {

    /**
     * A set price range counts as 1, and status and the other criteria are added to it.
     * A value of -1 means unset. Example: price unset, status set, rooms chosen gives 2.
     */
    override fun selectedFilters(): Int {
        // A selected price range is counted as a single filter
        var filtersCount = if (priceFrom != -1f || priceTo != -1f) 1 else 0

        // A forced status is not counted even when it is set, so forceStatus = true with status
        // set adds nothing.
        if (!forceStatus && status != FilterStructure.Status.NULL) filtersCount += 1

        // Area, floors, districts and rooms together count as one filter
        if (areaFrom != -1 || areaTo != -1 || floorFrom != -1 || floorTo != -1 || withoutFirstFloor
                || withoutLastFloor || selectedDistricts.isNotEmpty() || selectedRooms.isNotEmpty()) filtersCount += 1

        // The result ranges from 0 to 3: one each for price, status, and the combined
        // area/floor/district/room group.
        return filtersCount
    }

    /**
     * Counts only the selected district names; offerGroupModels is not consulted.
     */
    override fun selectedOfferGroupsCount(): Int = selectedDistricts.size

    /**
     * Overwrites the user-facing onlyWithAward and onlyWithPromotion flags with the aggregation's
     * values. priceMin, areaMin and rooms are not constructor properties, so writeToParcel does
     * not store them and they are lost across parcelling.
     */
    override fun applyAggregation(aggregation: SearchAggregation) {
        priceMin = aggregation.priceMin
        priceMax = aggregation.priceMax
        this.onlyWithAward = aggregation.onlyWithAward
        areaMin = aggregation.areaMin
        areaMax = aggregation.areaMax
        floorMin = aggregation.floorMin
        floorMax = aggregation.floorMax
        rooms = aggregation.rooms
        onlyWithPromotion = aggregation.onlyWithPromotion
    }

    override fun hasPromotionPrice(): Boolean {
        // Reports only the stored flag; no price data is checked.
        return onlyWithPromotion
    }

    override fun clear() {
        // The parent's reset runs first, then this class clears its own district selection. The
        // districts lookup map is left intact.
        super.clear()

        selectedDistricts.clear()
    }

    // Parcelling part
    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel resources
        cityModel.writeToParcel(parcel, flags)
        // A count prefix tells createFromParcel how many OfferGroupModel entries to read back.
        parcel.writeInt(offerGroupModels.size)
        for (offerGroupModel in offerGroupModels) {
            offerGroupModel.writeToParcel(parcel, flags)
        }
        realEstateModel.writeToParcel(parcel, flags)

        parcel.writeFloat(priceFrom)
        parcel.writeFloat(priceTo)
        // The map is written as its size followed by key/value string pairs. Iteration order does
        // not matter because the reader rebuilds a map.
        parcel.writeInt(districts.size)
        for (entry in districts) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        parcel.writeStringList(selectedDistricts)
        parcel.writeStringList(selectedRooms)
        parcel.writeInt(areaFrom)
        parcel.writeInt(areaTo)
        parcel.writeInt(floorFrom)
        parcel.writeInt(floorTo)
        // Booleans travel as ints, 1 for true and 0 for false, and are decoded with != 0.
        parcel.writeInt(if (withoutFirstFloor) 1 else 0)
        parcel.writeInt(if (withoutLastFloor) 1 else 0)
        parcel.writeInt(floorMin)
        parcel.writeInt(floorMax)
        parcel.writeInt(if (onlyWithAward) 1 else 0)
        // The status is stored by enum name, so renaming an enum constant breaks reading parcels
        // written before the rename.
        parcel.writeString(status.name)
        parcel.writeInt(if (forceStatus) 1 else 0)
        parcel.writeInt(if (onlyWithPromotion) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecondApartmentsFilter> = object : Parcelable.Creator<SecondApartmentsFilter> {
            override fun createFromParcel(parcel: Parcel): SecondApartmentsFilter {
                // Creating the instance from the parcel
                val cityModel = CityModel.CREATOR.createFromParcel(parcel)
                var offerGroupModels: MutableList<OfferGroupModel> = mutableListOf()
                val offerGroupModelsCount = parcel.readInt()
                repeat(offerGroupModelsCount){
                    offerGroupModels.add(OfferGroupModel.CREATOR.createFromParcel(parcel))
                }
                // RealEstateModel is read through parcelableCreator, while the other models use
                // their own CREATOR fields.
                val realEstateModel = parcelableCreator<RealEstateModel>().createFromParcel(parcel)
                val priceFromTemp =  parcel.readFloat()
                val priceToTemp = parcel.readFloat()
                val districtsSize = parcel.readInt()
                val districts: HashMap<String, String> = hashMapOf()

                repeat(districtsSize){
                    val key = parcel.readString()
                    val value = parcel.readString()

                    // Each pair is read in the same key-then-value order that writeToParcel used.
                    districts[key] = value
                }

                val selectedDistricts = parcel.createStringArrayList()

                val selectedRooms = parcel.createStringArrayList()
                val areaFromTemp =  parcel.readInt()
                val areaToTemp = parcel.readInt()
                val floorFromTemp = parcel.readInt()
                val floorToTemp = parcel.readInt()
                // Any nonzero int reads back as true.
                val withoutFirstFloorTemp = parcel.readInt() != 0
                val withoutLastFloorTemp = parcel.readInt() != 0
                val floorMinTemp = parcel.readInt()
                val floorMaxTemp = parcel.readInt()
                val onlyWithAwardTemp = parcel.readInt() != 0
                // enumValueOf throws IllegalArgumentException if the stored name matches no Status
                // constant.
                val statusTemp = enumValueOf<FilterStructure.Status>(parcel.readString())
                val forceStatusTemp = parcel.readInt() != 0
                val onlyWithPromotionTemp = parcel.readInt() != 0

                // Created instance
                return SecondApartmentsFilter(cityModel,
                        offerGroupModels,
                        realEstateModel,
                                priceFromTemp,
                                priceToTemp,
                                districts,
                                selectedDistricts,
                                selectedRooms,
                                areaFromTemp,
                                areaToTemp,
                                floorFromTemp,
                                floorToTemp,
                                withoutFirstFloorTemp,
                                withoutLastFloorTemp,
                                floorMinTemp,
                                floorMaxTemp,
                                onlyWithAwardTemp,
                                statusTemp,
                                forceStatusTemp,
                                onlyWithPromotionTemp
                )
            }

            // Required by Parcelable.Creator for building typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<SecondApartmentsFilter?> {
                // Return an array of the requested size
                return arrayOfNulls(size)
            }
        }
    }
}
