/*
 * Builds an apartment offer card in code. It has a header row with the complex name, price,
 * discount icon, share button and favorite button, followed by a description line, a credit-price
 * line and a reserve-queue row. The constructor creates every child view once, and setData fills
 * them from an OfferModel and hides the ones this offer does not need. User actions go out through
 * the three listener properties, which the owner assigns. Discount details appear in a tooltip
 * added to the card's parent ViewGroup. It opens when the icon is tapped, or automatically when
 * scrolling brings the icon to the middle of the content view, which isFirstAutoShow limits.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.appcompat_v7.tintedCheckedTextView
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.view
import ru.syneren.anko.wrapContent

import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applySelectableItemBackgroundBorderless
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.lineFeed
import ru.syneren.talan.presentation.common.extensions.setVisible
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.drawable.DiscountPopupDrawable
import ru.syneren.talan.presentation.drawable.FavoriteCardButtonDrawable

class NewApartmentCardView(context: Context) : _LinearLayout(context) {
    /**
     * Listeners default to no-op lambdas, so clicks and scrolls before the owner assigns them are
     * ignored.
     */
    var onSharePressedListener: () -> Unit = {}
    /**
     * Receives the requested new state, the opposite of the current check. A click does not change
     * the check mark itself, so the owner must call favoriteChecked to show the change.
     */
    var onFavoriteCheckedListener: (Boolean) -> Unit = {}
    /**
     * Receives the header's y coordinate on screen, taken from index 1 of getLocationOnScreen.
     */
    var onScrollRelativelyScreenListener: (Int) -> Unit = {}

    private var smartPriceTooltip: Tooltip? = null
    /**
     * Holds the last discount tooltip created. It is replaced on every show and cleared only by
     * hideDiscountTooltip, so after an auto-cancel it can still reference a tooltip that is no
     * longer shown.
     */
    internal var discountTooltip: Tooltip? = null

    private var smartPriceImage: ImageView? = null
    /**
     * Stays true until the tooltip listener runs. After that, scrolling no longer opens the
     * tooltip, but a tap still does.
     */
    internal var isFirstAutoShow = true

    private lateinit var residentialComplexNameText: TextView
    private lateinit var priceText: TextView
    private lateinit var discountImage: ImageView
    private lateinit var shareIcon: View
    private lateinit var favoriteCheck: CheckedTextView
    private lateinit var descriptionText: TextView
    private lateinit var creditPriceText: TextView
    private val queueInfoDivider: View
    private val queueInfo: TextView

    init {
        horizontalPadding = dip(24)
        verticalPadding = dip(20)
        orientation = VERTICAL
        // Turning off clipping lets children and anything drawn in the padding area render outside
        // the normal bounds.
        clipChildren = false
        clipToPadding = false

        relativeLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)

            // Reports the header's vertical position on screen whenever scrolling happens
            val locationOnScreen = intArrayOf(0, 0)
            // The observer callback fires for scrolls anywhere in this view tree. The same
            // two-element array is reused on every callback.
            viewTreeObserver.addOnScrollChangedListener {
                getLocationOnScreen(locationOnScreen)
                onScrollRelativelyScreenListener(locationOnScreen[1])
            }

            residentialComplexNameText = textView {
                id = R.id.card_item_residential_complex_text
                applyMediumFontFamily()
            }.lparams(width = wrapContent, height = wrapContent) {
                // Anchoring the name left of the share button keeps long names from running under
                // the icons.
                addRule(RelativeLayout.LEFT_OF, R.id.card_item_share_button)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }

            priceText = textView {
                // The price row starts hidden and is shown only when setData gets a non-empty
                // price.
                setVisible(false)
                id = R.id.card_item_price_text
                applyMediumFontFamily()
            }.lparams(width = wrapContent, height = wrapContent) {
                addRule(RelativeLayout.BELOW, R.id.card_item_residential_complex_text)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }

            discountImage = imageView {
                imageResource = R.drawable.ic_discount_red_22dp
                id = R.id.card_item_discount_icon
            }.lparams(width = wrapContent, height = wrapContent) {
                addRule(RelativeLayout.BELOW, R.id.card_item_residential_complex_text)
                addRule(RelativeLayout.RIGHT_OF, R.id.card_item_price_text)
                leftMargin = dip(10)
            }

            val imageWidth = dip(24)
            // The gap is three quarters of the icon size, computed with integer division. For
            // example, at 2x density 48 px * 3 / 4 = 36 px.
            val imagePadding = imageWidth * 3 / 4
            shareIcon = imageView {
                id = R.id.card_item_share_button

                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_share_black_24dp))
                applySelectableItemBackgroundBorderless()
                setOnClickListener { onSharePressedListener() }
            }.lparams(width = imageWidth, height = imageWidth) {
                // The favorite button is pinned to the right edge, and the share button sits to
                // its left with the computed gap between them.
                addRule(RelativeLayout.LEFT_OF, R.id.card_item_favorite_button)
                rightMargin = imagePadding
            }

            favoriteCheck = tintedCheckedTextView {
                id = R.id.card_item_favorite_button

                setCheckMarkDrawable(FavoriteCardButtonDrawable(context))
                setOnClickListener {
                    // Passes the negated current state instead of toggling, leaving the decision
                    // to the owner.
                    onFavoriteCheckedListener(!isChecked)
                }
            }.lparams(width = imageWidth, height = imageWidth) {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }

        descriptionText = textView {
            textSize = 17f
            textColorResource = R.color.text_black
            applyRegularFontFamily()
        }.lparams(width = matchParent, height = wrapContent) {
            topMargin = dip(10)
        }

        creditPriceText = textView {
            visibility = View.VISIBLE
            textSize = 17f
            textColorResource = R.color.text_black
            applyRegularFontFamily()
        }.lparams(width = matchParent, height = wrapContent) {
            topMargin = dip(10)
        }

        // A 1dp horizontal line separating the queue row from the content above it.
        queueInfoDivider = view {
            backgroundColorResource = R.color.munsell
        }.lparams(matchParent, dip(1)) {
            topMargin = dip(17)
        }

        queueInfo = textView {
            textColorResource = R.color.text_green
            textSize = 12f
            isAllCaps = true
            compoundDrawablePadding = dip(8)

            // Places the booked icon on the left; a zero for each other side means no drawable
            // there.
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_offer_booked, 0, 0, 0)
        }.lparams {
            topMargin = dip(25)
        }
    }

    /**
     * Updates only the check mark and does not call onFavoriteCheckedListener.
     */
    fun favoriteChecked(isChecked: Boolean) {
        favoriteCheck.isChecked = isChecked
    }

    /**
     * contentView supplies the area used to decide when to auto-show the discount tooltip.
     * forScreenShort hides the share and favorite buttons. Apart from the price and the discount
     * icon, this method only hides views and never shows them again.
     */
    fun setData(cardItem: OfferModel, contentView: ViewGroup, groupName: String, forScreenShort: Boolean = false) {
        residentialComplexNameText.buildText {
            block(groupName) {
                applySizeSpan(dimen(R.dimen.text_head))
                applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
            }
        }

        val price = cardItem.getPrice()
        // With an empty price, priceText keeps whatever visibility it already had, which is hidden
        // on a new card.
        if (price.isNotEmpty()) {
            priceText.setVisible(true)
            priceText.buildText {
                block(price) {
                    applySizeSpan(dimen(R.dimen.text_head))
                    applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                }
            }
        }

        if (cardItem.isDiscount) {
            discountImage.visibility = View.VISIBLE
            // The three rects are allocated once per call and reused by the scroll callback, so
            // scrolling creates no new objects.
            val discountLocationLocal = Rect()
            val topBoundsLocal = Rect()
            val bottomBoundsLocal = Rect()

            // Auto-shows the discount tooltip once the icon scrolls into the vertical middle of the content view
            discountImage.viewTreeObserver.addOnScrollChangedListener {
                // Skips the check while the tooltip is showing and once an auto-show has already
                // been recorded.
                if (discountTooltip?.isShown != true && isFirstAutoShow) {
                    // getGlobalVisibleRect returns false when none of the icon is visible, so an
                    // off-screen icon never triggers the tooltip.
                    if (discountImage.getGlobalVisibleRect(discountLocationLocal)) {
                        contentView.getGlobalVisibleRect(topBoundsLocal)
                        // Builds a band across the full width of the content view, centred on its
                        // vertical middle and twice the icon's height tall. For example, content
                        // spanning y 100 to 1100 has centerY 600. An icon 60 px high gives a band
                        // from 540 to 660, so an icon at 560 to 620 lies inside it and the tooltip
                        // opens.
                        bottomBoundsLocal.set(
                                topBoundsLocal.left,
                                topBoundsLocal.centerY() - discountLocationLocal.height(),
                                topBoundsLocal.right,
                                topBoundsLocal.centerY() + discountLocationLocal.height()
                        )

                        if (bottomBoundsLocal.contains(discountLocationLocal)) {
                            showDiscountTooltip(cardItem)
                        }
                    }
                }
            }

            // A tap shows or hides the tooltip regardless of isFirstAutoShow.
            discountImage.setOnClickListener {
                toggleDiscountTooltip(cardItem)
            }
        } else {
            discountImage.visibility = View.GONE
        }

        descriptionText.buildText {
            // The rooms text and its spacing appear only when there is a positive room count and a
            // display string.
            if (cardItem.rooms > 0 && cardItem.roomsDisplay != null) {
                block(resources.getString(R.string.rooms_pattern).format(cardItem.roomsDisplay))
                space(3)
            }
            block(resources.getString(R.string.card_area_pattern).format(cardItem.area.toTrimmedZerosString())) {
                // Shrinks the final character of the area text to 75% and raises it as a
                // superscript, covering the range from length - 1 to length.
                applyRelativeSizeSpan(0.75f, length - 1, length)
                applySuperscriptSpan(length - 1, length)
            }
            space(3)
            block(resources.getString(R.string.card_floor_pattern).format(cardItem.floor, cardItem.floorCount))
        }

        creditPriceText.buildText {
            block(resources.getString(R.string.card_credit_title).format(cardItem.getCreditPrice()))
        }

        // Hidden when creditPrice is non-null and not positive, or when the formatted credit price
        // is empty. A null creditPrice alone does not hide the line.
        if (cardItem.creditPrice?.let { it <= 0f } == true || cardItem.getCreditPrice().isEmpty()) {
            creditPriceText.visibility = View.GONE
        }

        if (cardItem.queueSize > 0) {
            // queueSize both selects the plural form and fills the number in the string.
            queueInfo.text = resources.getQuantityString(R.plurals.card_reserve_queue, cardItem.queueSize, cardItem.queueSize)
        } else {
            queueInfoDivider.visibility = View.GONE
            queueInfo.visibility = View.GONE
        }

        // Screenshot mode removes both interactive buttons from the header.
        if (forScreenShort) {
            shareIcon.visibility = View.GONE
            favoriteCheck.visibility = View.GONE
        }

        // Runs after the price and discount branches, so a presale offer hides these views even if
        // they were just made visible.
        if (cardItem.status == OfferStatus.PRESALE) {
            priceText.visibility = View.GONE
            discountImage.visibility = View.GONE
            creditPriceText.visibility = View.GONE
        }

        // Syncs the check mark with the model without notifying the favorite listener.
        favoriteChecked(cardItem.isInFavorites)
    }

    private fun hideSmartPriceTooltip() {
        smartPriceTooltip?.dismiss()
        smartPriceTooltip = null
    }

    private fun toggleDiscountTooltip(cardItem: OfferModel) {
        // Hides the tooltip when one is showing; when there is none or it is not shown, builds and
        // shows a new one.
        if (discountTooltip?.isShown == true) {
            hideDiscountTooltip()
        } else {
            showDiscountTooltip(cardItem)
        }
    }

    internal fun showDiscountTooltip(cardItem: OfferModel) {
        // The old tooltip is dismissed first so two never stack. If the card has no ViewGroup
        // parent, nothing new is created and discountTooltip keeps its dismissed value.
        discountTooltip?.dismiss()
        (parent as? ViewGroup)?.let { parent ->
            discountTooltip = Tooltip.Builder(parent.context)
                .anchor(discountImage)
                .content(parent.context.verticalLayout {
                    layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
                    textView {
                        val drawable = DiscountPopupDrawable(context)
                        setLayerType(View.LAYER_TYPE_SOFTWARE, drawable.backgroundPaint)
                        background = drawable
                        gravity = Gravity.CENTER_HORIZONTAL
                        horizontalPadding = dip(5)
                        topPadding = dip(0)
                        bottomPadding = dip(10)
                        setLineSpacing(0f, 0.9f)
                        applyRegularFontFamily()
                        buildText {
                            // Two 11dp black lines: the price with discount, then the discount
                            // amount formatted as roubles.
                            block(context.resources.getString(R.string.card_discount_popup_price_from).format(cardItem.getPriceWithDiscount())) {
                                applySizeSpan(context.dip(11))
                                applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                            }
                            lineFeed()
                            block(context.resources.getString(R.string.card_discount_popup_discount).format(cardItem.discountPrice.toRoubleMoneyString())) {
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
                    // Any callback from the tooltip clears the auto-show flag, so scroll-driven
                    // display stops from then on.
                    isFirstAutoShow = false
                }
                .into(parent)
                .show()
        }
    }

    private fun hideDiscountTooltip() {
        // Dismisses the tooltip and drops the reference, so the next toggle builds a fresh one.
        discountTooltip?.dismiss()
        discountTooltip = null
    }
}
