/*
 * Shows an award as a tagged label: it inflates the tag item layout into itself, hides the tag
 * image and styles the label with padding, a text colour and, on newer systems, a background tint.
 * Callers then fill the label through setAward or setAwardWithoutTitle, which each put the award
 * string into their own string resource template.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import ru.syneren.anko.dip
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.BuyerNewOfferTagItemBinding
import ru.syneren.talan.presentation.common.extensions.visible

class AwardItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BuyerNewOfferTagItemBinding =
            BuyerNewOfferTagItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Wraps content in both directions by default; a parent that sets its own layout params
        // replaces these.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.buyerNewOfferTagImage.visible = false

        binding.buyerNewOfferTagLabel.apply {
            // Padding is uneven here (6 left, 4 top, 4 right, 6 bottom dp); setAwardWithoutTitle
            // replaces it with an even 4 dp.
            setPadding(dip(6), dip(4), dip(4), dip(6))
            textColorResource = R.color.color_76909D
            // backgroundTintList is only available from API 21, so older devices keep the layout's
            // untinted background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_E3F0F8))
        }
    }

    fun setAwardWithoutTitle(award: String) {
        binding.buyerNewOfferTagLabel.run {
            text = context.getString(R.string.award_template_empty).format(award)
            // setAward never resets this padding, so calling setAwardWithoutTitle and then
            // setAward keeps the even 4 dp.
            setPadding(dip(4), dip(4), dip(4), dip(4))
        }
    }
    fun setAward(award: String) {
        binding.buyerNewOfferTagLabel.run {
            text = context.getString(R.string.award_template).format(award)
        }
    }
}
