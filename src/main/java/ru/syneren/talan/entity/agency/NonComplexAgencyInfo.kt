/*
 * Models an agency whose commission percent depends on its selling count, and derives the current
 * percent and, for dynamic rewards, the next higher percent with the range of selling counts it
 * covers. The derived fields are computed at construction from rewardValues and
 * currentSellingCount and are marked transient, so they are rebuilt after deserialization and
 * after reading from a Parcel. Parcel support is written by hand, so the write order must match
 * the read order in CREATOR.
 */
package ru.syneren.talan.entity.agency

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class NonComplexAgencyInfo(
    override val agencyName: String,
    override val id: String,
    override val inn: String,
    val rewardType: RewardType,
    val rewardValues: List<RewardValue>,
    val currentSellingCount: Int,
    val file: String,
    var isNeedToShowCongratulation: Boolean = false,
    override val rewardOffers: List<OfferRewardValue>
) : AgencyInfo() {

    @Transient
    val currentPercent: Float = if(rewardValues.any { it.sellingCount == currentSellingCount }) {
        rewardValues.first { it.sellingCount == currentSellingCount }.commissionPercent
    } else {
        requireNotNull(
            if(currentSellingCount == 0) {
                rewardValues.firstOrNull { it.sellingCount == 1 }?.commissionPercent
            } else {
                rewardValues.maxByOrNull { it.commissionPercent }?.commissionPercent
            }
        )
    }

    @Transient
    val hasNextLevel = when(rewardType) {
        // True only while the current percent is below the highest percent in the list.
        RewardType.Dynamic -> rewardValues.maxByOrNull { it.commissionPercent }?.commissionPercent != currentPercent
        RewardType.Fixed -> false
    }

    @Transient
    var nextPercent: Float? = null
        private set

    @Transient
    var nextSellingCountLower: Int? = null
        private set

    @Transient
    var nextSellingCountUpper: Int? = null
        private set

    // Finds the next higher percent level and the range of selling counts it covers
    init {
        if(hasNextLevel) {
            // Steps up one count at a time, and each count must exist in rewardValues or the !!
            // throws. With {1:5, 2:5, 3:7, 4:7, 5:9} and count 2, s=3 gives 7 > 5, so lower is 3.
            var s = currentSellingCount
            while (s <= rewardValues.maxBy { it.sellingCount }.sellingCount) {
                s++
                val percent = rewardValues.firstOrNull { it.sellingCount == s }!!.commissionPercent
                if(percent > currentPercent) {
                    nextPercent = percent
                    nextSellingCountLower = s
                    break
                }
            }

            // Continuing that example, 4 keeps 7 and 5 has 9, so upper is 4; upper stays null if
            // the equal run reaches the end of the list.
            var s1 = s + 1
            while (rewardValues.any { it.sellingCount == s1 }) {
                if(rewardValues.first { it.sellingCount == s1 }.commissionPercent == nextPercent) {
                    s1++ } else {
                    nextSellingCountUpper = s1 - 1
                    break
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(agencyName)
            writeString(id)
            writeString(inn)
            // The enum is stored by name and restored with valueOf, and each list is preceded by
            // its size.
            writeString(rewardType.name)
            writeInt(rewardValues.size)
            rewardValues.forEach { it.writeToParcel(out, flags) }
            writeInt(currentSellingCount)
            writeString(file)
            writeInt(if (isNeedToShowCongratulation) 1 else 0)
            writeInt(rewardOffers.size)
            rewardOffers.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonComplexAgencyInfo> = object : Parcelable.Creator<NonComplexAgencyInfo> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // Reads the fields in the order writeToParcel wrote them.
                NonComplexAgencyInfo(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    RewardType.valueOf(readString()!!),
                    (0 until readInt()).map { parcelableCreator<RewardValue>().createFromParcel(this@run) },
                    readInt(),
                    readString()!!,
                    readInt() != 0,
                    (0 until readInt()).map { OfferRewardValue.CREATOR.createFromParcel(this@run) }
                )
            }

            override fun newArray(size: Int): Array<NonComplexAgencyInfo?> = arrayOfNulls(size)

        }
    }
}
