/*
 * Builds an apartment offer card in code and fills it from an OfferModel. The constructor creates
 * the whole view tree once: a header row with the complex name, price, discount icon, and share
 * and favorite controls, followed by the description, a divider and the queue line. setData then
 * writes text and hides views according to the model, and user actions are reported through the
 * lambda properties the host assigns. The discount tooltip opens on tap, or opens by itself when
 * the icon scrolls into the vertical middle of the given content view, but only until a tooltip
 * has been dismissed once.
 */
package ru.syneren.talan.view.card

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

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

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
import ru.syneren.anko.sdk15_listeners.onClick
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
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.drawable.DiscountPopupDrawable
import ru.syneren.talan.presentation.drawable.FavoriteCardButtonDrawable

class NewApartmentCardView (context: Context) : _LinearLayout(context) {

    /**
     * The no-op defaults let the card work before the host assigns handlers.
     */
    var onSharePressedListener: () -> Unit = {}
    var onFavoriteCheckedListener: (Boolean) -> Unit = {}
    /**
     * Receives the header row's on-screen Y coordinate after every scroll change in the window.
     */
    var onScrollRelativelyScreenListener: (Int) -> Unit = {}

    /**
     * Null when no discount tooltip has been built; showDiscountTooltip replaces it and
     * hideDiscountTooltip clears it.
     */
    private var discountTooltip: SimpleTooltip? = null
    private var smartPriceTooltip: SimpleTooltip? = null
    private lateinit var residentialComplexNameText: TextView
    private lateinit var priceText: TextView
    private lateinit var discountImage: ImageView
    private lateinit var shareIcon: View
    private lateinit var favoriteCheck: CheckedTextView
    private lateinit var descriptionText: TextView
    /**
     * Assigned exactly once in init, so these can be val while the views above are lateinit.
     */
    private val queueInfoDivider: View
    private val queueInfo: TextView
    private var smartPriceImage: ImageView? = null
    /**
     * Allows the automatic tooltip while true; the tooltip's dismiss listener sets it to false,
     * after which only a tap on the icon opens it.
     */
    private var isFirstAutoShow = true

    init {

        horizontalPadding = dip(24)
        verticalPadding = dip(20)
        orientation = LinearLayout.VERTICAL
        // Lets children draw outside their own bounds and into this layout's padding instead of
        // being cut at the edges.
        clipChildren = false
        clipToPadding = false
        relativeLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
            residentialComplexNameText = textView {
                id = R.id.card_item_residential_complex_text
                applyMediumFontFamily()
            }.lparams {
                // Keeps a long complex name to the left of the share button so it never runs under
                // the controls; the id rule resolves once the share button is added below.
                addRule(RelativeLayout.LEFT_OF, R.id.card_item_share_button)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
            priceText = textView {
                // Starts hidden; setData shows it only when the model has a non-empty price.
                visible = false
                id = R.id.card_item_price_text
                applyMediumFontFamily()

            }.lparams {
                addRule(RelativeLayout.BELOW, R.id.card_item_residential_complex_text)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
            discountImage = imageView {
                imageResource = R.drawable.ic_discount_red_22dp
                id = R.id.card_item_discount_icon
            }.lparams {
                addRule(RelativeLayout.BELOW, R.id.card_item_residential_complex_text)
                // Places the icon on the price line, directly after the price text, separated by
                // 10dp.
                addRule(RelativeLayout.RIGHT_OF, R.id.card_item_price_text)
                leftMargin = dip(10)
            }
            // dip converts dp to pixels, so on a density-2 screen this is 48 px and the share
            // button's right margin is 3 * 48 / 4 = 36 px, that is 18dp.
            val ctrlsSize = dip(24)
            shareIcon = imageView {
                id = R.id.card_item_share_button
                setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_share_black_24dp))
                applySelectableItemBackgroundBorderless()
                onClick { onSharePressedListener() }
            }.lparams(ctrlsSize, ctrlsSize) {
                // The favorite button is pinned to the parent's right edge and the share button
                // sits to its left, so both controls stay in the top-right corner.
                addRule(RelativeLayout.LEFT_OF, R.id.card_item_favorite_button)
                rightMargin = 3 * ctrlsSize / 4
            }

            favoriteCheck = tintedCheckedTextView {
                id = R.id.card_item_favorite_button
                checkMarkDrawable = FavoriteCardButtonDrawable(context)
                // Reports the value the check would toggle to without changing it; the visible
                // state changes only when the host calls favoriteChecked.
                onClick { onFavoriteCheckedListener(!isChecked) }
            }.lparams(ctrlsSize, ctrlsSize) {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }


            // A single array is reused across scroll callbacks; index 1 holds the Y coordinate.
            val location = intArrayOf(0, 0)
            // The listener is registered on the header row's own tree observer and reads that
            // row's position on screen.
            viewTreeObserver.addOnScrollChangedListener {
                getLocationOnScreen(location)
                onScrollRelativelyScreenListener.invoke(location[1])
            }
        }

        descriptionText = textView {
            layoutParams = LinearLayout.LayoutParams(matchParent,
                    wrapContent).apply {
                topMargin = dip(10)
            }
            textSize = 17f
            textColorResource = R.color.text_black
            applyRegularFontFamily()
        }
        // A 1dp line that separates the description from the queue info; setData hides both views
        // together when there is no queue.
        queueInfoDivider = view {
            backgroundColorResource = R.color.munsell
        }.lparams (width = matchParent, height = dip(1)) {
            topMargin = dip(17)
        }
        queueInfo = textView {
            textColorResource = R.color.text_green
            textSize = 12f
            isAllCaps = true
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_offer_booked, 0, 0, 0)
            compoundDrawablePadding = dip(8)
        }.lparams {
            topMargin = dip(25)
        }

    }

    /**
     * Fills the card in this order: name, price, discount icon and its auto-show listener,
     * description, queue, screenshot mode, presale override, favorite state. The queue views and
     * the share and favorite controls are only ever hidden here, never made visible again.
     * contentView is the container whose visible middle band triggers the automatic discount
     * tooltip.
     */
    fun setData(cardItem: OfferModel, contentView: ViewGroup, groupName: String, forScreenShort: Boolean = false) {
        residentialComplexNameText.buildText {
            block(groupName) {
                applySizeSpan(context.dimen(R.dimen.text_head))
                applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
            }
        }
        cardItem.getPrice().let {
            // With an empty price, the text keeps the hidden state it was given in init.
            if (it.isNotEmpty()) {
                priceText.visible = true
                priceText.buildText {
                    block(it) {
                        applySizeSpan(context.dimen(R.dimen.text_head))
                        applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                    }
                }
            }
        }

        if (cardItem.isDiscount) {
            discountImage.visibility = View.VISIBLE
            val discountVisibleRect = Rect()
            val contentVisibleRect = Rect()
            val middleRect = Rect()
            // Auto-show the discount tooltip once the icon scrolls into the vertical middle of the content
            discountImage.viewTreeObserver.addOnScrollChangedListener {
                // Opens the tooltip only when none is showing, automatic opening has not been used
                // up, and part of the icon is visible on screen.
                if (discountTooltip?.isShowing != true && isFirstAutoShow
                        && discountImage.getGlobalVisibleRect(discountVisibleRect)) {
                    contentView.getGlobalVisibleRect(contentVisibleRect)
                    // Builds a band the full width of the content and centred vertically, twice as
                    // tall as the icon's visible height. For example, content visible from 0 to
                    // 1000 with an icon 44 px high gives a band from 456 to 544; an icon at 470 to
                    // 514 opens the tooltip, but one at 530 to 574 does not.
                    middleRect.apply {
                        left = contentVisibleRect.left
                        top = contentVisibleRect.centerY() - discountVisibleRect.height()
                        right = contentVisibleRect.right
                        bottom = contentVisibleRect.centerY() + discountVisibleRect.height()
                    }
                    if (middleRect.contains(discountVisibleRect)) {
                        showDiscountTooltip(cardItem)
                    }
                }
            }
            discountImage.setOnClickListener { toggleDiscountTooltip(cardItem) }
        } else {
            discountImage.visibility = View.GONE
        }

        descriptionText.buildText {
            // The room count is shown only when it is positive and a display string exists;
            // otherwise the description starts with the area.
            if (cardItem.rooms > 0f && cardItem.roomsDisplay != null) {
                block(String.format(context.getString(R.string.rooms_pattern), cardItem.roomsDisplay))
                space(3)
            }
            block(String.format(context.getString(R.string.card_area_pattern),
                    cardItem.area.toTrimmedZerosString())) {
                // The last character of the formatted area string is shrunk to 75% and raised as a
                // superscript.
                applyRelativeSizeSpan(0.75f, length - 1, length)
                applySuperscriptSpan(length - 1, length)
            }
            space(3)
            block(String.format(context.getString(R.string.card_floor_pattern),
                    cardItem.floor, cardItem.floorCount))
        }

        // The plural form is chosen from queueSize, which is also passed as the format argument.
        if (cardItem.queueSize > 0) {
            queueInfo.text = context.resources.getQuantityString(R.plurals.card_reserve_queue,
                    cardItem.queueSize, cardItem.queueSize)
        } else {
            queueInfoDivider.visibility = View.GONE
            queueInfo.visibility = View.GONE
        }

        // Screenshot mode removes the interactive share and favorite controls from the header.
        if (forScreenShort) {
            shareIcon.visibility = View.GONE
            favoriteCheck.visibility = View.GONE
        }

        // This must come after the price and discount steps because presale hides both, even when
        // they were made visible above.
        if (cardItem.status == OfferStatus.PRESALE) {
            priceText.visibility = View.GONE
            discountImage.visibility = View.GONE
        }

        favoriteChecked(cardItem.isInFavorites)
    }

    fun favoriteChecked(isChecked: Boolean) {
        favoriteCheck.isChecked = isChecked
    }

    private fun hideSmartPriceTooltip() {
        smartPriceTooltip?.dismiss()
        smartPriceTooltip = null
    }

    private fun toggleDiscountTooltip(cardItem: OfferModel) {
        // A tap closes an open tooltip and otherwise builds and shows a new one.
        if (discountTooltip?.isShowing == true) {
            hideDiscountTooltip()
        } else {
            showDiscountTooltip(cardItem)
        }
    }

    private fun showDiscountTooltip(cardItem: OfferModel) {
        // Dismisses any earlier tooltip first so that at most one is open at a time.
        discountTooltip?.dismiss()
        (parent as? ViewGroup)?.apply {
            discountTooltip = SimpleTooltip.Builder(context)
                    .anchorView(discountImage)
                    .contentView(
                            context.verticalLayout {
                                layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
                                textView {
                                    val popupDrawable = DiscountPopupDrawable(context)
                                    // Draws the popup background in a software layer, using the
                                    // paint that DiscountPopupDrawable exposes.
                                    setLayerType(View.LAYER_TYPE_SOFTWARE, popupDrawable.backgroundPaint)
                                    background = popupDrawable
                                    gravity = Gravity.CENTER_HORIZONTAL
                                    horizontalPadding = context.dip(5)
                                    topPadding = context.dip(0)
                                    bottomPadding = context.dip(10)
                                    setLineSpacing(0f, 0.9f)
                                    applyRegularFontFamily()

                                    // Two lines of 11dp black text: the price from
                                    // getPriceWithDiscount, then discountPrice formatted as a
                                    // rouble amount.
                                    buildText {
                                        block(String.format(context.getString(R.string.card_discount_popup_price_from),
                                                cardItem.getPriceWithDiscount())) {
                                            applySizeSpan(context.dip(11))
                                            applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                                        }
                                        lineFeed()
                                        block(String.format(context.getString(R.string.card_discount_popup_discount),
                                                cardItem.discountPrice.toRoubleMoneyString())) {
                                            applySizeSpan(context.dip(11))
                                            applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                                        }
                                    }
                                }
                            },
                            View.generateViewId()
                    )
                    .padding(dip(10))
                    .animated(true)
                    .animationDuration(400)
                    .focusable(true)
                    .onDismissListener { isFirstAutoShow = false }
                    .build()
                    .apply {
                        // The tooltip is shown as soon as it is built and is stored in
                        // discountTooltip so that later taps can toggle it.
                        show()
                    }
        }
    }

    private fun hideDiscountTooltip() {
        // Clearing the reference lets the next tap build a fresh tooltip.
        discountTooltip?.dismiss()
        discountTooltip = null
    }
}
