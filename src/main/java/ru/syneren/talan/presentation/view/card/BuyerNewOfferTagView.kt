/*
 * Shows one offer tag as a text label on a tinted background next to an icon, all filled in by
 * setData from an OfferTag.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.syneren.anko.dip
import ru.syneren.talan.databinding.BuyerNewOfferTagItemBinding
import ru.syneren.talan.entity.OfferTag
import ru.syneren.talan.presentation.common.extensions.setImageUrl

class BuyerNewOfferTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BuyerNewOfferTagItemBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun setData(offerTag: OfferTag) {
        binding.buyerNewOfferTagLabel.text = offerTag.title
        // Color.parseColor accepts strings such as #RRGGBB and throws IllegalArgumentException for
        // any it cannot parse, so a bad tag color stops setData before the icon is loaded.
        val backgroundTint: Int = Color.parseColor(offerTag.color)

        // A tint keeps the label's background drawable and only recolors it, while below API 21
        // the drawable is replaced by a flat color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.buyerNewOfferTagLabel.backgroundTintList = ColorStateList.valueOf(backgroundTint)
        } else {
            binding.buyerNewOfferTagLabel.setBackgroundColor(backgroundTint)
        }

        binding.buyerNewOfferTagLabel.maxWidth = dip(119)

        binding.buyerNewOfferTagImage.setImageUrl(offerTag.iconUrl)
    }

}
