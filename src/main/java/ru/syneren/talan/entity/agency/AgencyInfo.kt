/*
 * Turns a generic item with relations into an AgencyInfo by reading its typed properties. The
 * getter for globalType picks the branch in toAgencyInfo, and each branch builds a
 * ComplexAgencyInfo or a NonComplexAgencyInfo. Complex items carry a list of maps that the Map
 * extension getters read one entry at a time. Non-complex items read their reward from flat
 * properties. In both branches the offers come from JSON strings parsed with Gson, and a missing
 * reward value or unknown reward type throws.
 */
package ru.syneren.talan.entity.agency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.google.gson.Gson
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.talan.extensions.propertyFloat
import ru.syneren.talan.extensions.propertyInt
import ru.syneren.talan.extensions.propertyObject
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.extensions.propertyStringList

@Serializable
sealed class AgencyInfo : Parcelable {

    abstract val id: String
    abstract val agencyName: String
    abstract val inn: String
    abstract val rewardOffers: List<OfferRewardValue>

    /**
     * One reward tier: the selling count it applies to and the commission for that count.
     */
    @Parcelize
    @Serializable
    class RewardValue(
        val sellingCount: Int,
        val commissionPercent: Float
    ) : Parcelable

    @Serializable
    enum class RewardType(val key: String){
        Fixed("fixed"),
        Dynamic("dynamic")
    }

    @Serializable
    enum class GlobalType(val key: String? = null){
        Complex("complex"),
        /**
         * Its key is null, so it never matches a property string and is only reached as the
         * fallback in globalType.
         */
        NonComplex()
    }
}

/**
 * Throws the matching not-found exception when the reward value property is absent, so callers
 * must handle failure for malformed items.
 */
fun InfoItemWithRelations.toAgencyInfo(): AgencyInfo {
    return when (globalType) {
        AgencyInfo.GlobalType.Complex -> {
            // The property is read as a list of maps, one per complex, and each map is decoded by
            // the Map getters below.
            val rewardValues = properties.propertyObject(AgencyInfoProperties.REWARD_VALUE.key
            ) ?: throw ComplexRewardNotFoundException()
            ComplexAgencyInfo(
                rewardValue = rewardValues.mapNotNull {
                    when (it.complexRewardType) {
                        // Dynamic entries in a complex list are dropped, so only fixed rewards
                        // reach rewardValue.
                        AgencyInfo.RewardType.Dynamic -> null
                        AgencyInfo.RewardType.Fixed -> ComplexAgencyInfo.ComplexRewardValue(
                            rewardType = it.complexRewardType,
                            complexName = it.complexName,
                            rewardValue = AgencyInfo.RewardValue(
                                it.complexRewardSellingCount,
                                it.complexRewardPercent
                            ),
                            file = it.complexRewardFile,
                            rewardUnit = it.rewardUnit ?: "%"
                        )
                    }
                },
                rewardOffers = mutableListOf<OfferRewardValue>().apply {
                    // Each string is a JSON object parsed into one OfferRewardValue; a missing
                    // property leaves the offer list empty.
                    properties.propertyStringList(AgencyInfoProperties.REWARD_OFFER.key
                    )?.forEach {
                        val rewardValue = Gson().fromJson(
                            it,
                            OfferRewardValue::class.java
                        )
                        add(rewardValue)
                    }
                },
                agencyName = name,
                id = id.toString(),
                inn = properties.propertyString(AgencyInfoProperties.INN.key) ?: ""
            )
        }
        AgencyInfo.GlobalType.NonComplex -> {
            val rewardValues = when (nonComplexRewardType) {
                // A fixed reward becomes a single tier with selling count 1, so a value of 5.0
                // gives [RewardValue(1, 5.0)].
                AgencyInfo.RewardType.Fixed -> properties.propertyFloat(AgencyInfoProperties.REWARD_VALUE.key
                )?.let { listOf(AgencyInfo.RewardValue(1, it)) }
                AgencyInfo.RewardType.Dynamic -> {
                    // Keys are selling counts, values are the reward for that count
                    val first = properties.propertyObject(AgencyInfoProperties.REWARD_VALUE.key
                    )?.first() as? Map<String, Any>
                    // Only the first map is used. An entry "10" to 3.5 becomes RewardValue(10,
                    // 3.5f), and a key that is not an integer throws.
                    first?.map { AgencyInfo.RewardValue(it.key.toInt(), (it.value as Double).toFloat()) }
                }
            } ?: throw NonComplexRewardNotFoundException()
            val offers = mutableListOf<OfferRewardValue>().apply {
                properties.propertyStringList(AgencyInfoProperties.REWARD_OFFER.key
                )?.forEach {
                    val rewardValue = Gson().fromJson(
                        it,
                        OfferRewardValue::class.java
                    )
                    add(rewardValue)
                }
            }
            NonComplexAgencyInfo(
                agencyName = name,
                id = id.toString(),
                inn = properties.propertyString(AgencyInfoProperties.INN.key) ?: "",
                rewardType = nonComplexRewardType,
                rewardValues = rewardValues,
                currentSellingCount = properties.propertyInt(AgencyInfoProperties.SELLING.key) ?: 0,
                file = properties.propertyString(AgencyInfoProperties.FILE.key) ?: "",
                rewardOffers = offers
            )
        }
    }
}

val InfoItemWithRelations.globalType: AgencyInfo.GlobalType
    get() {
        val globalType = properties.propertyString(AgencyInfoProperties.REWARD_TYPE.key)
        // Any other value, including a missing property, is read as non-complex.
        return if (globalType == AgencyInfo.GlobalType.Complex.key) AgencyInfo.GlobalType.Complex else AgencyInfo.GlobalType.NonComplex
    }

/**
 * Reads the same property as globalType, so a non-complex item must hold exactly "fixed" or
 * "dynamic" there, or this getter throws.
 */
val InfoItemWithRelations.nonComplexRewardType: AgencyInfo.RewardType
    get() = when (properties.propertyString(AgencyInfoProperties.REWARD_TYPE.key)) {
        AgencyInfo.RewardType.Fixed.key -> AgencyInfo.RewardType.Fixed
        AgencyInfo.RewardType.Dynamic.key -> AgencyInfo.RewardType.Dynamic
        else -> throw NonComplexRewardTypeNotFoundException()
    }

val Map<String, *>.complexRewardType: AgencyInfo.RewardType
    get() {
        // A missing value becomes the string "null" and falls through to the exception.
        return when (get(AgencyInfoProperties.REWARD_TYPE.key).toString()) {
            AgencyInfo.RewardType.Fixed.key -> AgencyInfo.RewardType.Fixed
            AgencyInfo.RewardType.Dynamic.key -> AgencyInfo.RewardType.Dynamic
            else -> throw ComplexRewardTypeNotFoundException()
        }
    }

val Map<String, *>.complexName: String
    get() {
        // A missing name yields the string "null" rather than null.
        return get(AgencyInfoProperties.COMPLEX_NAME.key).toString()
    }

val Map<String, *>.rewardUnit: String?
    get() {
        return get(AgencyInfoProperties.REWARD_UNIT.key)?.toString()
    }

val Map<String, *>.complexRewardSellingCount: Int
    get() {
        // The count must be stored as a Double, as Gson parses numbers, so 12.0 gives 12; a
        // missing or non-Double value throws.
        return (get(AgencyInfoProperties.SELLING.key) as Double).toInt()
    }

val Map<String, *>.complexRewardPercent: Float
    get() {
        // Same Double requirement as the selling count, narrowed to Float.
        return (get(AgencyInfoProperties.REWARD_VALUE.key) as Double).toFloat()
    }

val Map<String, *>.complexRewardFile: String?
    get() {
        return get(AgencyInfoProperties.FILE.key)?.toString()
    }
