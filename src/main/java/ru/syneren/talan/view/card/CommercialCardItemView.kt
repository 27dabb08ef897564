/*
 * Builds a card view for an offer and fills it from an OfferModel. All child views are created
 * once in init, and setData rebinds them. The header row shows the group name and price, a
 * discount badge, and share and favorite buttons. Below it come a description line, a credit-price
 * line and a queue note. setData picks either a no-price/presale layout or a priced layout. For
 * discounted offers it attaches a scroll listener that auto-shows a SimpleTooltip when the badge
 * reaches the middle of the given content view, and a badge click toggles the tooltip. Share,
 * favorite and scroll events are only reported through the lambda properties.
 */
package ru.syneren.talan.view.card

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

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.appcompat_v7.tintedCheckedTextView
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.leftOf
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.rightOf
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.view
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applySelectableItemBackgroundBorderless
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.lineFeed
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString
import ru.syneren.talan.presentation.drawable.DiscountPopupDrawable
import ru.syneren.talan.presentation.drawable.FavoriteCardButtonDrawable

/**
 * Vertical container; every lateinit child below is assigned in init, before any public method can
 * run.
 */
class CommercialCardItemView(context: Context) : _LinearLayout(context) {

    /**
     * The tooltip last shown, or null. It is nulled by hideDiscountTooltip but not when the
     * tooltip dismisses itself, so callers check isShowing as well as null.
     */
    private var discountTooltip: SimpleTooltip? = null
    /**
     * The badge scroll listener attached by the previous setData, kept so the next setData can
     * detach it.
     */
    private var discountScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    var onSharePressedListener: () -> Unit = {}
    /**
     * Gets the requested new state, the inverse of the current check. The check itself changes
     * only through favoriteChecked or setData.
     */
    var onFavoriteCheckedListener: (isChecked: Boolean) -> Unit = {}
    /**
     * Gets the header row's on-screen Y in pixels after each scroll change reported by its view
     * tree observer.
     */
    var onScrollRelativelyScreenListener: (locationY: Int) -> Unit = {}

    private lateinit var priceText: TextView
    private lateinit var discountImage: ImageView
    private lateinit var shareIcon: ImageView
    private lateinit var favoriteCheck: CheckedTextView
    private lateinit var descriptionText: TextView
    private lateinit var creditPriceText: TextView

    private val queueInfoDivider: View
    private val queueInfo: TextView

    /**
     * Set to false by the tooltip's dismiss listener; after that, scrolling no longer auto-shows
     * the tooltip, but a badge click still does.
     */
    internal var isFirstAutoShow = true

    init {
        horizontalPadding = dip(24)
        verticalPadding = dip(20)
        orientation = VERTICAL
        // Lets children draw beyond their own bounds and into this view's padding.
        clipChildren = false
        clipToPadding = false


        // Header row: price on the left, badge to its right, favorite at the right edge, and share
        // just left of favorite.
        relativeLayout {

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            priceText = textView {
                id = R.id.card_item_price_text
                applyMediumFontFamily()
            }.lparams(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT) {
                alignParentLeft()
                // Bounding the price by the share button makes long text wrap before reaching the
                // icons.
                leftOf(R.id.card_item_share_button)
            }

            discountImage = imageView {
                imageResource = R.drawable.ic_discount_red_22dp
            }.lparams {
                rightOf(R.id.card_item_price_text)
                leftMargin = dip(10)
            }

            shareIcon = imageView {
                id = R.id.card_item_share_button
                setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_share_black_24dp))
                applySelectableItemBackgroundBorderless()
                onClick {
                    onSharePressedListener.invoke()
                }
            }.lparams(dip(24), dip(24)) {
                leftOf(R.id.card_item_favorite_button)
                // A spacing of three quarters of 24dp, using integer pixel maths; at density 3
                // this is 72 * 3 / 4 = 54 px.
                rightMargin = dip(24) * 3 / 4
            }

            favoriteCheck = tintedCheckedTextView {
                id = R.id.card_item_favorite_button
                checkMarkDrawable = FavoriteCardButtonDrawable(context)
                onClick {
                    // isChecked here is the CheckedTextView's current state, so the listener
                    // receives the opposite of what is shown.
                    onFavoriteCheckedListener.invoke(!isChecked)
                }
            }.lparams(dip(24), dip(24)) {
                alignParentRight()
            }

            // Reused by every scroll callback; index 1 holds the Y coordinate.
            val coords = intArrayOf(0, 0)
            this.viewTreeObserver.addOnScrollChangedListener {
                // Measures the header row, which is the receiver of this builder block, not the
                // whole card.
                getLocationOnScreen(coords)
                onScrollRelativelyScreenListener.invoke(coords[1])
            }
        }

        descriptionText = textView {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = dip(10) }
            textSize = 17f
            textColorResource = R.color.text_black
            applyRegularFontFamily()

        }

        creditPriceText = textView {
            visibility = View.VISIBLE
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = dip(10) }
            textSize = 17f
            textColorResource = R.color.text_black
            applyRegularFontFamily()
        }

        // A one-dp line that is shown and hidden together with the queue text.
        queueInfoDivider = view {
            backgroundColorResource = R.color.munsell
        }.lparams {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = dip(1)
            topMargin = dip(17)
        }

        queueInfo = textView {
            textColorResource = R.color.text_green
            textSize = 12f
            setAllCaps(true)
            compoundDrawablePadding = dip(8)
            // The booking icon sits at the start of the text, 8dp away from it.
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_offer_booked, 0, 0, 0)

        }.lparams {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            topMargin = dip(25)
        }
    }

    /**
     * Rebinds all content for cardItem. contentView's visible area defines the middle band used
     * for auto-showing the tooltip. groupName always forms the first line of priceText.
     * forScreenShort only hides share and favorite; passing false leaves their visibility as it
     * was.
     */
    fun setData(
        cardItem: OfferModel,
        paymentWays: List<PaymentWay>,
        contentView: ViewGroup,
        groupName: String,
        forScreenShort: Boolean = false
    ) {
        // Detaching first stops a listener from an earlier bind, which holds an older cardItem and
        // contentView, from firing alongside the new one.
        discountScrollListener?.let { discountImage.viewTreeObserver.removeOnScrollChangedListener(it) }
        discountScrollListener = null
        when (cardItem.status) {
            // No price to show: the group name is followed by nopriceDescription, and the credit
            // line and badge are hidden.
            OfferStatus.NOPRICE, OfferStatus.PRESALE -> {
                priceText.buildText {
                    block(groupName) {
                        applySizeSpan(dimen(R.dimen.text_head))
                        applyColorSpan(ContextCompat.getColor(priceText.context, R.color.text_black))
                    }
                    // Two line breaks leave a blank line between the group name and the price
                    // line.
                    append("\n\n")
                    // A blank or whitespace-only description falls back to the on_sale_soon
                    // string.
                    block(if (cardItem.nopriceDescription.isNotBlank()) cardItem.nopriceDescription else priceText.context.getString(R.string.on_sale_soon)) {
                        applySizeSpan(dimen(R.dimen.text_head))
                        applyColorSpan(ContextCompat.getColor(priceText.context, R.color.text_black))
                    }
                }

                descriptionText.buildText {
                    // Rooms are shown only when the count is positive and roomsDisplay is present;
                    // otherwise the line starts with the area.
                    if (cardItem.rooms > 0 && cardItem.roomsDisplay != null) {
                        block(String.format(descriptionText.context.getString(R.string.rooms_pattern), cardItem.roomsDisplay))
                        space(3)
                    }
                    block(String.format(descriptionText.context.getString(R.string.card_area_pattern), cardItem.area.toTrimmedZerosString())) {
                        // Shrinks the last character written so far, which is the area block's
                        // final character, to 75% and raises it as superscript.
                        applyRelativeSizeSpan(
                            0.75f, length - 1, length
                        )
                        applySuperscriptSpan(length - 1, length)
                    }
                    // Three spaces separate the area from the floor text.
                    space(3)
                    block(
                        String.format(
                            descriptionText.context.getString(R.string.card_floor_pattern),
                            cardItem.floor, cardItem.floorCount
                        )
                    )
                }

                creditPriceText.visibility = View.GONE
                discountImage.visibility = View.GONE
            }
            else -> {
                priceText.buildText {
                    block(groupName) {
                        applySizeSpan(dimen(R.dimen.text_head))
                        applyColorSpan(ContextCompat.getColor(priceText.context, R.color.text_black))
                    }
                    append("\n\n")
                    // The price text comes formatted from OfferModel.getPrice.
                    block(cardItem.getPrice()) {
                        applySizeSpan(dimen(R.dimen.text_head))
                        applyColorSpan(ContextCompat.getColor(priceText.context, R.color.text_black))
                    }
                }
                
                if (cardItem.isDiscount) {
                    discountImage.visibility = View.VISIBLE
                    // Allocated once per bind and reused by every scroll callback.
                    val discountVisibleRect = Rect()
                    val middleRect = Rect()
                    val contentVisibleRect = Rect()

                    // Auto-show the tooltip once, when the discount badge scrolls into the vertical middle of the content
                    val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                        // Does nothing while a tooltip is already on screen.
                        if ((this.discountTooltip == null || this.discountTooltip?.isShowing == false)) {
                            if (this.isFirstAutoShow) {
                                // getGlobalVisibleRect returns false when no part of the badge is
                                // visible, so an off-screen badge never triggers the tooltip.
                                if (this.discountImage.getGlobalVisibleRect(discountVisibleRect)) {
                                    contentView.getGlobalVisibleRect(contentVisibleRect)

                                    // A full-width band centred on the content's visible middle,
                                    // one badge height above and below it. For content visible
                                    // from 100 to 900 px and a 60 px badge, the band is 440 to
                                    // 560, so the badge's top must lie between 440 and 500.
                                    middleRect.left = contentVisibleRect.left
                                    middleRect.top = contentVisibleRect.centerY() - discountVisibleRect.height()
                                    middleRect.right = contentVisibleRect.right
                                    middleRect.bottom = contentVisibleRect.centerY() + discountVisibleRect.height()

                                    // Requires the whole visible badge rect to be inside the band,
                                    // not just an overlap.
                                    if (middleRect.contains(discountVisibleRect)) {
                                        showDiscountTooltip(cardItem)
                                    }
                                }
                            }
                        }
                    }
                    discountScrollListener = scrollListener
                    discountImage.viewTreeObserver.addOnScrollChangedListener(scrollListener)

                    // Replaces any earlier click listener, so only the latest cardItem is used.
                    discountImage.setOnClickListener {
                        toggleDiscountTooltip(cardItem)
                    }
                } else {
                    discountImage.visibility = View.GONE
                }

                // Shown again in case the view was hidden earlier.
                descriptionText.visibility = View.VISIBLE
                descriptionText.buildText {
                    if (cardItem.rooms > 0 && cardItem.roomsDisplay != null) {
                        block(String.format(descriptionText.context.getString(R.string.rooms_pattern), cardItem.roomsDisplay))
                        space(3)
                    }
                    block(String.format(descriptionText.context.getString(R.string.card_area_pattern), cardItem.area.toTrimmedZerosString())) {
                        applyRelativeSizeSpan(
                            0.75f, length - 1, length
                        )
                        applySuperscriptSpan(length - 1, length)
                    }
                    space(3)
                    block(
                        String.format(
                            descriptionText.context.getString(R.string.card_floor_pattern),
                            cardItem.floor, cardItem.floorCount
                        )
                    )
                }

                // Elvis binds tighter than the comparison, so a null creditPrice counts as 0 and
                // hides the line. A deferred payment way must also be found among paymentWays.
                creditPriceText.visible =
                    cardItem.creditPrice ?: 0f > 0f && cardItem.getCreditPrice().isNotEmpty()
                        && cardItem.status != OfferStatus.PRESALE
                        && cardItem.status != OfferStatus.NOPRICE
                        && PaymentWay.findDeferredPayment(paymentWays) != null

                // The text is built even when the line is hidden.
                creditPriceText.buildText {
                    block(String.format(creditPriceText.context.getString(R.string.card_credit_title), cardItem.getCreditPrice()))
                }
            }
        }

        // queueSize selects the plural form and is also formatted into it; for example, 3 uses the
        // form for 3 and shows 3.
        if (cardItem.queueSize > 0) {
            queueInfoDivider.visibility = View.VISIBLE
            queueInfo.visibility = View.VISIBLE
            queueInfo.text = context.resources.getQuantityString(
                R.plurals.card_reserve_queue, cardItem.queueSize, cardItem.queueSize
            )
        } else {
            queueInfoDivider.visibility = View.GONE
            queueInfo.visibility = View.GONE
        }
        if (forScreenShort) {
            shareIcon.visibility = View.GONE
            favoriteCheck.visibility = View.GONE
        }

        // Favorite state is reset from the model on every bind, without calling
        // onFavoriteCheckedListener.
        favoriteChecked(cardItem.isInFavorites)

    }

    fun showingFavorite(show: Boolean) {
        favoriteCheck.visible = show
    }

    fun showingShare(show: Boolean) {
        shareIcon.visible = show
    }

    fun favoriteChecked(isChecked: Boolean) {
        favoriteCheck.isChecked = isChecked
    }

    /**
     * A showing tooltip is hidden and cleared; if it is null or already dismissed, a new one is
     * built.
     */
    private fun toggleDiscountTooltip(cardItem: OfferModel) {
        if (discountTooltip?.isShowing == true) {
            hideDiscountTooltip()
        } else {
            showDiscountTooltip(cardItem)
        }
    }

    /**
     * Dismisses any current tooltip and builds a new one anchored to the badge. Nothing is shown
     * while this view has no ViewGroup parent.
     */
    private fun showDiscountTooltip(cardItem: OfferModel) {


        // Dismissing the old tooltip fires its dismiss listener, which also clears
        // isFirstAutoShow.
        discountTooltip?.dismiss()

        (parent as? ViewGroup)?.let { parentGroup ->
            discountTooltip = SimpleTooltip.Builder(parentGroup.context)
                .anchorView(discountImage)
                .contentView(with(parentGroup.context) {
                    verticalLayout {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        textView {

                            background = DiscountPopupDrawable(context).apply {
                                // setLayerType applies to the text view, which renders in a
                                // software layer with the drawable's backgroundPaint.
                                setLayerType(View.LAYER_TYPE_SOFTWARE, backgroundPaint)
                            }
                            gravity = Gravity.CENTER_HORIZONTAL
                            horizontalPadding = dip(5)
                            topPadding = dip(0)
                            bottomPadding = dip(10)
                            // A 0.9 multiplier tightens the two popup lines.
                            setLineSpacing(0f, 0.9f)
                            applyRegularFontFamily()
                            buildText {
                                block(
                                    String.format(
                                        context.getString(R.string.card_discount_popup_price_from),
                                        cardItem.getPriceWithDiscount()
                                    )
                                ) {
                                    applySizeSpan(dip(11))
                                    applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                                }
                                lineFeed()
                                // The second line shows discountPrice formatted as roubles, under
                                // the discounted price from getPriceWithDiscount.
                                block(
                                    String.format(
                                        context.getString(R.string.card_discount_popup_discount),
                                        cardItem.discountPrice.toRoubleMoneyString()
                                    )
                                ) {
                                    applySizeSpan(dip(11))
                                    applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                                }
                            }
                        }
                    }
                }, View.generateViewId())
                .padding(parentGroup.context.dip(10))
                .animated(true)
                .animationDuration(400)
                .focusable(true)
                .onDismissListener { isFirstAutoShow = false }
                .build().also { tip ->
                    tip.show()
                }
        }

    }

    private fun hideDiscountTooltip() {
        // Clearing the reference lets the toggle and auto-show checks see that no tooltip exists.
        discountTooltip?.dismiss()
        discountTooltip = null
    }
}
