/*
 * Shows one offer tag as a text label tinted with the tag's color, next to an icon loaded from the
 * tag's URL. The layout is inflated and attached once, at construction, and setData can be called
 * again to rebind.
 */
package ru.syneren.talan.view.card

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.syneren.anko.dip
import ru.syneren.talan.databinding.BuyerNewOfferTagItemBinding
import ru.syneren.talan.entity.OfferTag
import ru.syneren.talan.presentation.common.extensions.setImageUrl

class BuyerNewOfferTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BuyerNewOfferTagItemBinding =
        BuyerNewOfferTagItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(offerTag: OfferTag) {
        with(binding) {
            buyerNewOfferTagLabel.text = offerTag.title
            // parseColor throws IllegalArgumentException on an unrecognized color string, so a bad
            // color stops binding before the icon is loaded.
            val tintColor = Color.parseColor(offerTag.color)

            // backgroundTintList needs API 21; older devices get their background replaced by a
            // flat color fill.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                buyerNewOfferTagLabel.backgroundTintList = ColorStateList.valueOf(tintColor)
            } else {
                buyerNewOfferTagLabel.setBackgroundColor(tintColor)
            }

            buyerNewOfferTagLabel.maxWidth = context.dip(119)

            buyerNewOfferTagImage.setImageUrl(offerTag.iconUrl)
        }
    }
}
