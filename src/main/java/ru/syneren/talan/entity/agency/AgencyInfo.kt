package ru.syneren.talan.entity.agency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class AgencyInfo : Parcelable {

    abstract val id: String
    abstract val agencyName: String
    abstract val inn: String
    abstract val rewardOffers: List<OfferRewardValue>

    @Parcelize
    @Serializable
    class RewardValue(
        val sellingCount: Int,
        val commissionPercent: Float
    ) : Parcelable

    /**
     * kotlinx.serialization writes these by constant name, e.g. Fixed, not by key.
     */
    @Serializable
    enum class RewardType(val key: String){
        Fixed("fixed"),
        Dynamic("dynamic")
    }

    @Serializable
    enum class GlobalType(val key: String? = null){
        Complex("complex"),
        /**
         * NonComplex takes the default null key; only Complex has a string key.
         */
        NonComplex()
    }
}
