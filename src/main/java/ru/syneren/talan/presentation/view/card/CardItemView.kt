/*
 * Renders one offer as a card: a header row with the price, an optional discount badge and share
 * and favorite buttons, then a description line and a credit-price line. The init block builds the
 * views once, and setData fills them from an OfferModel; setData can be called again on the same
 * view. Clicks and scroll positions go out through three replaceable lambda properties, and the
 * view does not change its own favorite state. The discount tooltip is kept in discountTooltip and
 * shared by the toggle, show and hide methods. isFirstAutoShow stops the scroll-driven auto-show
 * once a tooltip's listener has fired.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation

import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.appcompat_v7.tintedCheckedTextView
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.leftOf
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.rightOf
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.textColorResource
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent

import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySelectableItemBackgroundBorderless
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.lineFeed
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.drawable.DiscountPopupDrawable
import ru.syneren.talan.presentation.drawable.FavoriteCardButtonDrawable

/**
 * A vertical LinearLayout with clipChildren and clipToPadding turned off, so children may draw
 * past their own bounds and into the padding.
 */
class CardItemView(context: Context): LinearLayout(context) {

    private lateinit var priceText: TextView
    private lateinit var discountImage: ImageView
    private lateinit var shareIcon: ImageView
    private lateinit var favoriteCheck: CheckedTextView
    private lateinit var descriptionText: TextView
    private lateinit var creditPriceText: TextView

    /**
     * The default listeners do nothing, so the card works before a caller sets them.
     */
    var onSharePressedListener = {}
    /**
     * Gets the requested new state, which is the inverse of the current check; the checkbox keeps
     * its old state until favoriteChecked is called.
     */
    var onFavoriteCheckedListener = { isChecked: Boolean -> }
    /**
     * Gets the header row's on-screen Y coordinate every time the view tree reports a scroll.
     */
    var onScrollRelativelyScreenListener = { top: Int -> }

    /**
     * Null until a tooltip is first built, and reset to null by hideDiscountTooltip.
     */
    internal var discountTooltip: Tooltip? = null
    internal var isFirstAutoShow = true
    /**
     * Kept so that the next setData call can unregister it; otherwise each call would add another
     * listener that holds an older cardItem.
     */
    private var discountScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    init {
        horizontalPadding = dip(24)
        verticalPadding = dip(20)
        orientation = LinearLayout.VERTICAL
        clipChildren = false
        clipToPadding = false
        relativeLayout {
            layoutParams = LinearLayout.LayoutParams(
                matchParent, wrapContent
            )
            priceText = textView {
                id = R.id.card_item_price_text
                applyMediumFontFamily()
            }.lparams(wrapContent, wrapContent) {
                alignParentLeft()
                // The discount badge sits just right of the price, so the badge follows the
                // price's width.
            }

            discountImage = imageView {
                imageResource = R.drawable.ic_discount_red_22dp
            }.lparams(wrapContent, wrapContent) {
                rightOf(R.id.card_item_price_text)
                leftMargin = dip(10)
            }

            // With 24 dp icons, the share icon's right margin is 24 * 3 / 4 = 18 dp, which is the
            // gap before the favorite button.
            val iconHeight = dip(24)
            shareIcon = imageView {
                id = R.id.card_item_share_button
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_share_black_24dp))
                applySelectableItemBackgroundBorderless()
                setOnClickListener {
                    onSharePressedListener.invoke()
                }
            }.lparams(iconHeight, iconHeight) {
                // The favorite id is assigned further down, but RelativeLayout resolves the rule
                // by id at layout time, so the order of declaration does not matter.
                leftOf(R.id.card_item_favorite_button)
                rightMargin = iconHeight * 3 / 4
            }

            favoriteCheck = tintedCheckedTextView {
                id = R.id.card_item_favorite_button
                checkMarkDrawable = FavoriteCardButtonDrawable(context)
                setOnClickListener {
                    onFavoriteCheckedListener.invoke(!isChecked)
                }
            }.lparams(iconHeight, iconHeight) {
                alignParentRight()
            }

            // One array is reused across callbacks; getLocationOnScreen fills it with [x, y], so
            // index 1 is the vertical position.
            val screenLocation = intArrayOf(0, 0)
            // The tree observer fires for scrolls anywhere in the window's view tree, not only in
            // an enclosing scroll container.
            viewTreeObserver.addOnScrollChangedListener(object: ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    this@relativeLayout.getLocationOnScreen(screenLocation)
                    onScrollRelativelyScreenListener.invoke(screenLocation[1])
                }
            })
        }

        descriptionText = textView {
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                topMargin = dip(10)
            }
            textSize = 17f
            textColorResource = R.color.text_black
            applyRegularFontFamily()
        }

        creditPriceText = textView {
            // Starts visible; setData shows or hides it for each offer.
            visibility = View.VISIBLE
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                topMargin = dip(10)
            }
            textSize = 17f
            textColorResource = R.color.text_black
            applyRegularFontFamily()
        }
    }

    /**
     * groupName puts a header line above the price. forScreenShort only hides the share and
     * favorite buttons; a false value does not show them again.
     */
    fun setData(cardItem: OfferModel, contentView: ViewGroup, groupName: String? = null, forScreenShort: Boolean = false) {
        // With no groupName and an empty price, the price text ends up empty.
        priceText.buildText {
            groupName?.let {
                this.block(it) {
                    applySizeSpan(priceText.context.dimen(R.dimen.text_head))
                    applyColorSpan(ContextCompat.getColor(priceText.context, R.color.text_black))
                }
            }
            if (cardItem.getPrice().isNotEmpty()) {
                // The two line breaks are appended only after a groupName.
                if (groupName != null) append("\n\n")
                this.block(cardItem.getPrice()) {
                    applySizeSpan(priceText.context.dimen(R.dimen.text_head))
                    applyColorSpan(ContextCompat.getColor(priceText.context, R.color.text_black))
                }
            }
        }

        // The old badge listener must be removed before a new one may be added, so a reused card
        // never reacts to the previous offer.
        discountScrollListener?.let { discountImage.viewTreeObserver.removeOnScrollChangedListener(it) }
        discountScrollListener = null
        if (cardItem.isDiscount) {
            discountImage.visibility = View.VISIBLE
            // These rects are allocated once per setData call and refilled on every scroll
            // callback.
            val discountVisibleRect = Rect()
            val contentVisibleRect = Rect()
            val middleRect = Rect()
            discountScrollListener = object: ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    // Auto-show the tooltip once, when the discount badge reaches the vertical middle of the content
                    if (discountTooltip?.isShown != true && isFirstAutoShow) {
                        // getGlobalVisibleRect returns false when no part of the badge is on
                        // screen, so nothing is measured or shown then.
                        if (discountImage.getGlobalVisibleRect(discountVisibleRect)) {
                            contentView.getGlobalVisibleRect(contentVisibleRect)
                            middleRect.left = contentVisibleRect.left
                            // The band spans the content's full width and extends one badge height
                            // above and below its center. For a visible content area from 0 to
                            // 1000 with a 40 px badge, the band runs from 460 to 540. A badge at
                            // 470–510 fits, but one at 530–570 does not.
                            middleRect.top = contentVisibleRect.centerY() - discountVisibleRect.height()
                            middleRect.right = contentVisibleRect.right
                            middleRect.bottom = contentVisibleRect.centerY() + discountVisibleRect.height()
                            if (middleRect.contains(discountVisibleRect)) {
                                showDiscountTooltip(cardItem)
                            }
                        }
                    }
                }
            }
            discountImage.viewTreeObserver.addOnScrollChangedListener(discountScrollListener)

            // A click toggles the tooltip whatever isFirstAutoShow is, so the user can still open
            // it after the auto-show is used up.
            discountImage.setOnClickListener {
                toggleDiscountTooltip(cardItem)
            }
        }
        else {
            discountImage.visibility = View.GONE
        }

        descriptionText.buildText {
            // The rooms part and its three spaces appear only when the count is positive and a
            // display value exists.
            if (cardItem.rooms > 0 && cardItem.roomsDisplay != null) {
                block(String.format(descriptionText.context.getString(R.string.rooms_pattern), cardItem.roomsDisplay))
                space(3)
            }
            block(String.format(descriptionText.context.getString(R.string.card_area_pattern), cardItem.area.toTrimmedZerosString())) {
                // Shrinks the last character built so far, the end of the area string, to 75% and
                // raises it as a superscript.
                applyRelativeSizeSpan(0.75f, length-1, length)
                applySuperscriptSpan(length-1, length)
            }

            space(3)
            block(String.format(descriptionText.context.getString(R.string.card_floor_pattern), cardItem.floor, cardItem.floorCount))
        }

        // && binds tighter than ||, so the line is hidden when a non-null creditPrice is zero or
        // negative, or when the formatted credit price is empty. For example, creditPrice 0 hides
        // it, and a null creditPrice with a non-empty string shows it.
        if (cardItem.creditPrice != null && cardItem.creditPrice <= 0 || cardItem.getCreditPrice().isEmpty()) {
            creditPriceText.visibility = View.GONE
        }
        else {
            creditPriceText.visibility = View.VISIBLE
        }

        // The text is built even when the line is hidden.
        creditPriceText.buildText {
            block(String.format(creditPriceText.context.getString(R.string.card_credit_title), cardItem.getCreditPrice()))
        }

        if (forScreenShort) {
            shareIcon.visibility = View.GONE
            favoriteCheck.visibility = View.GONE
        }

        // Runs last, so the favorite checkbox always shows the state of the offer passed in.
        favoriteChecked(cardItem.isInFavorites)
    }

    fun favoriteChecked(isChecked: Boolean) {
        favoriteCheck.isChecked = isChecked
    }

    /**
     * Decides only by the current tooltip's isShown, so a dismissed or null tooltip leads to a new
     * one being shown.
     */
    private fun toggleDiscountTooltip(cardItem: OfferModel) {
        if (discountTooltip?.isShown == true) {
            hideDiscountTooltip()
        }
        else {
            showDiscountTooltip(cardItem)
        }
    }

    internal fun showDiscountTooltip(cardItem: OfferModel) {
        // Any earlier tooltip is dismissed first, so this view shows at most one. The new one is
        // placed in the parent; when the parent is not a ViewGroup, nothing is built.
        discountTooltip?.dismiss()
        (parent as? ViewGroup)?.let {parent ->
            discountTooltip = Tooltip.Builder(parent.context)
                .anchor(discountImage)
                .content(parent.context.verticalLayout {
                    layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
                    textView {
                        val drawable = DiscountPopupDrawable(context)
                        // The popup background is drawn on a software layer that uses the
                        // drawable's own background paint.
                        setLayerType(View.LAYER_TYPE_SOFTWARE, drawable.backgroundPaint)
                        background = drawable
                        gravity = Gravity.CENTER_HORIZONTAL
                        horizontalPadding = dip(5)
                        // Top padding is zero and bottom padding is 10 dp, together with a 0.9
                        // line spacing multiplier, to fit the text in the popup shape.
                        topPadding = dip(0)
                        bottomPadding = dip(10)
                        setLineSpacing(0f, 0.9f)
                        applyRegularFontFamily()
                        buildText {
                            block(String.format(context.getString(R.string.card_discount_popup_price_from), cardItem.getPriceWithDiscount())) {
                                applySizeSpan(context.dip(11))
                                applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                            }
                            lineFeed()
                            block(String.format(context.getString(R.string.card_discount_popup_discount), cardItem.discountPrice.toRoubleMoneyString())) {
                                applySizeSpan(context.dip(11))
                                applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                            }
                        }
                    }
                })
                .cancelable(true)
                .autoCancel(3000)
                .withPadding(parent.context.dip(10))
                .checkForPreDraw(true)
                .animate(TooltipAnimation(2, 400))
                .withListener {
                    // After the first tooltip's listener runs, scrolling no longer opens it; only
                    // badge clicks do.
                    isFirstAutoShow = false
                }
                .into(parent)
                .show()
        }
    }

    /**
     * Clearing the reference makes the next toggle build a new tooltip instead of checking a
     * dismissed one.
     */
    private fun hideDiscountTooltip() {
        discountTooltip?.dismiss()
        discountTooltip = null
    }
}
