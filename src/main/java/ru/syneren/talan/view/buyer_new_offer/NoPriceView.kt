/*
 * Shows an apartment card without a price. setData fills a description, an optional rooms label
 * and the formatted area into views that are inflated once through view binding and attached to
 * this layout.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.syneren.talan.R
import ru.syneren.talan.databinding.ItemNoPriceApartmentsViewBinding
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosStringWithoutComma

class NoPriceView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	private val binding : ItemNoPriceApartmentsViewBinding = ItemNoPriceApartmentsViewBinding.inflate(LayoutInflater.from(context), this, true)


	fun setData(noPriceDescription: String, size: Float, rooms: Float, roomsDisplay: String?) {

		// An empty description leaves the text that is already in the view.
		if(noPriceDescription.isNotNullOrEmpty())
			binding.itemNoPriceText.text = noPriceDescription

		// A null roomsDisplay hides the rooms label; any non-null value, even an empty one, shows
		// it.
		roomsDisplay?.let { binding.itemNoPriceViewRooms.text = it; binding.itemNoPriceViewRooms.visible = true } ?: run { binding.itemNoPriceViewRooms.visible = false }

		binding.itemNoPriceViewSizeApartments.text = binding.itemNoPriceViewSizeApartments.context.getString(R.string.card_area_pattern).format(size.toTrimmedZerosStringWithoutComma())

	}

}
