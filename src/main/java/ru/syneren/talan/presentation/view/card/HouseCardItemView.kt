/*
 * Builds an offer card: a header row with the price, a discount badge, and share and favorite
 * buttons, then an area description line and a credit price line. The children are created once in
 * init, and setData fills them for one offer. setData can be called again for another offer,
 * because it first unregisters the discount scroll listener from the previous call. The discount
 * tooltip opens when the badge is tapped, or once by itself when scrolling brings the badge to the
 * vertical middle of the given contentView. The tooltip is stored in discountTooltip so that a
 * later show, toggle or hide can dismiss it. Callers learn of share, favorite and scroll events
 * through the three lambda properties.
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
import ru.syneren.anko.centerVertically
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageView
import ru.syneren.anko.leftOf
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.rightOf
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent

import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.htmlBlock
import ru.syneren.talan.presentation.common.extensions.lineFeed
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applySelectableItemBackgroundBorderless
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.drawable.DiscountPopupDrawable
import ru.syneren.talan.presentation.drawable.FavoriteCardButtonDrawable

class HouseCardItemView(context: Context) : LinearLayout(context) {

    /**
     * The listener properties default to no-op lambdas, so a click before the caller assigns one
     * does nothing.
     */
    var onSharePressedListener: () -> Unit = {}
    /**
     * Receives the requested new state, the opposite of the current one; the check mark is not
     * changed here, so the caller must call favoriteChecked to show it.
     */
    var onFavoriteCheckedListener: (Boolean) -> Unit = {}
    /**
     * Receives the header row's on-screen Y in pixels each time the view tree reports a scroll.
     */
    var onScrollRelativelyScreenListener: (y: Int) -> Unit = {}

    private lateinit var priceText: TextView
    private lateinit var discountImage: ImageView
    private lateinit var shareIcon: ImageView
    private lateinit var favoriteCheck: CheckedTextView
    private lateinit var descriptionText: TextView
    private lateinit var creditPriceText: TextView

    /**
     * Null before the first show and after hideDiscountTooltip; otherwise it is the most recently
     * built tooltip, which may have been dismissed already.
     */
    private var discountTooltip: Tooltip? = null
    /**
     * Set to false by the tooltip's listener and never reset, not even by setData, so auto-show
     * happens at most once per view instance.
     */
    private var isFirstAutoShow: Boolean = true
    /**
     * Kept so the next setData can unregister it; otherwise listeners for earlier offers would
     * pile up on the observer and still react to scrolls.
     */
    private var discountScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    init {
        horizontalPadding = dip(24)
        verticalPadding = dip(20)
        orientation = LinearLayout.VERTICAL
        clipChildren = false
        clipToPadding = false

        relativeLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)

            priceText = textView {
                // Hidden until setData gets a non-empty price; the id lets the discount badge be
                // placed rightOf it.
                visible = false
                id = R.id.card_item_price_text
            }.apply {
                applyMediumFontFamily()
            }.lparams(width = wrapContent, height = wrapContent) {
                alignParentLeft()
                centerVertically()
            }

            discountImage = imageView(R.drawable.ic_discount_red_22dp)
                .lparams(width = wrapContent, height = wrapContent) {
                    rightOf(R.id.card_item_price_text)
                    centerVertically()
                    leftMargin = dip(10)
                }

            shareIcon = imageView {
                id = R.id.card_item_share_button
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_share_black_24dp))
                applySelectableItemBackgroundBorderless()
                onClick {
                    onSharePressedListener()
                }
            }.lparams(width = dip(24), height = dip(24)) {
                // The margin is three quarters of the icon size in integer pixels; for example, at
                // density 2, dip(24) is 48, so the margin is 48*3/4 = 36.
                leftOf(R.id.card_item_favorite_button)
                rightMargin = dip(24) * 3 / 4
                centerVertically()
            }

            favoriteCheck = tintedCheckedTextView {
                id = R.id.card_item_favorite_button
                checkMarkDrawable = FavoriteCardButtonDrawable(context)
                // isChecked is read before any change, so the listener gets the toggled value
                // while the view keeps its old state.
                onClick {
                    onFavoriteCheckedListener(!isChecked)
                }
            }.lparams(width = dip(24), height = dip(24)) {
                alignParentRight()
                centerVertically()
            }

            // This listener is registered once for the header row and is never removed; the
            // location array is reused on every call, and getLocationOnScreen writes x to index 0
            // and y to index 1.
            viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
                val location = intArrayOf(0, 0)
                override fun onScrollChanged() {
                    getLocationOnScreen(location)
                    onScrollRelativelyScreenListener(location[1])
                }
            })
        }

        descriptionText = textView {
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                topMargin = dip(10)
            }
            applyRegularFontFamily()
        }

        creditPriceText = textView {
            // setData overrides this visibility according to the offer's credit price.
            visibility = View.VISIBLE
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                topMargin = dip(10)
            }
            textSize = 17f
            textColorResource = R.color.text_black
            applyRegularFontFamily()
        }
    }

    fun setData(cardItem: OfferModel, contentView: ViewGroup, forScreenShort: Boolean = false) {
        // The price text is only updated when the price is non-empty; it turns red for discounted
        // offers and black otherwise.
        if (cardItem.getPrice().isNotEmpty()) {
            priceText.visible = true
            priceText.buildText {
                block(cardItem.getPrice()) {
                    applySizeSpan(priceText.dimen(R.dimen.text_head))
                    applyColorSpan(ContextCompat.getColor(priceText.context,
                            if (cardItem.isDiscount) R.color.text_red else R.color.text_black))
                }
            }
        }

        // Unregisters the listener from the previous setData so that only the current offer's
        // listener stays attached.
        discountScrollListener?.let { discountImage.viewTreeObserver.removeOnScrollChangedListener(it) }
        discountScrollListener = null
        if (cardItem.isDiscount) {
            discountImage.visibility = View.VISIBLE
            val discountVisibleRect = Rect()
            val contentVisibleRect = Rect()
            val middleRect = Rect()
            // Shows the tooltip automatically once the discount badge scrolls into the vertical middle of the content
            val scrollListener = object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    // Auto-show needs three things: no tooltip on screen, auto-show not used yet,
                    // and at least part of the badge visible, since getGlobalVisibleRect returns
                    // false otherwise.
                    if ((discountTooltip == null || discountTooltip?.isShown() != true) && isFirstAutoShow && discountImage.getGlobalVisibleRect(discountVisibleRect)) {
                        contentView.getGlobalVisibleRect(contentVisibleRect)
                        middleRect.left = contentVisibleRect.left
                        // The band is the content's full width, reaching one badge height above
                        // and below its centre; for example, visible content from 0 to 1000 with a
                        // badge 44 high gives a band from 456 to 544.
                        middleRect.top = contentVisibleRect.centerY() - discountVisibleRect.height()
                        middleRect.right = contentVisibleRect.right
                        middleRect.bottom = contentVisibleRect.centerY() + discountVisibleRect.height()

                        // contains needs the whole visible badge rectangle inside the band, not
                        // just an overlap.
                        if (middleRect.contains(discountVisibleRect)) {
                            showDiscountTooltip(cardItem)
                        }
                    }
                }

            }
            discountScrollListener = scrollListener
            discountImage.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            // A tap opens or closes the tooltip whatever the value of isFirstAutoShow.
            discountImage.setOnClickListener {
                toggleDiscountTooltip(cardItem)
            }
        } else {
            discountImage.visibility = View.GONE
        }

        descriptionText.buildText {
            block(descriptionText.context.getString(R.string.card_area_pattern)
                    .format(cardItem.area.toTrimmedZerosString())) {
                applySizeSpan(descriptionText.dimen(R.dimen.text_large))
                applyColorSpan(ContextCompat.getColor(descriptionText.context, R.color.text_black))
                // Shrinks the final character of the formatted area string to 75% and raises it as
                // a superscript.
                applyRelativeSizeSpan(0.75f, this.length - 1, this.length)
                applySuperscriptSpan(this.length - 1, this.length)
            }
            space(3)
            // For example, a plot area of "21" gives quantity 21 and "7.5" gives quantity 5.
            val plotArea = cardItem.plotArea.toTrimmedZerosString()
            // The plural form is chosen by a whole plot area's value, else by its last digit
            htmlBlock(descriptionText.context.resources
                    .getQuantityString(R.plurals.card_plot_area, plotArea.toIntOrNull() ?: Character.getNumericValue(plotArea.last()))
                    .format(plotArea)) {
                applySizeSpan(descriptionText.dimen(R.dimen.text_large))
                applyColorSpan(ContextCompat.getColor(descriptionText.context, R.color.text_black))
            }
        }

        // Hidden when creditPrice is non-null and at most zero, or when the formatted credit price
        // is empty; for example, creditPrice 0f hides it. The text is still rebuilt in both cases.
        if (cardItem.creditPrice?.let { it <= 0f } == true || cardItem.getCreditPrice().isEmpty()) {
            creditPriceText.visibility = View.GONE
        } else {
            creditPriceText.visibility = View.VISIBLE
        }
        creditPriceText.buildText {
            block(creditPriceText.context.getString(R.string.card_credit_title).format(cardItem.getCreditPrice()))
        }

        // Screenshot mode only hides the two buttons and never shows them again, so later setData
        // calls on the same view keep them hidden.
        if (forScreenShort) {
            favoriteCheck.visibility = View.GONE
            shareIcon.visibility = View.GONE
        }

        // Syncs the check mark with the offer's favorite flag on every bind.
        favoriteChecked(cardItem.isInFavorites)
    }

    /**
     * Public so the caller can show the state after handling onFavoriteCheckedListener.
     */
    fun favoriteChecked(isChecked: Boolean) {
        favoriteCheck.isChecked = isChecked
    }

    private fun toggleDiscountTooltip(cardItem: OfferModel) {
        // When nothing is shown, a new tooltip is built from the offer passed in.
        if (discountTooltip?.isShown() == true) {
            hideDiscountTooltip()
        } else {
            showDiscountTooltip(cardItem)
        }
    }

    private fun showDiscountTooltip(cardItem: OfferModel) {
        // Dismisses any earlier tooltip first, so this view shows at most one at a time. If the
        // card has no ViewGroup parent, the method returns after the dismiss, and discountTooltip
        // still refers to the dismissed tooltip.
        discountTooltip?.dismiss()
        val group = this.parent as? ViewGroup ?: return
        val tooltip = Tooltip.Builder(group.context)
            .anchor(discountImage)
            .content(group.context.verticalLayout {
                layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent)

                textView {
                    background = DiscountPopupDrawable(context).apply {
                        // The background drawable's paint is passed to a software layer on the
                        // text view that it decorates.
                        this@textView.setLayerType(View.LAYER_TYPE_SOFTWARE, backgroundPaint)
                    }
                    gravity = Gravity.CENTER_HORIZONTAL
                    horizontalPadding = dip(5)
                    topPadding = dip(0)
                    bottomPadding = dip(10)
                    setLineSpacing(0f, 0.9f)
                    applyRegularFontFamily()

                    buildText {
                        // Two lines of 11dp black text: the discounted price, then the discount
                        // amount formatted as roubles.
                        block(context.getString(R.string.card_discount_popup_price_from)
                                .format(cardItem.getPriceWithDiscount())) {
                            applySizeSpan(dip(11))
                            applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                        }
                        lineFeed()
                        block(context.getString(R.string.card_discount_popup_discount)
                                .format(cardItem.discountPrice.toRoubleMoneyString())) {
                            applySizeSpan(dip(11))
                            applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                        }
                    }
                }
            })
            .cancelable(true)
            .autoCancel(3000)
            .withPadding(group.dip(10))
            .checkForPreDraw(true)
            .animate(TooltipAnimation(2, 400))
            .withListener {
                // Once this listener runs, the scroll listener no longer opens the tooltip by
                // itself; taps on the badge still can.
                isFirstAutoShow = false
            }
            .into(group)
            .show()

        discountTooltip = tooltip
    }

    private fun hideDiscountTooltip() {
        discountTooltip?.dismiss()
        // Cleared so that toggleDiscountTooltip and the auto-show check both treat the tooltip as
        // not shown.
        discountTooltip = null
    }
}
