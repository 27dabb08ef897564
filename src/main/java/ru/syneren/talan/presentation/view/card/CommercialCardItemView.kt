/*
 * Builds, in code, a card for one offer: a header row with a price block, a discount icon, and
 * share and favorite buttons, followed by a description, a credit price line and a reservation
 * queue line. The constructor creates all child views once. setData fills them from an OfferModel
 * and picks one of two layouts by status. It can be called again for another offer, so it first
 * detaches the discount scroll listener left by the previous call. Clicks and header scrolling are
 * passed to the caller through the three public callback properties, not handled here. For
 * discounted offers a tooltip appears when the icon is tapped, or automatically when scrolling
 * brings the icon into the vertical middle of the content view given to setData, until the
 * tooltip's listener clears isFirstAutoShow.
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation

import ru.syneren.anko.*
import ru.syneren.anko.appcompat_v7.tintedCheckedTextView

import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.common.extensions.*
import ru.syneren.talan.presentation.drawable.DiscountPopupDrawable
import ru.syneren.talan.presentation.drawable.FavoriteCardButtonDrawable

/**
 * A vertical linear layout with 24dp horizontal and 20dp vertical padding whose children are laid
 * out entirely in init; only text, visibility and check state change afterwards.
 */
class CommercialCardItemView(context: Context) : _LinearLayout(context) {

    private lateinit var priceText: TextView
    private lateinit var discountImage: ImageView
    private lateinit var shareIcon: ImageView
    private lateinit var favoriteCheck: CheckedTextView
    private lateinit var descriptionText: TextView
    private lateinit var creditPriceText: TextView
    /**
     * Non-lateinit vals, so they must be assigned in init before the class is usable.
     */
    private val queueInfoDivider: View
    private val queueInfo: TextView

    /**
     * Each callback defaults to a no-op, so events that arrive before the owner sets a listener
     * are dropped silently.
     */
    var onSharePressedListener: () -> Unit = {}
    /**
     * Receives the requested new state, which is the inverse of the current check. The view does
     * not flip the check itself; the owner must call favoriteChecked to make it stick.
     */
    var onFavoriteCheckedListener: (Boolean) -> Unit = {}
    /**
     * Gets the header row's Y position on screen in pixels each time the view tree reports any
     * scroll.
     */
    var onScrollRelativelyScreenListener: (totalScroll: Int) -> Unit = {}

    /**
     * The tooltip currently or last shown; null before the first show and after
     * hideDiscountTooltip.
     */
    private var discountTooltip: Tooltip? = null
    /**
     * Stays true until the tooltip's listener runs. While true, the scroll listener may show the
     * tooltip on its own.
     */
    private var isFirstAutoShow = true
    /**
     * Kept so the next setData call can remove it from the view tree observer before adding a new
     * one.
     */
    private var discountScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    init {
        horizontalPadding = context.dip(24)
        verticalPadding = context.dip(20)
        orientation = LinearLayout.VERTICAL
        // Clipping is turned off so children may draw outside this card's bounds and padding.
        clipChildren = false
        clipToPadding = false
        relativeLayout {
            priceText = textView {
                id = R.id.card_item_price_text
                applyMediumFontFamily()
            }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                // Bounding the price on the right by the share button keeps long group names from
                // running under the buttons.
                addRule(RelativeLayout.LEFT_OF, R.id.card_item_share_button)
            }

            discountImage = imageView {
                imageResource = R.drawable.ic_discount_red_22dp
            }.lparams {
                addRule(RelativeLayout.RIGHT_OF, R.id.card_item_price_text)
                leftMargin = dip(10)
            }

            // The 24dp size is in pixels after dip(). The share button's right margin is an
            // integer 3/4 of it; for example, 48px at 2x density gives a 36px gap before the
            // favorite button.
            val buttonSize = dip(24)
            shareIcon = imageView {
                id = R.id.card_item_share_button
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_share_black_24dp))
                applySelectableItemBackgroundBorderless()
                setOnClickListener {
                    onSharePressedListener()
                }
            }.lparams(buttonSize, buttonSize) {
                // The favorite button is pinned to the right edge and share sits to its left, so
                // the row reads price, discount, share, favorite.
                addRule(RelativeLayout.LEFT_OF, R.id.card_item_favorite_button)
                rightMargin = buttonSize * 3 / 4
            }

            favoriteCheck = tintedCheckedTextView {
                id = R.id.card_item_favorite_button
                checkMarkDrawable = FavoriteCardButtonDrawable(context)
                setOnClickListener {
                    onFavoriteCheckedListener(!favoriteCheck.isChecked)
                }
            }.lparams(buttonSize, buttonSize) {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }

            // Allocated once and reused by every scroll callback; getLocationOnScreen fills index
            // 0 with X and index 1 with Y.
            val location = IntArray(2)
            viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    this@relativeLayout.getLocationOnScreen(location)
                    onScrollRelativelyScreenListener(location[1])
                }
            })
        }.lparams(org.jetbrains.anko.matchParent, org.jetbrains.anko.wrapContent)

        descriptionText = textView {
            textSize = 17f
            textColorResource = R.color.text_black
            applyRegularFontFamily()
        }.lparams(org.jetbrains.anko.matchParent, org.jetbrains.anko.wrapContent) {
            topMargin = context.dip(10)
        }

        creditPriceText = textView {
            textSize = 17f
            textColorResource = R.color.text_black
            visibility = View.VISIBLE
            applyRegularFontFamily()
        }.lparams(org.jetbrains.anko.matchParent, org.jetbrains.anko.wrapContent) {
            topMargin = context.dip(10)
        }

        queueInfoDivider = view {
            backgroundColorResource = R.color.munsell
        }.lparams(org.jetbrains.anko.matchParent, context.dip(1)) {
            topMargin = context.dip(17)
        }
        queueInfo = textView {
            textColorResource = R.color.text_green
            textSize = 12f
            setAllCaps(true)
            compoundDrawablePadding = context.dip(8)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_offer_booked, 0, 0, 0)
        }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            topMargin = context.dip(25)
        }
    }

    fun setData(cardItem: OfferModel, paymentWays: List<PaymentWay>, contentView: ViewGroup, groupName: String, forScreenShort: Boolean = false) {
        // Without this removal, each rebind would leave an old listener that still holds the
        // previous offer and could show its tooltip.
        discountScrollListener?.let { discountImage.viewTreeObserver.removeOnScrollChangedListener(it) }
        discountScrollListener = null
        // NOPRICE and PRESALE offers show a text in place of a price and never show a credit price
        // or a discount icon.
        when (cardItem.status) {
            OfferStatus.NOPRICE,
            OfferStatus.PRESALE -> {
                priceText.buildText {
                    block(groupName) {
                        applySizeSpan(priceText.context.dimen(R.dimen.text_head)).applyColorSpan(ContextCompat.getColor(priceText.context, R.color.text_black))
                    }
                    // Two line breaks put a blank line between the group name and the price text.
                    append("\n\n")
                    // A blank nopriceDescription falls back to the on_sale_soon string.
                    block(if (cardItem.nopriceDescription.isNotBlank()) cardItem.nopriceDescription else priceText.context.getString(R.string.on_sale_soon)) {
                        applySizeSpan(priceText.context.dimen(R.dimen.text_head)).applyColorSpan(ContextCompat.getColor(priceText.context, R.color.text_black))
                    }
                }
                descriptionText.buildText {
                    // The rooms part appears only when rooms is positive and roomsDisplay is
                    // non-null; otherwise the text starts with the area.
                    if (cardItem.rooms > 0 && cardItem.roomsDisplay != null) {
                        val roomsText = String.format(descriptionText.context.getString(R.string.rooms_pattern), cardItem.roomsDisplay)
                        block(roomsText)
                        space(3)
                    }

                    val area = String.format(descriptionText.context.getString(R.string.card_area_pattern), cardItem.area.toTrimmedZerosString())
                    block(area) {
                        // The last character of the formatted area is drawn at 75% size and raised
                        // as superscript.
                        applyRelativeSizeSpan(0.75f, length - 1, length)
                            .applySuperscriptSpan(length - 1, length)
                    }
                    space(3)
                    val floor = String.format(descriptionText.context.getString(R.string.card_floor_pattern), cardItem.floor, cardItem.floorCount)
                    block(floor)
                }
                // The other branch sets these views again, so both branches must set every view
                // they use, because views are reused between offers.
                creditPriceText.visibility = View.GONE
                discountImage.visibility = View.GONE
            }
            else -> {
                priceText.buildText {
                    block(groupName) {
                        applySizeSpan(priceText.context.dimen(R.dimen.text_head)).applyColorSpan(ContextCompat.getColor(priceText.context, R.color.text_black))
                    }
                    append("\n\n")
                    block(cardItem.getPrice()) {
                        applySizeSpan(priceText.context.dimen(R.dimen.text_head)).applyColorSpan(ContextCompat.getColor(priceText.context, R.color.text_black))
                    }
                }
                if (cardItem.isDiscount) {
                    discountImage.visibility = View.VISIBLE
                    val discountRect = Rect()
                    val contentRect = Rect()
                    // Holds a full-width band centred on the content view, reaching one icon
                    // height above and below its middle.
                    val centerDiscountRect = Rect()
                    // Show the tooltip once, when the discount icon scrolls into the vertical middle of the content
                    val scrollListener = object : ViewTreeObserver.OnScrollChangedListener {
                        override fun onScrollChanged() {
                            // Auto-show requires that no tooltip is showing, that isFirstAutoShow
                            // is still true and that some part of the icon is visible on screen.
                            if (!(discountTooltip?.isShown() ?: false) && isFirstAutoShow && discountImage.getGlobalVisibleRect(discountRect)) {
                                contentView.getGlobalVisibleRect(contentRect)
                                centerDiscountRect.left = contentRect.left
                                // For example, a content rect from 100 to 1100 has centerY 600.
                                // With a 60px icon the band runs from 540 to 660, so an icon at
                                // 560..620 triggers the tooltip and one at 500..560 does not.
                                centerDiscountRect.top = contentRect.centerY() - discountRect.height()
                                centerDiscountRect.right = contentRect.right
                                centerDiscountRect.bottom = contentRect.centerY() + discountRect.height()
                                if (centerDiscountRect.contains(discountRect)) {
                                    showDiscountTooltip(cardItem = cardItem)
                                }
                            }
                        }
                    }
                    discountScrollListener = scrollListener
                    discountImage.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                    // Tapping the icon works regardless of isFirstAutoShow and toggles between
                    // showing and hiding.
                    discountImage.setOnClickListener {
                        toggleDiscountTooltip(cardItem = cardItem)
                    }
                } else {
                    discountImage.visibility = View.GONE
                }
                descriptionText.visibility = View.VISIBLE
                descriptionText.buildText {
                    if (cardItem.rooms > 0 && cardItem.roomsDisplay != null) {
                        val roomsText = String.format(descriptionText.context.getString(R.string.rooms_pattern), cardItem.roomsDisplay)
                        block(roomsText)
                        space(3)
                    }

                    val area = String.format(descriptionText.context.getString(R.string.card_area_pattern), cardItem.area.toTrimmedZerosString())
                    block(area) {
                        applyRelativeSizeSpan(0.75f, length - 1, length)
                            .applySuperscriptSpan(length - 1, length)
                    }
                    space(3)
                    val floor = String.format(descriptionText.context.getString(R.string.card_floor_pattern), cardItem.floor, cardItem.floorCount)
                    block(floor)
                }
                // The credit line shows only for a positive creditPrice with a non-empty formatted
                // value, a status other than PRESALE or NOPRICE, and a deferred payment way in
                // paymentWays. A null creditPrice counts as 0 and hides it.
                creditPriceText.visible = !((cardItem.creditPrice ?: 0f) <= 0f
                        || cardItem.getCreditPrice().isEmpty()
                        || cardItem.status == OfferStatus.PRESALE
                        || cardItem.status == OfferStatus.NOPRICE
                        || PaymentWay.findDeferredPayment(paymentWays) == null
                        )

                // The text is filled even when the line is hidden.
                creditPriceText.buildText {
                    val creditTitle = String.format(creditPriceText.context.getString(R.string.card_credit_title), cardItem.getCreditPrice())
                    block(creditTitle)
                }
            }
        }
        // The plural form is chosen by queueSize, which is also the format argument; a queue of
        // zero or less hides both the divider and the text.
        if (cardItem.queueSize > 0) {
            queueInfo.text = context.resources.getQuantityString(R.plurals.card_reserve_queue, cardItem.queueSize, cardItem.queueSize)
            queueInfoDivider.visibility = View.VISIBLE
            queueInfo.visibility = View.VISIBLE
        } else {
            queueInfoDivider.visibility = View.GONE
            queueInfo.visibility = View.GONE
        }
        // Only hides; a later call with false leaves the buttons hidden, and showingShare and
        // showingFavorite are needed to show them again.
        if (forScreenShort) {
            shareIcon.visibility = View.GONE
            favoriteCheck.visibility = View.GONE
        }
        // Syncs the check with the model on every bind, since clicks alone never change it.
        favoriteChecked(cardItem.isInFavorites)
    }

    fun showingFavorite(show: Boolean) {
        favoriteCheck.visible = show
    }

    fun showingShare(show: Boolean) {
        shareIcon.visible = show
    }

    /**
     * The only place where the favorite check state is set.
     */
    fun favoriteChecked(isChecked: Boolean) {
        favoriteCheck.isChecked = isChecked
    }

    /**
     * A tooltip that is not shown or is null counts as hidden, so the first tap shows it.
     */
    private fun toggleDiscountTooltip(cardItem: OfferModel) {
        if (discountTooltip?.isShown() == true) {
            hideDiscountTooltip()
        } else {
            showDiscountTooltip(cardItem)
        }
    }

    /**
     * Any previous tooltip is dismissed first so that only one exists. The tooltip is anchored to
     * the discount icon and added to this card's parent, not to the contentView passed to setData.
     * If the parent is not a ViewGroup, nothing is shown.
     */
    private fun showDiscountTooltip(cardItem: OfferModel) {
        discountTooltip?.dismiss()
        (parent as? ViewGroup)?.let { contentView ->

            discountTooltip = Tooltip.Builder(contentView.context)
                .anchor(discountImage)
                .content(contentView.context.verticalLayout {
                    layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
                    textView {
                        val popupDrawable = DiscountPopupDrawable(context)
                        // The popup drawable is drawn on a software layer set up with its own
                        // backgroundPaint.
                        setLayerType(View.LAYER_TYPE_SOFTWARE, popupDrawable.backgroundPaint)
                        background = popupDrawable
                        gravity = Gravity.CENTER_HORIZONTAL
                        horizontalPadding = context.dip(5)
                        topPadding = context.dip(0)
                        bottomPadding = context.dip(10)
                        setLineSpacing(0f, 0.9f)
                        applyRegularFontFamily()
                        buildText {
                            val priceText = String.format(context.getString(R.string.card_discount_popup_price_from), cardItem.getPriceWithDiscount())
                            block(priceText) {
                                applySizeSpan(context.dip(11)).applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                            }
                            lineFeed()
                            val discountText = String.format(context.getString(R.string.card_discount_popup_discount), cardItem.discountPrice.toRoubleMoneyString())
                            block(discountText) {
                                applySizeSpan(context.dip(11)).applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                            }
                        }
                    }
                })
                .cancelable(true)
                .autoCancel(3000)
                .withPadding(contentView.context.dip(10))
                .checkForPreDraw(true)
                .animate(TooltipAnimation(2, 400))
                .withListener {
                    // Once this listener runs, scrolling no longer shows the tooltip
                    // automatically, though tapping still does.
                    isFirstAutoShow = false
                }
                .into(contentView)
                .show()
        }
    }

    /**
     * Clearing the reference makes the next toggle treat the tooltip as hidden.
     */
    private fun hideDiscountTooltip() {
        discountTooltip?.dismiss()
        discountTooltip = null
    }
}
