/*
 * Base for the parcelable, serializable filter models. It holds price and area bounds, where -1
 * means unset, and a status, city and real-estate model that subclasses supply. Subclasses count
 * selected filters, apply search aggregations and report promotion prices.
 */
package ru.syneren.talan.interactor.filterstructure

import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.interactor.search.SearchAggregation

@Serializable
sealed class FilterStructure : Parcelable {

    val isSelectedFilters get() = selectedFilters() > 0

    val defaultPrice = -1f
    val defaultArea = -1

    /**
     * The min and max bounds also start at -1, and clear() does not reset them.
     */
    var priceMin = -1f
    var priceMax = -1f

    var areaMin = -1
    var areaMax = -1

    abstract var status: Status

    abstract var areaTo: Int
    abstract var areaFrom: Int
    abstract var priceTo: Float
    abstract var priceFrom: Float
    abstract var realEstateModel: RealEstateModel
    abstract var cityModel: CityModel
    abstract var onlyWithAward: Boolean
    protected abstract var forceStatus: Boolean
    val isForceStatus get() = this.forceStatus


    abstract fun applyAggregation(data: SearchAggregation)
    abstract fun hasPromotionPrice(): Boolean
    abstract fun selectedFilters(): Int
    abstract fun selectedOfferGroupsCount(): Int

    /**
     * Sets the flag before the status; nothing in this class clears the flag, so every later
     * clear() keeps this status instead of resetting it to NULL.
     */
    fun setForceStatus(value: Status) {
        forceStatus = true
        status = value
    }

    open fun clear() {
        priceFrom = -1f
        priceTo = -1f
        areaFrom = -1
        areaTo = -1

        if (!isForceStatus) status = Status.NULL
    }

    enum class Status(val value: Int) {
        NULL(-1),
        ONLY_WITH_PRICE(0),
        ONLY_WITH_PRESALE(1)
    }
}
