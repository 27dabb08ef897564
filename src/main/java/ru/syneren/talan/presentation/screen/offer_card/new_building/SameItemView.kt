/*
 * Builds, in code, one card row for a new-building offer: a price line with an optional struck-out
 * old price, a description line under it, and a share icon at the top right. The views are created
 * once in init and kept in lateinit fields, so they always exist before setData runs. setData then
 * fills them from an OfferModel and picks one of two layouts. With a promotion price, the regular
 * price is struck through next to a colored promotion price with a red discount icon, and the
 * share button is hidden. Otherwise only the regular price is shown and share stays visible.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.topPadding
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dip
import ru.syneren.anko.sp
import ru.syneren.anko.dimen
import ru.syneren.anko.below
import ru.syneren.anko.imageView
import ru.syneren.anko.linearLayout
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.drawableBlock
import ru.syneren.talan.presentation.common.extensions.toRubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.common.extensions.setStyle
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applySelectableItemBackgroundBorderless
import ru.syneren.talan.presentation.common.extensions.buildText

class SameItemView(
        context: Context
) : FrameLayout(context) {
    private lateinit var descriptionText: TextView
    private lateinit var priceText: TextView
    private lateinit var share: View
    private lateinit var strikePrice: TextView

    /**
     * Read only when the icon is clicked, not captured at build time, so assigning a new lambda
     * after construction still takes effect. The default does nothing.
     */
    var onShareClickListener: () -> Unit = {}

    init {
        verticalLayout {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            horizontalPadding = dip(26)
            topPadding = dip(21)
            bottomPadding = dip(21)
            relativeLayout {
                // A RelativeLayout rule can point only at a view that has an id, so this layout
                // gets a generated id for the description's below(priceLayout) rule.
                val priceLayout = linearLayout {
                    id = generateViewId()
                    priceText = textView {
                        // Both price views start hidden, and setData decides when each is shown.
                        visible = false
                        id = R.id.card_item_price_text
                        applyMediumFontFamily()
                    }
                    // The old price sits to the right of the main price, 8dp apart and vertically
                    // centered in the row.
                    strikePrice = textView {
                        visible = false
                        id = View.generateViewId()
                        setStyle(R.style.strikePriceToApartmentsSearchResult)
                    }.lparams {
                        gravity = Gravity.CENTER_VERTICAL
                        marginStart = dip(8)
                    }
                }.lparams {
                    alignParentLeft()
                    bottomMargin = dip(6)
                }
                descriptionText = textView {
                    applyRegularFontFamily()
                }.lparams(width = MATCH_PARENT) {
                    below(priceLayout)
                }
                share = imageView {
                    id = R.id.card_item_share_button
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_share_black_24dp))
                    applySelectableItemBackgroundBorderless()
                    // The lambda calls the property each time, so the current listener runs, not
                    // the one set at construction.
                    setOnClickListener { onShareClickListener() }
                }.lparams(dip(24), dip(24)) {
                    alignParentRight()
                }
            }.lparams(width = MATCH_PARENT, height = WRAP_CONTENT)
        }
    }

    fun setData(item: OfferModel) {

        // Appends the increased-commission icon after the price when applicable
        fun SpannableStringBuilder.addIcons() {
            val iconSize = dip(14)
            if (item.isIncreasedCommission) {
                space()
                drawableBlock(R.drawable.ic_discount_green_16dp, context, width = iconSize, height = iconSize)
            }
        }

        // With a promotion, the old price goes at 14sp in strikePrice, and the promotion price
        // goes at 18sp in priceText. Without one, the regular price alone goes at 20sp in
        // priceText. The discount icons are 14dp squares either way.
        if (item.hasPromotionPrice) {
            strikePrice.buildText {
                block(item.getPrice()) {
                    applySizeSpan(sp(14))
                }
            }.also {
                // The flag is OR-ed in, so the style's other paint flags are kept.
                strikePrice.paintFlags = strikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                strikePrice.visible = true
            }
            priceText.buildText {
                val iconSize = dip(14)
                block(item.promotionPrice.toRubleMoneyString()) {
                    applySizeSpan(sp(18))
                    applyColorSpan(ContextCompat.getColor(context, R.color.discount_personal_price))
                }
                // The red discount icon always follows a promotion price. It comes before any
                // increased-commission icon that addIcons adds.
                space()
                drawableBlock(R.drawable.ic_discount_red_16dp, context, width = iconSize, height = iconSize)
                addIcons()
            }
        } else {
            strikePrice.visible = false
            priceText.buildText {
                block(item.getPrice()) {
                    applySizeSpan(sp(20))
                    applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                }
                addIcons()
            }
        }
        // The price line is shown only if the built text has something in it.
        priceText.visible = priceText.text.isNotEmpty()

        descriptionText.buildText {
            // The rooms part is added only when rooms is positive and roomsDisplay is non-null.
            // Otherwise the description starts with the area.
            if (item.rooms > 0 && item.roomsDisplay != null) {
                block(String.format(context.getString(R.string.rooms_pattern), item.roomsDisplay)) {
                    applySizeSpan(dimen(R.dimen.text_large))
                    applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                }
                space(3)
            }
            block(String.format(context.getString(R.string.card_area_pattern), item.area.toTrimmedZerosString())) {
                applySizeSpan(dimen(R.dimen.text_large))
                applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                // Shrinks the last character of the area text to three quarters size and raises
                // it, so the area pattern's final character reads as a superscript.
                applyRelativeSizeSpan(0.75f, length - 1, length)
                applySuperscriptSpan(length - 1, length)
            }
            // Each part of the description is followed by space(3), which keeps the parts apart.
            space(3)
            block(String.format(context.getString(R.string.card_floor_pattern), item.floor, item.floorCount)) {
                applySizeSpan(dimen(R.dimen.text_large))
                applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
            }
        }
        // Promotion offers show no share button. Any other offer shows it again, which matters if
        // this view is reused for another item.
        share.visible = !item.hasPromotionPrice
    }

}
