/*
 * Builds and fills a reservation card for one offer. It shows a rounded picture on the left and,
 * stacked to its right, a price block, a styled description, a divider and a unit-number line. The
 * init block creates the whole view tree once in code and keeps the views that change in lateinit
 * fields. setData then fills those fields from an OfferModel and a ReserveOfferGroup. It switches
 * between a single plain price and a struck-through price shown with a reduced one. setData can
 * only run after init has assigned the fields, which holds because init runs inside the
 * constructor.
 */
package ru.syneren.talan.view.card

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko.AnkoException
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.constraint_layout.constraintLayout
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.sp
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.view
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.drawableBlock
import ru.syneren.talan.presentation.common.extensions.lineFeed
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.setStyle
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.toRubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.screen.reserve_form.ReserveOfferGroup

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the card can be
 * created from code or inflated with attributes; the defaults are a null AttributeSet and style
 * attribute 0.
 */
class OfferCardForReserveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These fields are assigned exactly once, inside init. setData reads them and would throw if
     * called on an instance whose init had not completed.
     */
    private lateinit var pictureView: SimpleDraweeView
    private lateinit var priceText: TextView
    /**
     * personalPrice and priceText are both pinned to the top-start corner of the price container.
     * setData makes only one of them visible at a time, so they never show on top of each other.
     */
    private lateinit var personalPrice: TextView
    private lateinit var strikePriceView: TextView
    private lateinit var descriptionText: TextView
    private lateinit var apartmentText: TextView

    /**
     * The relative layout's children are positioned by sibling ids. Each child therefore gets a
     * generated id, and the children are added in the order they reference each other: picture,
     * then price container, description, divider and apartment line.
     */
    init {
        relativeLayout {
            id = View.generateViewId()
            backgroundResource = R.color.background
            // One dimen value pads all four sides of the card equally.
            val padding: Int = dimen(R.dimen.padding_horizontal)
            setPadding(padding, padding, padding, padding)

            pictureView = customView<SimpleDraweeView> {
                id = View.generateViewId()
                // The same 3dip radius is passed for all four corners, so the picture is evenly
                // rounded. CENTER_INSIDE scales the image to fit inside the 100dip square without
                // cropping it.
                val radius = dip(3).toFloat()
                hierarchy = GenericDraweeHierarchyBuilder(resources)
                    .setRoundingParams(
                        RoundingParams.fromCornersRadii(radius,
                            radius,
                            radius,
                            radius))
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                    .build()
                // The white background fills whatever part of the square the image leaves empty
                // when its aspect ratio differs from 1:1.
                backgroundColorResource = R.color.white
                applyPlaceholder()
            }.lparams(dip(100), dip(100)) { addRule(RelativeLayout.ALIGN_PARENT_LEFT) }

            val priceContainer = constraintLayout {
                id = View.generateViewId()
                priceText = textView {
                    setStyle(R.style.truePriceToApartmentsSearchResult)
                }.lparams(width = WRAP_CONTENT, height = WRAP_CONTENT) {
                    startToStart = PARENT_ID
                    topToTop = PARENT_ID
                }

                personalPrice = textView {
                    // This view uses a fixed resource id instead of a generated one, because
                    // strikePriceView's topToBottom constraint names this constant directly.
                    id = R.id.itemPriceViewPersonalPrice
                    setStyle(R.style.discountPriceToApartmentsSearchResult)
                }.lparams(width = WRAP_CONTENT, height = WRAP_CONTENT) {
                    startToStart = PARENT_ID
                    topToTop = PARENT_ID
                }


                // The struck-through price sits 4dip below the personal price. It is visible only
                // in the reduced-price case of setData.
                strikePriceView = textView {
                    id = View.generateViewId()
                    setStyle(R.style.strikePriceToApartmentsSearchResult)
                }.lparams(width = WRAP_CONTENT, height = WRAP_CONTENT) {
                    startToStart = PARENT_ID
                    topMargin = dip(4)
                    topToBottom = R.id.itemPriceViewPersonalPrice
                }
            }.lparams(width = MATCH_PARENT, height = WRAP_CONTENT) {
                // The RIGHT_OF rule needs a real id. pictureView received a generated id, so this
                // check passes. If that assignment were removed, construction would throw
                // AnkoException here.
                val pictureId = pictureView.id
                if (pictureId == View.NO_ID) throw AnkoException("Id is not set for $pictureView")
                addRule(RelativeLayout.RIGHT_OF, pictureId)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }

            // below(priceContainer) works only because the container was added and given an id
            // before this view. Reordering the children would break that reference.
            descriptionText = textView {
                id = View.generateViewId()
                applyRegularFontFamily()
            }.lparams(width = MATCH_PARENT, height = WRAP_CONTENT) {
                // The same guard applies here. Every column child depends on pictureView's id to
                // stay to the right of the picture.
                val pictureId = pictureView.id
                if (pictureId == View.NO_ID) throw AnkoException("Id is not set for $pictureView")
                addRule(RelativeLayout.RIGHT_OF, pictureId)
                below(priceContainer)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                topMargin = dip(3)
            }

            // The divider is a 2dip white_smoke line placed 11dip under the description, spanning
            // the column beside the picture.
            val divider = view {
                id = View.generateViewId()
                backgroundColorResource = R.color.white_smoke
            }.lparams(width = MATCH_PARENT, height = dip(2)) {
                val pictureId = pictureView.id
                if (pictureId == View.NO_ID) throw AnkoException("Id is not set for $pictureView")
                addRule(RelativeLayout.RIGHT_OF, pictureId)
                below(descriptionText)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                topMargin = dip(11)
            }

            // The apartment line is set to 13 through textSize, which TextView interprets in sp.
            // It sits 9dip under the divider.
            apartmentText = textView {
                id = View.generateViewId()
                textColorResource = R.color.text_black
                textSize = 13f
                applyRegularFontFamily()
            }.lparams(width = MATCH_PARENT, height = WRAP_CONTENT) {
                val pictureId = pictureView.id
                if (pictureId == View.NO_ID) throw AnkoException("Id is not set for $pictureView")
                addRule(RelativeLayout.RIGHT_OF, pictureId)
                below(divider)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                topMargin = dip(9)
            }
        }
    }


    /**
     * Fills the card for one offer in four steps: picture, price block, description and unit
     * number. It sets every toggled view's visibility in both branches, so calling it again on the
     * same card with another offer leaves nothing visible from the previous offer.
     */
    fun setData(offer: OfferModel, offerGroup: ReserveOfferGroup) {
        pictureView.setImageUrl(offer.picture(offerGroup))
        // Example: if hasPersonalPrice and hasPromotionPrice are both true, personalPrice is
        // shown, because the inner check prefers it. offer.price appears struck through beneath
        // it.
        if (offer.hasPersonalPrice || offer.hasPromotionPrice) {
            priceText.isVisible = false
            strikePriceView.isVisible = true
            personalPrice.isVisible = true
            strikePriceView.text = offer.price.toRubleMoneyString()
            // OR-ing the flag keeps any existing paint flags and has no further effect on repeated
            // calls. The flag is never cleared, but the view is hidden in the other branch.
            strikePriceView.paintFlags = strikePriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            personalPrice.buildText {
                // A single dimen supplies both the width and height of the discount icon, so the
                // icon is square.
                val imageSize = dimen(R.dimen.offer_icon_size)
                if (offer.hasPersonalPrice) {
                    block(offer.personalPrice.toRubleMoneyString())
                } else {
                    block(offer.promotionPrice.toRubleMoneyString())
                }
                // The red discount icon is appended after a space when isDiscount or
                // hasPromotionPrice is true. A personal price with isDiscount false shows no icon.
                if (offer.isDiscount || offer.hasPromotionPrice) {
                    space()
                    drawableBlock(
                        R.drawable.ic_discount_red_16dp,
                        context.applicationContext,
                        width = imageSize,
                        height = imageSize
                    )
                }
            }
        } else {
            strikePriceView.isVisible = false
            personalPrice.isVisible = false
            priceText.isVisible = true
            priceText.buildText {
                // isNotFinalPrice selects the price_from pattern instead of price. Both patterns
                // receive the same ruble string as their only argument.
                if (offer.isNotFinalPrice) {
                    block(context.getString(R.string.price_from).format(offer.price.toRubleMoneyString()))
                } else {
                    block(context.getString(R.string.price).format(offer.price.toRubleMoneyString()))
                }
            }
        }
        // The size and colour are computed once, then applied to each block of this description
        // pass.
        val textSize = descriptionText.context.sp(13)
        val color =
            ContextCompat.getColor(descriptionText.context, R.color.text_black)
        descriptionText.buildText {
            // House offers list the area and the plot area. Other offers list rooms, area and
            // floor, followed by a line break and the group name.
            if (offer.isHouseType) {
                block(descriptionText.context.getString(R.string.card_area_pattern).format(offer.area.toTrimmedZerosString())) {
                    applySizeSpan(textSize)
                    applyColorSpan(color)
                    // These two spans shrink the final character of the formatted area to 75% and
                    // raise it as a superscript. Only that last character is affected, from
                    // lastIndex to length.
                    applyRelativeSizeSpan(
                        0.75f,
                        lastIndex,
                        length
                    )
                    applySuperscriptSpan(lastIndex, length)
                }
                space(3)
                // For example, a plot area of 12 gives "12", so quantity 12. An area of 7.5
                // gives "7.5", so quantity 5.
                val aresString = offer.plotArea.toTrimmedZerosString()
                // plural form is chosen by a whole area's value, else by its last digit
                val unit = descriptionText.context.resources.getQuantityString(
                    R.plurals.card_plot_area,
                    aresString.toIntOrNull() ?: Character.getNumericValue(aresString.last())
                ).format(aresString)
                block(unit) {
                    applySizeSpan(textSize)
                    applyColorSpan(color)
                }
            } else {
                // When roomsDisplay is null, both the room block and its trailing space are
                // skipped, so the area starts the line.
                offer.roomsDisplay?.let {
                    block(it) {
                        applySizeSpan(textSize)
                        applyColorSpan(color)
                    }
                    space(3)
                }
                block(descriptionText.context.getString(R.string.card_area_pattern).format(offer.area.toTrimmedZerosString())) {
                    applySizeSpan(textSize)
                    applyColorSpan(color)

                    applyRelativeSizeSpan(
                        0.75f,
                        lastIndex,
                        length
                    )
                    applySuperscriptSpan(lastIndex, length)
                }
                space(3)
                // card_floor_pattern takes two arguments: the offer's floor first, then
                // floorCount.
                block(
                    descriptionText.context.getString(R.string.card_floor_pattern)
                        .format(offer.floor, offer.floorCount)
                ) {
                    applySizeSpan(textSize)
                    applyColorSpan(color)
                }
                // The group name goes on its own line in text_grey, which sets it apart from the
                // black details above.
                lineFeed()
                block(offerGroup.name) {
                    applySizeSpan(textSize)
                    applyColorSpan(
                        ContextCompat.getColor(
                            descriptionText.context,
                            R.color.text_grey
                        )
                    )
                }
            }
            // setLineSpacing(10f, 1f) adds 10 extra pixels between lines while keeping the normal
            // multiplier of 1. It applies to the whole descriptionText view.
            descriptionText.setLineSpacing(10f, 1f)
        }

        // A second pass runs on the same descriptionText after the first. It follows the same
        // structure but uses size-14 text and a different room rule.
        val textSize14 = descriptionText.context.sp(14)
        val color14 =
            ContextCompat.getColor(descriptionText.context, R.color.text_black)

        descriptionText.buildText {
            if (offer.isHouseType) {
                block(
                    descriptionText.context.getString(R.string.card_area_pattern)
                        .format(offer.area.toTrimmedZerosString())
                ) {
                    applySizeSpan(textSize14)
                    applyColorSpan(color14)
                    applyRelativeSizeSpan(
                        0.75f,
                        lastIndex,
                        length
                    )
                    applySuperscriptSpan(lastIndex, length)
                }
                space(3)
                // The plural quantity is chosen the same way as in the first pass.
                val aresString = offer.plotArea.toTrimmedZerosString()
                // plural form is chosen by a whole area's value, else by its last digit
                val unit = descriptionText.context.resources.getQuantityString(
                    R.plurals.card_plot_area,
                    aresString.toIntOrNull() ?: Character.getNumericValue(aresString.last())
                ).format(aresString)
                block(unit) {
                    applySizeSpan(textSize14)
                    applyColorSpan(color14)
                }
            } else {
                // Unlike the first pass, rooms appear only when rooms is positive and roomsDisplay
                // is non-null. The value is then wrapped in rooms_pattern. For example, rooms 0
                // with a non-null roomsDisplay shows no room block here.
                if (offer.rooms > 0f && offer.roomsDisplay != null) {
                    block(
                        descriptionText.context.getString(R.string.rooms_pattern)
                            .format(offer.roomsDisplay)
                    ) {
                        applySizeSpan(textSize14)
                        applyColorSpan(color14)
                    }
                    space(3)
                }
                block(
                    descriptionText.context.getString(R.string.card_area_pattern)
                        .format(offer.area.toTrimmedZerosString())
                ) {
                    applySizeSpan(textSize14)
                    applyColorSpan(color14)
                    applyRelativeSizeSpan(
                        0.75f,
                        lastIndex,
                        length
                    )
                    applySuperscriptSpan(lastIndex, length)
                }
                space(3)
                block(
                    descriptionText.context.getString(R.string.card_floor_pattern)
                        .format(offer.floor, offer.floorCount)
                ) {
                    applySizeSpan(textSize14)
                    applyColorSpan(color14)
                }
                lineFeed()
                block(offerGroup.name) {
                    applySizeSpan(textSize14)
                    applyColorSpan(
                        ContextCompat.getColor(
                            descriptionText.context,
                            R.color.text_grey
                        )
                    )
                }
            }
            descriptionText.setLineSpacing(10f, 1f)
        }

        // When number is present, the real estate type selects the label. PANTRY, GARAGE and
        // COMMERCIAL each have their own pattern, and every other type uses the apartment pattern.
        // Each pattern is formatted with the number.
        if (offer.number != null) {
            apartmentText.isVisible = true
            apartmentText.text = when (offer.realEstateType) {
                RealEstateType.PANTRY -> apartmentText.context.getString(R.string.card_pantry_num)
                    .format(offer.number)
                RealEstateType.GARAGE -> apartmentText.context.getString(R.string.card_garage_num)
                    .format(offer.number)
                RealEstateType.COMMERCIAL -> apartmentText.context.getString(R.string.commerce_real_estate_number)
                    .format(offer.number)
                else -> apartmentText.context.getString(R.string.card_apartment_num)
                    .format(offer.number)
            }
        } else {
            // The line is hidden explicitly, so a card previously filled with a numbered offer
            // does not keep showing that number.
            apartmentText.isVisible = false
        }
    }

}
