/*
 * Serializable, parcelable agency record whose rewards are listed per complex, alongside shared
 * reward offers; each nested complex reward formats its commission percent plus unit into a
 * display string.
 */
package ru.syneren.talan.entity.agency

import android.os.Parcelable
import java.text.NumberFormat
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.syneren.talan.presentation.common.extensions.hasZeroAfterPoint

@Serializable
@Parcelize
class ComplexAgencyInfo(
	override val agencyName: String,
	override val id: String,
	override val inn: String,
	val rewardValue: List<ComplexRewardValue>,
	override val rewardOffers: List<OfferRewardValue>
): AgencyInfo() {

	@Serializable
	@Parcelize
	class ComplexRewardValue(
		val rewardType: RewardType,
		val complexName: String,
		val rewardValue: RewardValue,
		val file: String?,
		val rewardUnit: String? = "%"
	): Parcelable {

		fun rewardString(): String {
			val formatter = NumberFormat.getInstance()
			// When hasZeroAfterPoint holds, the percent is passed to the formatter as an Int;
			// otherwise it is passed unchanged.
			val value: Number = if (rewardValue.commissionPercent.hasZeroAfterPoint()) rewardValue.commissionPercent.toInt()
			else rewardValue.commissionPercent
			// The formatter uses the device's default locale, so separators vary. The unit, "%" by
			// default, is appended as given.
			return formatter.format(value) + rewardUnit
		}
	}

}
