/*
 * Shows one reservation as a card. It inflates its layout into itself, takes click callbacks from
 * the host, and fills prices, description, number, complex, customer name and chat indicator in
 * setData. Every displayed price goes through getPriceBasedOn. The button mode is set by
 * showAllButtons, showOnlyChat, showOnlyMakePurchase or hideButtons. The first two record in
 * onlyChatVisible which chat style is active, and setData reads that flag to tint the indicator,
 * so the mode should be set before setData for the tint to match.
 */
package ru.syneren.talan.presentation.screen.reserve.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import ru.syneren.anko.backgroundResource
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ReserveItemViewBinding
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.lineFeed
import ru.syneren.talan.presentation.common.extensions.setDrawable
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.toRubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.tooltip.TooltipHelper

class ReserveItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attachToRoot true adds the inflated layout as this FrameLayout's child;
     * the binding then gives typed access to its views.
     */
    private val binding = ReserveItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set to true only by showOnlyChat and to false only by showAllButtons; the other two button
     * methods leave it as it is.
     */
    private var onlyChatVisible = false

    init {
        // These params apply until a parent adds the view with its own params, which replace them.
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        backgroundResource = R.color.white
        // The click handler casts rootView to ViewGroup, so the view must be attached under a
        // ViewGroup root when the tooltip view is tapped.
        binding.reserveItemChatTooltip.setOnClickListener {
            TooltipHelper.customTooltipWhite(
                    binding.reserveItemChatTooltip,
                    rootView as ViewGroup,
                    context.getString(R.string.chat_tooltip), gravity = 2
            )
        }
    }

    /**
     * Each registration replaces the button's previous listener, so only the last callback passed
     * here runs.
     */
    fun onBtnClick(btnClick: () -> Unit) {
        binding.reserveMakePurchase.setOnClickListener { btnClick() }
    }

    fun onChatClick(chatClick: () -> Unit) {
        binding.reserveItemChat.setOnClickListener { chatClick() }
    }

    fun setFavoritesItemClick(onFavoritesItemClick: () -> Unit) {
        binding.reserveItemFavCheck.setOnClickListener { onFavoritesItemClick() }
    }

    /**
     * Options are added only for an order that is not canceled and has decoration selected; the
     * discount is always subtracted, and a null options price or discount counts as 0. Example:
     * base 5,000,000, options 200,000, discount 100,000 gives 5,100,000, or 4,900,000 if canceled.
     * A discount above the total gives a negative result.
     */
    fun getPriceBasedOn(
            base: Float,
            offer: OfferModel,
            order: OrderModel
    ): Float {

        val price = if (order.isCanceled.not() && order.wasDecorationOptionsSelected) {
            base + (offer.additionalOptionsPrice ?: 0f)
        } else {
            base
        }
        return price - (order.discountPrice ?: 0f)
    }

    fun setData(offer: OfferModel, order: OrderModel, chatUnread: Boolean = false) = with(binding) {
        reserveItemFavCheck.isActivated = offer.isInFavorites
        reserveItemImage.setImageUrl(offer.picture() ?: order.image)
        reserveItemImage.applyProgressPlaceholder ()

        reserveItemDiscountPriceLayout.visible = order.hasPersonalPrice
        // The personal price gets the same options and discount adjustment as the other prices and
        // is truncated to Int before formatting.
        reserveItemDiscountPrice.text = getPriceBasedOn(order.personalPrice, offer, order).toInt().toRubleMoneyString()
        reserveItemDiscountRealPrice.text = getPriceBasedOn(offer.price.toFloat(), offer, order).toRubleMoneyString()
        // OR-ing keeps the existing paint flags, and repeated setData calls leave the
        // strike-through set.
        reserveItemDiscountRealPrice.paintFlags = reserveItemDiscountRealPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Exactly one of the personal-price layout and the plain price is visible, both driven by
        // hasPersonalPrice.
        reserveItemPrice.visible = order.hasPersonalPrice.not()
        // A null order price starts from 0, so only the options minus the discount is shown.
        reserveItemPrice.text = (getPriceBasedOn(order.price ?: 0f, offer, order)).toInt().toRubleMoneyString()

        // A house shows only its area followed by a line break; other types show rooms, area and
        // floor separated by three spaces.
        reserveItemDescription.buildText {
            if (offer.isHouseType) {
                block(
                        String.format(
                                context.getString(R.string.card_area_pattern),
                                offer.area.toTrimmedZerosString()
                        )
                ) {
                    // length here is the text built so far, so only the last character of the
                    // formatted area is shrunk to 75% and raised.
                    applyRelativeSizeSpan(.75f, length - 1, length)
                    applySuperscriptSpan(length - 1, length)
                }
                lineFeed()
            } else {
                // When roomsDisplay is null the rooms block and its trailing spaces are both
                // skipped.
                offer.roomsDisplay?.let { block(it); space(3) }
                block(
                        String.format(
                                context.getString(R.string.card_area_pattern),
                                offer.area.toTrimmedZerosString()
                        )
                ) {
                    applyRelativeSizeSpan(.75f, length - 1, length)
                    applySuperscriptSpan(length - 1, length)
                }
                space(3)
                // Non-breaking spaces keep the floor text from wrapping across lines.
                block(
                        String.format(
                                context.getString(R.string.card_floor_pattern),
                                offer.floor, offer.floorCount
                        ).replace(" ", "\u00A0")
                )
            }
        }
        // NEW, COMMERCIAL, PANTRY and GARAGE use one pattern and every other type uses the generic
        // one; a null number is formatted as 0.
        reserveItemNumber.text = String.format(context.getString(
                when (offer.realEstateType) {
                    RealEstateType.NEW, RealEstateType.COMMERCIAL, RealEstateType.PANTRY, RealEstateType.GARAGE ->
                        R.string.card_apartment_number_favorite_pattern
                    else -> R.string.card_number_pattern
                }
        ), offer.number ?: 0)

        reserveItemComplex.text = order.shopName
        // Names are joined in the order first, last, middle, with single spaces.
        reserveItemCustomer.text = "${order.customerFirstName} ${order.customerLastName} ${order.customerMiddleName}"

        // The unread indicator is tinted to contrast with the chat button background, otherwise blended into it
        if (chatUnread) {
            // Tint by case: unread with only chat is white, unread with all buttons is accent,
            // read with only chat is accent, and read with all buttons is white. mutate() gives
            // each wrapped drawable its own state, so tinting it does not change other users of
            // the same resource.
            if (onlyChatVisible) {
                val color = ContextCompat.getColor(context, R.color.white)
                val drawable = ContextCompat.getDrawable(context, R.drawable.indicator_green_top)?.let {
                    DrawableCompat.wrap(it).mutate().apply { DrawableCompat.setTint(this, color) }
                }
                reserveItemChat.setDrawable(right = drawable)
            } else {
                val color = ContextCompat.getColor(context, R.color.accent)
                val drawable = ContextCompat.getDrawable(context, R.drawable.indicator_green_top)?.let {
                    DrawableCompat.wrap(it).mutate().apply { DrawableCompat.setTint(this, color) }
                }
                reserveItemChat.setDrawable(right = drawable)
            }
        } else {
            if (onlyChatVisible) {
                val color = ContextCompat.getColor(context, R.color.accent)
                val drawable = ContextCompat.getDrawable(context, R.drawable.indicator_green_top)?.let {
                    DrawableCompat.wrap(it).mutate().apply { DrawableCompat.setTint(this, color) }
                }
                reserveItemChat.setDrawable(right = drawable)
            } else {
                val color = ContextCompat.getColor(context, R.color.white)
                val drawable = ContextCompat.getDrawable(context, R.drawable.indicator_green_top)?.let {
                    DrawableCompat.wrap(it).mutate().apply { DrawableCompat.setTint(this, color) }
                }
                reserveItemChat.setDrawable(right = drawable)
            }
        }

    }

    /**
     * Restores the wrap-width chat button with its outlined background and green text. The chat
     * container's visibility and the purchase button's margin are not touched here.
     */
    fun showAllButtons() = with(binding) {
        onlyChatVisible = false;
        btnContainer.visible = true
        reserveMakePurchase.visible = true
        reserveItemChatContainer.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )

        reserveItemChatContainer.backgroundResource = R.drawable.bg_button_green_corner_35_stroke_1_frame
        reserveItemChat.textColorResource = R.color.brand_green
    }

    /**
     * The chat button fills the row and switches to the filled background with white text,
     * matching the tints setData picks when this flag is set.
     */
    fun showOnlyChat() {
        onlyChatVisible = true
        binding.btnContainer.visible = true
        binding.reserveMakePurchase.visible = false
        binding.reserveItemChatContainer.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.reserveItemChatContainer.backgroundResource = R.drawable.bg_button_green_corner_35
        binding.reserveItemChat.textColorResource = R.color.white
    }

    fun showOnlyMakePurchase() {
        binding.btnContainer.visible = true
        binding.reserveMakePurchase.visible = true
        // The cast requires the purchase button's params to be MarginLayoutParams; reassigning the
        // params after zeroing the start margin makes the layout pick up the change.
        val lparams = binding.reserveMakePurchase.layoutParams as ViewGroup.MarginLayoutParams
        lparams.marginStart = 0
        binding.reserveMakePurchase.layoutParams = lparams
        binding.reserveItemChatContainer.visible = false
    }

    /**
     * Only the container is hidden, so each button's own visibility and style remain for the next
     * show call.
     */
    fun hideButtons() {
        binding.btnContainer.visible = false
    }

}
