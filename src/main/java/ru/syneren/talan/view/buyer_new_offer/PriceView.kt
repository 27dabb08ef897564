/*
 * A compound view that inflates its price layout into itself and shows an apartment's price block:
 * the price, area, price per square and rooms. Two layouts share it. The plain one shows a single
 * price. The discounted one shows a new price beside the old price struck through. The init block
 * hides the discount views, so a view that setData has not yet filled shows only the plain price
 * field. Each setData call chooses a layout, sets its visibility and then fills the fields that
 * both layouts share.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ItemPriceViewBinding
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toRubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosStringWithoutComma

class PriceView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Passing this with attachToRoot true places the inflated children directly inside this
    // ConstraintLayout.
    private val binding = ItemPriceViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding) {
            itemPriceViewPersonalPrice.visibility = View.GONE
            itemPriceViewStrikePrice.visibility = View.GONE
        }
    }

    fun setData(
        price: Float,
        isNotFinalPrice: Boolean,
        promotionPrice: Int?,
        personalPrice: Float? = null,
        size: Float,
        rooms: Float,
        pricePerSquare: String,
        roomsDisplay: String?
    ) {
        with(binding) {
            // The plain layout is used only when neither discount is given. For example,
            // isNotFinalPrice true formats the price through price_from rather than price.
            if (personalPrice == null && promotionPrice == null) {
                itemPriceViewPrice.visibility = View.VISIBLE
                itemPriceViewPersonalPrice.visibility = View.GONE
                itemPriceViewStrikePrice.visibility = View.GONE
                if (isNotFinalPrice) itemPriceViewPrice.text =
                    String.format(
                        context.getString(R.string.price_from),
                        price.toRoubleMoneyString()
                    )
                else itemPriceViewPrice.text =
                    String.format(context.getString(R.string.price), price.toRoubleMoneyString())
            } else {
                // Either discount moves the display to the new-price and struck-price pair. When
                // both are set, personalPrice wins over promotionPrice.
                itemPriceViewPrice.visibility = View.GONE

                itemPriceViewPersonalPrice.visibility = View.VISIBLE
                itemPriceViewStrikePrice.visibility = View.VISIBLE

                // The !! cannot fire here, because this branch is reached only when at least one
                // of the two discounts is non-null.
                val priceTmp = personalPrice?.toRubleMoneyString() ?: promotionPrice?.toRubleMoneyString()!!
                itemPriceViewPersonalPrice.text =
                    String.format(context.getString(R.string.price), priceTmp)
                itemPriceViewStrikePrice.text =
                    String.format(context.getString(R.string.price), price.toRoubleMoneyString())

                // The base price is struck through so it reads as the old price next to the
                // discounted one.
                itemPriceViewStrikePrice.strike()

            }

            itemPriceViewPriceOfSize.text =
                String.format(itemPriceViewPriceOfSize.context.getString(R.string.area_price_of_size), pricePerSquare)

            itemPriceViewSizeApartments.text =
                String.format(
                    itemPriceViewSizeApartments.context.getString(R.string.card_area_pattern),
                    size.toTrimmedZerosStringWithoutComma()
                )

            // Text is assigned only when roomsDisplay is present. When it is null, the next line
            // hides the row, so no leftover text is shown.
            if (roomsDisplay != null) itemPriceViewRooms.text = roomsDisplay
            itemPriceViewRooms.visible = roomsDisplay != null
        }
    }

    // The strike-through flag is ORed in, so the TextView's other paint flags are kept.
    private fun TextView.strike() {
        this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

}
