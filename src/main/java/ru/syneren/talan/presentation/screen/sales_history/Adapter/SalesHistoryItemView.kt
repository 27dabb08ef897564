/*
 * Builds one fixed-height row that shows a sold offer together with its order. The init block
 * places a picture on the left and a receipt icon at the top right. Price and description sit at
 * the top of the text column, and the shop and customer name sit at the bottom. All positions are
 * set through ConstraintLayout ids. setData fills every view from an OfferModel and an OrderModel,
 * building each text out of styled blocks with size and color spans. checkIconView is public, so
 * outside code can reach the icon directly.
 */
package ru.syneren.talan.presentation.screen.sales_history.Adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.imageView
import ru.syneren.anko.lines
import ru.syneren.anko.matchParent
import ru.syneren.anko.singleLine
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.wrapContent
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.constraint_layout.matchConstraint
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.presentation.common.extensions.*

class SalesHistoryItemView(context: Context) : _ConstraintLayout(context) {

    // Sizes and colors are resolved once here and reused by every setData call, so no resources
    // are looked up while binding.
    private val priceTextSize = dimen(R.dimen.text_large)
    private val descriptionTextSize = dimen(R.dimen.text_normal)
    private val iconSize = dip(16)
    private val blackTextColor = ContextCompat.getColor(context, R.color.text_black)
    private val grayTextColor = ContextCompat.getColor(context, R.color.text_grey)

    // rootHeight sets the row height in init, and setData also passes it as the requested picture
    // height, so the loaded image matches the row.
    private val rootHeight = dimen(R.dimen.reserve_item_height)
    private val pictureWidth = dimen(R.dimen.offer_item_picture_width)
    private val pictureImage: SimpleDraweeView
    private val priceText: TextView
    private val descriptionText: TextView
    private val shopText: TextView
    private val customerNameText: TextView
    val checkIconView: ImageView

    init {
        val offerPadding = dip(16)
        setBackgroundResource(R.color.background)
        layoutParams = ViewGroup.LayoutParams(matchParent, rootHeight)
        // The width is pictureWidth and the height is matchConstraint, pinned to the parent's top
        // and bottom, so the picture stretches over the full row height.
        pictureImage = customView<SimpleDraweeView> {
            id = R.id.reserve_item_picture
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
            backgroundColorResource = R.color.white
            applyPlaceholder()
        }.lparams(pictureWidth, matchConstraint) {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // A matchConstraint width fills the gap between the picture's right edge and the parent,
        // less 16dp margins on each side. The other text views reuse this width.
        priceText = textView {
            id = R.id.reserve_item_price
            applyMediumFontFamily()
        }.lparams(matchConstraint, wrapContent) {
            leftToRight = R.id.reserve_item_picture
            leftMargin = offerPadding
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            rightMargin = offerPadding
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = offerPadding
        }
        descriptionText = textView {
            id = R.id.reserve_item_description
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            applyRegularFontFamily()
        }.lparams(matchConstraint, wrapContent) {
            leftToRight = R.id.reserve_item_picture
            leftMargin = offerPadding
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            rightMargin = offerPadding
            // The description hangs directly under the price with no margin, so a taller price
            // line pushes it down.
            topToBottom = R.id.reserve_item_price
        }
        // The shop line is anchored above the customer name, which is pinned to the bottom. This
        // bottom pair stacks upward, independent of the top pair.
        shopText = textView {
            id = R.id.reserve_item_shop
            lines = 1
            singleLine = true
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            applyRegularFontFamily()
        }.lparams(matchConstraint, wrapContent) {
            leftToRight = R.id.reserve_item_picture
            leftMargin = offerPadding
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            rightMargin = offerPadding
            bottomToTop = R.id.reserve_item_customer_name
        }
        customerNameText = textView {
            id = R.id.reserve_item_customer_name
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            applyRegularFontFamily()
        }.lparams(matchConstraint, wrapContent) {
            leftToRight = R.id.reserve_item_picture
            leftMargin = offerPadding
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            rightMargin = offerPadding
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            bottomMargin = offerPadding
        }
        checkIconView = imageView(R.drawable.ic_receipt) {
            // setPadding gives 16dp on all sides, then topPadding overrides only the top, which
            // leaves 12dp top and 16dp elsewhere.
            setPadding(offerPadding, offerPadding, offerPadding, offerPadding)
            topPadding = dip(12)
        }.lparams(wrapContent, wrapContent) {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    // Each text view is rebuilt from blocks on every call, and the picture is requested at
    // pictureWidth by rootHeight.
    fun setData(offer: OfferModel, order: OrderModel) {
        // The offer's own picture wins, and the order image is used only when picture() returns
        // null.
        pictureImage.setImageUrl(offer.picture() ?: order.image, pictureWidth, rootHeight)
        priceText.buildText {
            // toInt drops the fraction, so a price of 1234.9 is shown as 1234 roubles.
            block(offer.price.toInt().toRoubleMoneyString()) {
                applySizeSpan(priceTextSize)
                applyColorSpan(blackTextColor)
            }
            // The red discount icon follows the price after a space and is drawn at iconSize
            // (16dp) square.
            if (offer.isDiscount) {
                space()
                drawableBlock(R.drawable.ic_discount_red_16dp, context, width = iconSize, height = iconSize)
            }
        }
        descriptionText.buildText {
            // House-type offers show the house area and the plot area. Other offers show optional
            // rooms, the area and the floor.
            if (offer.isHouseType) {
                // Spaces become no-break spaces so the number and its unit stay on one line. The
                // last character of the formatted area is shrunk to 75% and raised as a
                // superscript.
                block(context.getString(R.string.card_area_pattern).format(offer.area.toTrimmedZerosString()).replace(" ", "\u00A0")) {
                    applySizeSpan(descriptionTextSize)
                    applyColorSpan(blackTextColor)
                    applyRelativeSizeSpan(0.75f, length - 1, length)
                    applySuperscriptSpan(length - 1, length)
                }
                space(3)
                // For example, a plot area of "12" picks its plural by 12. For "12.5", toIntOrNull
                // gives null, so the plural is picked by 5.
                offer.plotArea.toTrimmedZerosString().let {
                    // plural form is chosen by a whole area's value, else by its last digit
                    htmlBlock(context.resources.getQuantityString(R.plurals.card_plot_area, it.toIntOrNull() ?: Character.getNumericValue(it.last())).format(it).replace(" ", "\u00A0")) {
                        applySizeSpan(descriptionTextSize)
                        applyColorSpan(blackTextColor)
                    }
                }
            } else {
                // The rooms block appears only when rooms is above zero and roomsDisplay is
                // present. A no-break space then joins it to the area.
                if (offer.rooms > 0f && offer.roomsDisplay != null) {
                    block(context.getString(R.string.rooms_pattern).format(offer.roomsDisplay)) {
                        applySizeSpan(descriptionTextSize)
                        applyColorSpan(blackTextColor)
                    }
                    block("\u00A0")
                }
                block(context.getString(R.string.card_area_pattern).format(offer.area.toTrimmedZerosString()).replace(" ", "\u00A0")) {
                    applySizeSpan(descriptionTextSize)
                    applyColorSpan(blackTextColor)
                    applyRelativeSizeSpan(0.75f, length - 1, length)
                    applySuperscriptSpan(length - 1, length)
                }
                space(3)
                // The floor pattern takes two values, the offer's floor and then its floorCount.
                block(context.getString(R.string.card_floor_pattern).format(offer.floor, offer.floorCount).replace(" ", "\u00A0")) {
                    applySizeSpan(descriptionTextSize)
                    applyColorSpan(blackTextColor)
                }
            }
        }
        shopText.buildText {
            // The apartment number is shown only when present, followed by a space. Otherwise an
            // empty block starts the text, and the shop block always follows.
            if (offer.number != null) {
                block(context.getString(R.string.reserve_item_apartment_pattern).format(offer.number)) {
                    applySizeSpan(descriptionTextSize)
                    applyColorSpan(grayTextColor)
                }
                space()
            } else {
                block("")
            }
            block(context.getString(R.string.reserve_item_shop_pattern).format(order.shopName)) {
                applySizeSpan(descriptionTextSize)
                applyColorSpan(grayTextColor)
            }
        }
        customerNameText.buildText {
            // The first and last names are joined by a single space, in gray at the description
            // size.
            block("${order.customerFirstName} ${order.customerLastName}") {
                applySizeSpan(descriptionTextSize)
                applyColorSpan(grayTextColor)
            }
        }
    }
}
