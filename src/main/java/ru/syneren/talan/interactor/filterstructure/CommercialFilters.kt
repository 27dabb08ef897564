/*
 * Holds the filter state for a commercial real-estate search and carries it through kotlinx
 * serialization and Android Parcels. The user's selections are price, area and floor ranges,
 * chosen complexes, delivery terms and acceptance dates, and -1 marks an unset range bound.
 * applyAggregation copies the available bounds and option lists from a SearchAggregation.
 * writeToParcel and Creator.createFromParcel read and write the same fields in the same order,
 * because a Parcel is read by position.
 */
package ru.syneren.talan.interactor.filterstructure

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.interactor.search.SearchAggregation

@Serializable
data class CommercialFilters(
        override var cityModel: CityModel,
        var offerGroupModels: MutableList<OfferGroupModel>,
        override var realEstateModel: RealEstateModel,
        override var priceFrom: Float,
        override var priceTo: Float,
        override val complexes: HashMap<String, String>,

        override val selectedComplexes: MutableList<String>,

        override var areaFrom: Int,
        override var areaTo: Int,
        var floorFrom : Int,
        var floorTo : Int,
        var floorMin : Int = -1,
        var floorMax : Int = -1,

        val selectedTermsDelivery: MutableList<String>,
        var selectedDateAcceptance: MutableList<String>,
        override var onlyWithAward: Boolean = false,
        override var status: Status = Status.NULL,
        override var forceStatus: Boolean = false,
        var onlyWithPromotion: Boolean = false
) : FilterStructure(), IComplexes {

    /**
     * Neither serialized nor parcelled and filled only by applyAggregation, so a restored copy has
     * an empty list until aggregation is applied again.
     */
    @Transient
    val termsDelivery = mutableListOf<String>()

    @Transient
    var dateAcceptance = mutableListOf<String>()

    // Each group (price range, status, area range, floor range, complexes) counts once
    override fun selectedFilters(): Int =
            (if (priceFrom != -1F || priceTo != -1F) 1 else 0) +
                    (if (!forceStatus && status != Status.NULL) 1 else 0) +
                    (if (areaFrom != -1 || areaTo != -1) 1 else 0) +
                    (if (floorFrom != -1 || floorTo != -1) 1 else 0) +
                    (if (selectedComplexes.isNotEmpty()) 1 else 0)

    /**
     * Reports the flag that applyAggregation overwrites from the latest aggregation.
     */
    override fun hasPromotionPrice() = onlyWithPromotion

    /**
     * Resetting floorFrom and floorTo to -1 stops selectedFilters from counting the floor group,
     * while floorMin, floorMax and the aggregation lists stay as they were.
     */
    override fun clear() {
        super.clear()
        floorFrom = -1
        floorTo = -1
        selectedTermsDelivery.clear()
        selectedDateAcceptance.clear()
        selectedComplexes.clear()
    }

    /**
     * Counts selected complexes, not entries of offerGroupModels.
     */
    override fun selectedOfferGroupsCount() = selectedComplexes.size

    /**
     * Each option list is cleared before addAll, so repeated calls replace the options instead of
     * piling up duplicates; min and max fields are bounds, not user selections.
     */
    override fun applyAggregation(aggregation: SearchAggregation) {
        this.onlyWithAward = aggregation.onlyWithAward
        this.priceMin = aggregation.priceMin
        this.priceMax = aggregation.priceMax
        this.areaMin = aggregation.areaMin
        this.areaMax = aggregation.areaMax
        this.floorMin = aggregation.floorMin
        this.floorMax = aggregation.floorMax
        this.termsDelivery.clear()
        this.termsDelivery.addAll(aggregation.termsDelivery)
        this.dateAcceptance.clear()
        this.dateAcceptance.addAll(aggregation.dateAcceptance)
        onlyWithPromotion = aggregation.onlyWithPromotion
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans go out as ints 1 or 0 and status as its enum name, because createFromParcel decodes
     * them that way.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        cityModel.writeToParcel(out, flags)
        offerGroupModels.apply {
            out.writeInt(this.size)
            forEach { it.writeToParcel(out, flags) }
        }
        realEstateModel.writeToParcel(out, flags)
        out.apply {
            writeFloat(priceFrom)
            writeFloat(priceTo)

            // The count comes first so the reader knows how many pairs follow; a map with 2
            // entries writes 2, then key, value, key, value.
            writeInt(complexes.size)
            complexes.forEach {
                writeString(it.key)
                writeString(it.value)
            }
            writeStringList(selectedComplexes)

            writeInt(areaFrom)
            writeInt(areaTo)

            writeInt(floorFrom)
            writeInt(floorTo)

            writeInt(floorMin)
            writeInt(floorMax)

            writeStringList(selectedTermsDelivery)
            writeStringList(selectedDateAcceptance)

            writeInt(if (onlyWithAward) 1 else 0)
            // Read back with Status.valueOf, which throws if the name matches no constant.
            writeString(status.name)
            writeInt(if (forceStatus) 1 else 0)

            writeInt(if (onlyWithPromotion) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommercialFilters> = Creator()
    }

    class Creator : Parcelable.Creator<CommercialFilters> {
        /**
         * Constructor arguments are positional, so their order here must match the write order,
         * including floorMin and floorMax after floorFrom and floorTo.
         */
        override fun createFromParcel(parcel: Parcel): CommercialFilters = parcel.run {
            CommercialFilters(
                    CityModel.CREATOR.createFromParcel(parcel),
                    ArrayList<OfferGroupModel>().apply {
                        val count = readInt()
                        repeat(count) {
                            add(OfferGroupModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcelableCreator<RealEstateModel>().createFromParcel(parcel),
                    readFloat(), readFloat(),
                    HashMap<String, String>().apply {
                        val count = readInt()
                        repeat(count) {
                            put(readString(), readString())
                        }
                    },
                    createStringArrayList(),
                    readInt(), readInt(), readInt(), readInt(), readInt(), readInt(),
                    createStringArrayList(), createStringArrayList(),
                    readInt() != 0,
                    FilterStructure.Status.valueOf(readString()),
                    readInt() != 0,
                    readInt() != 0
            )
        }

        /**
         * Android calls this when it needs a typed array; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CommercialFilters?> {
            return arrayOfNulls(size)
        }

    }
}
