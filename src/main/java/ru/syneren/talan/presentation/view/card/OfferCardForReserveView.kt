/*
 * Builds a card that shows one offer on the reserve screen: a square picture on the left and, to
 * its right, a price block, a description, a thin divider and a number line stacked from top to
 * bottom. The constructor creates and positions the views once. `setData` then fills them for one
 * `OfferModel` and `ReserveOfferGroup` and switches between a single plain price and a discounted
 * price shown over the struck-through original. Positions come from `RelativeLayout` rules that
 * refer to sibling ids. Each view that is referenced gets its id as it is created, before a later
 * sibling points at it.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko._RelativeLayout
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.constraint_layout.constraintLayout
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.sp
import ru.syneren.anko.matchParent
import ru.syneren.anko.rightOf
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.view
import ru.syneren.anko.wrapContent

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

class OfferCardForReserveView(context: Context) : _RelativeLayout(context) {
  private val pictureView: SimpleDraweeView
  /**
   * These are `lateinit` because they are assigned inside the nested `constraintLayout` lambda,
   * where the compiler cannot prove the constructor assigns them.
   */
  private lateinit var strikePriceView: TextView
  private lateinit var personalPrice: TextView
  private val descriptionText: TextView
  private lateinit var priceText: TextView
  private val apartmentText: TextView
  init{
    backgroundResource = R.color.background
    // The same `padding_horizontal` dimension is applied to all four sides.
    context.dimen(R.dimen.padding_horizontal).let { padding ->
      setPadding(padding, padding, padding, padding)
    }
    // The picture is a 100dp square pinned to the left edge. Every other view in the card is laid
    // out `rightOf` it.
    pictureView = customView<SimpleDraweeView> {
      id = View.generateViewId()
      val radius = dip(3).toFloat()
      // The corners are rounded with a 3dp radius. `CENTER_INSIDE` scales the image to fit without
      // cropping, so the white background shows around an image whose proportions differ from the
      // square.
      hierarchy = GenericDraweeHierarchyBuilder(resources)
          .setRoundingParams(RoundingParams.fromCornersRadii(radius, radius, radius, radius))
          .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
          .build()
      backgroundColorResource = R.color.white
      applyPlaceholder()
    }.lparams(dip(100), dip(100)) {
      addRule(RelativeLayout.ALIGN_PARENT_LEFT)
    }
    // `priceText` and `personalPrice` are both pinned to the top-start corner, so they overlap.
    // `setData` keeps exactly one of them visible at a time.
    val priceLayout = constraintLayout {
      id = View.generateViewId()
      priceText = textView {
        setStyle(R.style.truePriceToApartmentsSearchResult)
      }.lparams {
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
      }
      personalPrice = textView {
        // This uses a fixed resource id instead of a generated one because `strikePriceView` below
        // refers to it by id in `topToBottom`.
        id = R.id.itemPriceViewPersonalPrice
        setStyle(R.style.discountPriceToApartmentsSearchResult)
      }.lparams {
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
      }

      strikePriceView = textView {
        setStyle(R.style.strikePriceToApartmentsSearchResult)
      }.lparams {
        topToBottom = R.id.itemPriceViewPersonalPrice
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        topMargin = dip(4)
      }
    }.lparams(width = matchParent, height = wrapContent){
      // The price block stretches from the picture's right edge to the parent's right edge.
      rightOf(pictureView)
      alignParentRight()
    }
    descriptionText = textView {
      id = View.generateViewId()
      applyRegularFontFamily()
    }.lparams(width = matchParent, height = wrapContent) {
      rightOf(pictureView)
      // `below(priceLayout)` depends on `priceLayout` having been given a generated id when it was
      // created.
      below(priceLayout)
      alignParentRight()
      topMargin = context.dip(3)
    }

    // A 2dp white_smoke line sits 11dp under the description and separates it from the number
    // line.
    val divider = view {
      id = View.generateViewId()
      backgroundColorResource = R.color.white_smoke
    }.lparams(width = matchParent, height = context.dip(2)) {
      rightOf(pictureView)
      below(descriptionText)
      alignParentRight()
      topMargin = context.dip(11)
    }
    apartmentText = textView {
      id = View.generateViewId()
      textColorResource = R.color.text_black
      textSize = 13f
      applyRegularFontFamily()
    }.lparams(width = matchParent, height = wrapContent) {
      rightOf(pictureView)
      below(divider)
      alignParentRight()
      topMargin = context.dip(9)
    }
  }

  /**
   * The card can be rebound to another offer. Each branch sets the visibility of every view it
   * toggles, so nothing from a previous offer stays visible.
   */
  fun setData(offer: OfferModel, offerGroup: ReserveOfferGroup) {
    pictureView.setImageUrl(offer.picture(offerGroup))
    // A personal price takes precedence over a promotion price. If neither exists, the plain price
    // branch is used.
    if (offer.hasPersonalPrice || offer.hasPromotionPrice) {
      priceText.visibility = View.GONE
      personalPrice.visibility = View.VISIBLE
      strikePriceView.visibility = View.VISIBLE
      strikePriceView.text = offer.price.toRubleMoneyString()
      // The strike flag is OR-ed into the existing flags and never cleared. In the plain branch
      // the view is hidden instead.
      strikePriceView.paintFlags = strikePriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      personalPrice.buildText {
        val iconSize = context.dimen(R.dimen.offer_icon_size)
        if (offer.hasPersonalPrice) block(offer.personalPrice.toRubleMoneyString())
        else block(offer.promotionPrice.toRubleMoneyString())
        // The discount icon appears when `isDiscount` or `hasPromotionPrice` is true. A personal
        // price alone, without `isDiscount`, shows no icon.
        if (offer.isDiscount.or(offer.hasPromotionPrice)) {
          space()
          // The drawable is sized to the `offer_icon_size` dimension in both directions.
          drawableBlock(R.drawable.ic_discount_red_16dp, context.applicationContext, width = iconSize, height = iconSize)
        }
      }
    }
    else {
      priceText.visibility = View.VISIBLE
      personalPrice.visibility = View.GONE
      strikePriceView.visibility = View.GONE
      priceText.buildText {
        block(
            if (offer.isNotFinalPrice) context.getString(R.string.price_from).format(offer.price.toRubleMoneyString())
            else context.getString(R.string.price)
                .format(offer.price.toRubleMoneyString()))
      }
    }

    // `sp(13)` converts 13sp to pixels for the absolute size span.
    val sp13 = context.sp(13)
    val textBlackColor = ContextCompat.getColor(context, R.color.text_black)
    descriptionText.buildText {
      // House-type offers show area and plot area. Every other type shows rooms, area and floor,
      // then a line break and the group name in grey.
      if (offer.isHouseType) {
        block(context.getString(R.string.card_area_pattern).format(offer.area.toTrimmedZerosString())) {
          applySizeSpan(sp13)
          applyColorSpan(textBlackColor)
          // Only the last character of the formatted area string is shrunk to 75% and raised as a
          // superscript.
          applyRelativeSizeSpan(0.75f, length - 1, length)
          applySuperscriptSpan(length - 1, length)
        }
        space(3)
        val plotArea = offer.plotArea.toTrimmedZerosString()
        // The plural quantity is the whole number when `plotArea` parses as an Int. Otherwise it
        // is the digit value of its last character. For example, "12" gives 12, while "12.5" fails
        // to parse and gives 5.
        block(context.resources.getQuantityString(R.plurals.card_plot_area, plotArea.toIntOrNull() ?: Character.getNumericValue(plotArea.last())).format(plotArea)) {
          applySizeSpan(sp13)
          applyColorSpan(textBlackColor)
        }
      } else {
        // The rooms text and the spacing after it appear only when `roomsDisplay` is non-null.
        if (offer.roomsDisplay != null) {
          block(offer.roomsDisplay) {
            applySizeSpan(sp13)
            applyColorSpan(textBlackColor)
          }
          space(3)
        }
        block(context.getString(R.string.card_area_pattern).format(offer.area.toTrimmedZerosString())) {
          applySizeSpan(sp13)
          applyColorSpan(textBlackColor)
          applyRelativeSizeSpan(0.75f, length - 1, length)
          applySuperscriptSpan(length - 1, length)
        }
        space(3)
        block(context.getString(R.string.card_floor_pattern).format(offer.floor, offer.floorCount)) {
          applySizeSpan(sp13)
          applyColorSpan(textBlackColor)
        }
        lineFeed()
        block(offerGroup.name) {
          applySizeSpan(sp13)
          applyColorSpan(ContextCompat.getColor(context, R.color.text_grey))
        }
      }
      // This adds 10 pixels of extra line spacing with a multiplier of 1.
      descriptionText.setLineSpacing(10f, 1f)
    }

    // This pass builds the same description at 14sp.
    val sp14 = context.sp(14)
    val textBlackColor14 = ContextCompat.getColor(context, R.color.text_black)
    descriptionText.buildText {
      if (offer.isHouseType) {
        block(context.getString(R.string.card_area_pattern).format(offer.area.toTrimmedZerosString())) {
          applySizeSpan(sp14)
          applyColorSpan(textBlackColor14)
          applyRelativeSizeSpan(0.75f, length - 1, length)
          applySuperscriptSpan(length - 1, length)
        }
        space(3)
        val plotArea = offer.plotArea.toTrimmedZerosString()
        block(context.resources.getQuantityString(R.plurals.card_plot_area, plotArea.toIntOrNull() ?: Character.getNumericValue(plotArea.last())).format(plotArea)) {
          applySizeSpan(sp14)
          applyColorSpan(textBlackColor14)
        }
      } else {
        // Here the rooms text is wrapped in `rooms_pattern` and shown only when `rooms` is
        // positive and `roomsDisplay` is non-null.
        if (offer.rooms > 0f && offer.roomsDisplay != null) {
          block(context.getString(R.string.rooms_pattern).format(offer.roomsDisplay)) {
            applySizeSpan(sp14)
            applyColorSpan(textBlackColor14)
          }
          space(3)
        }
        block(context.getString(R.string.card_area_pattern).format(offer.area.toTrimmedZerosString())) {
          applySizeSpan(sp14)
          applyColorSpan(textBlackColor14)
          applyRelativeSizeSpan(0.75f, length - 1, length)
          applySuperscriptSpan(length - 1, length)
        }
        space(3)
        block(context.getString(R.string.card_floor_pattern).format(offer.floor, offer.floorCount)) {
          applySizeSpan(sp14)
          applyColorSpan(textBlackColor14)
        }
        lineFeed()
        block(offerGroup.name) {
          applySizeSpan(sp14)
          applyColorSpan(ContextCompat.getColor(context, R.color.text_grey))
        }
      }
      descriptionText.setLineSpacing(10f, 1f)
    }

    // Without a number the whole line is hidden.
    if (offer.number != null) {
      apartmentText.visibility = View.VISIBLE
    // The pattern is chosen by `realEstateType`: pantry, garage and commercial have their own
    // strings, and every other type uses the apartment pattern.
    apartmentText.text = when(offer.realEstateType) {
      RealEstateType.PANTRY -> {
        apartmentText.context.getString(R.string.card_pantry_num).format(offer.number)
      }
      RealEstateType.GARAGE -> {
        apartmentText.context.getString(R.string.card_garage_num).format(offer.number)
      }
        RealEstateType.COMMERCIAL -> {
          apartmentText.context.getString(R.string.commerce_real_estate_number)
        .format(offer.number)
      }
      else -> {
        apartmentText.context.getString(R.string.card_apartment_num).format(offer.number)
      }
    }
    }
    else{
      apartmentText.visibility = View.GONE
    }
  }
}
