/*
 * Builds a property offer card in code: a header row with price, discount badge, share and
 * favorite buttons, then a description line and a credit line. The view is built once in init and
 * bound to an OfferModel through setData, which can be called again when the view is reused.
 * Clicks and scroll movement are sent out through the three listener properties; the view does not
 * change the favorite state itself. When an offer has a discount, a scroll listener shows a
 * SimpleTooltip once the badge reaches the middle of the given content view, and taps on the badge
 * open or close the same tooltip.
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
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applySelectableItemBackgroundBorderless
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.lineFeed
import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.drawable.DiscountPopupDrawable
import ru.syneren.talan.presentation.drawable.FavoriteCardButtonDrawable

/**
 * setData must be called before the card shows any offer text, since init only creates empty
 * views.
 */
class CardItemView(context: Context) : LinearLayout(context) {
    /**
     * Holds the tooltip currently built for this card. It is replaced on each show and cleared on
     * hide, so there is at most one tooltip per card.
     */
    private var discountTooltip: SimpleTooltip? = null
    /**
     * All three callbacks default to no-ops, so the card works before a host assigns them.
     */
    var onSharePressedListener: () -> Unit = {}
    var onFavoriteCheckedListener: (checked: Boolean) -> Unit = {}
    var onScrollRelativelyScreenListener: (y: Int) -> Unit = {}
    /**
     * Является ли первым авто показом всплывающего окна со скидкой
     */
    private var isFirstAutoShow = true
    /**
     * Holds the badge scroll listener added by the last setData call, so the next call can remove
     * it before adding a new one.
     */
    private var discountScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    private lateinit var priceText: TextView
    private lateinit var discountImage: ImageView
    private lateinit var shareIcon: ImageView
    private lateinit var favoriteCheck: CheckedTextView
    private lateinit var descriptionText: TextView
    private lateinit var creditPriceText: TextView

    init {
        horizontalPadding = dip(24)
        verticalPadding = dip(20)
        orientation = VERTICAL
        // Turning off child and padding clipping lets children draw outside their own bounds and
        // into this layout's 24dp and 20dp padding.
        clipChildren = false
        clipToPadding = false

        relativeLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
            priceText = textView {
                // The id lets the discount badge below position itself with rightOf.
                id = R.id.card_item_price_text
                applyMediumFontFamily()
            }.lparams(width = wrapContent, height = wrapContent) {
                alignParentLeft()
            }
            discountImage = imageView {
                imageResource = R.drawable.ic_discount_red_22dp
            }.lparams(width = wrapContent, height = wrapContent) {
                rightOf(R.id.card_item_price_text)
                leftMargin = dip(10)
            }
            shareIcon = imageView {
                id = R.id.card_item_share_button
                setImageDrawable(
                    ContextCompat.getDrawable(this.context, R.drawable.ic_share_black_24dp)
                )
                applySelectableItemBackgroundBorderless()
                setOnClickListener {
                    onSharePressedListener()
                }
            }.lparams(dip(24), dip(24)) {
                // This refers to the favorite button's id before that view is created.
                // RelativeLayout resolves the id at layout time, so the order of declaration does
                // not matter.
                leftOf(R.id.card_item_favorite_button)
                // This is three quarters of the icon size. For example, where dip(24) is 72 px,
                // the margin is 72 * 3 / 4 = 54 px.
                rightMargin = dip(24) * 3 / 4
            }
            favoriteCheck = tintedCheckedTextView {
                id = R.id.card_item_favorite_button
                checkMarkDrawable = FavoriteCardButtonDrawable(context)
                setOnClickListener {
                    // The negated current state is reported and the check mark is not toggled
                    // here. The host must call favoriteChecked for the icon to change.
                    onFavoriteCheckedListener(!isChecked)
                }
            }.lparams(dip(24), dip(24)) {
                alignParentRight()
            }
            // Registered once for the view's lifetime. On every scroll in the window it reports
            // the screen Y of the header row, reusing one location array rather than allocating a
            // new one on each event.
            viewTreeObserver.addOnScrollChangedListener(object :
                ViewTreeObserver.OnScrollChangedListener {
                val location = IntArray(2)
                override fun onScrollChanged() {
                    this@relativeLayout.getLocationOnScreen(location)
                    onScrollRelativelyScreenListener(location[1])
                }
            })
        }

        descriptionText = textView {
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                topMargin = dip(10)
            }
        }
        descriptionText.apply {
            textSize = 17f
            textColorResource = R.color.text_black
            applyRegularFontFamily()
        }
        creditPriceText = textView {
            // Visible by default. setData hides this view later when the offer has no usable
            // credit price.
            visibility = View.VISIBLE
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                topMargin = dip(10)
            }
        }
        creditPriceText.apply {
            textSize = 17f
            textColorResource = R.color.text_black
            applyRegularFontFamily()
        }
    }

    /**
     * contentView is the scrolling container whose visible area defines the band for the tooltip
     * auto-show. groupName, when present, is written above the price. forScreenShort hides the
     * share and favorite buttons.
     */
    fun setData(
        cardItem: OfferModel, contentView: ViewGroup,
        groupName: String? = null, forScreenShort: Boolean = false
    ) {
        priceText.buildText {
            if (groupName != null) {
                block(groupName) {
                    applySizeSpan(
                        priceText.context.dimen(R.dimen.text_head)
                    )
                    applyColorSpan(ContextCompat.getColor(priceText.context, R.color.text_black))
                }
            }
            // With no group name and an empty price, priceText ends up with no text.
            if (cardItem.getPrice().isNotEmpty()) {
                // The blank line separates the price from a group name written above it.
                if (groupName != null) append("\n\n")
                block(cardItem.getPrice()) {
                    applySizeSpan(
                        priceText.context.dimen(R.dimen.text_head)
                    )
                    applyColorSpan(ContextCompat.getColor(priceText.context, R.color.text_black))
                }
            }
        }
        // Without this removal, a reused card would keep earlier listeners that still hold the
        // previous offer and content view, and those listeners could show a tooltip for the wrong
        // offer.
        discountScrollListener?.let { discountImage.viewTreeObserver.removeOnScrollChangedListener(it) }
        discountScrollListener = null
        if (cardItem.isDiscount) {
            discountImage.visibility = View.VISIBLE
            val v = discountImage
            val discountVisibleRect = Rect()
            val contentVisibleRect = Rect()
            val middleRect = Rect()
            // Auto-shows the discount tooltip once the badge scrolls into the middle of the content
            val scrollListener = object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    // Auto-show runs only when no tooltip is showing, no tooltip has been
                    // dismissed yet, and the badge is at least partly on screen.
                    // getGlobalVisibleRect also fills discountVisibleRect, which is used below.
                    if (discountTooltip?.isShowing != true && isFirstAutoShow && v.getGlobalVisibleRect(
                            discountVisibleRect
                        )
                    ) {
                        contentView.getGlobalVisibleRect(contentVisibleRect)
                        // The band is as wide as the visible content and twice the badge height
                        // tall, centred on the content's vertical middle. For example, with
                        // content visible from y=100 to y=900 and a 66 px badge, the band runs
                        // from 434 to 566.
                        middleRect.apply {
                            left = contentVisibleRect.left
                            top = contentVisibleRect.centerY() - discountVisibleRect.height()
                            right = contentVisibleRect.right
                            bottom = contentVisibleRect.centerY() + discountVisibleRect.height()
                        }
                        // The whole visible badge rectangle must lie inside the band, so a badge
                        // that only touches the band's edge does not trigger the tooltip.
                        if (middleRect.contains(discountVisibleRect)) {
                            showDiscountTooltip(cardItem)
                        }
                    }
                }
            }
            discountScrollListener = scrollListener
            v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            discountImage.setOnClickListener {
                toggleDiscountTooltip(cardItem)
            }
        } else {
            discountImage.visibility = View.GONE
        }

        descriptionText.buildText {
            // The rooms part and its trailing spaces are added only when rooms is positive and
            // roomsDisplay is set. Otherwise the description starts with the area.
            if (cardItem.rooms > 0.0f && cardItem.roomsDisplay != null) {
                val roomsText = String.format(
                    descriptionText.context.getString(R.string.rooms_pattern),
                    cardItem.roomsDisplay
                )
                block(roomsText)
                space(3)
            }
            block(
                String.format(
                    descriptionText.context.getString(R.string.card_area_pattern),
                    cardItem.area.toTrimmedZerosString()
                )
            ) {
                // Only the last character of the formatted area text is styled: it is drawn at 75%
                // size and raised as a superscript.
                applyRelativeSizeSpan(0.75f, length - 1, length)
                applySuperscriptSpan(length - 1, length)
            }
            space(3)
            val text = String.format(
                descriptionText.context.getString(R.string.card_floor_pattern),
                cardItem.floor, cardItem.floorCount
            )
            block(text)

        }

        creditPriceText.buildText {
            val text =
                String.format(
                    creditPriceText.context.getString(R.string.card_credit_title),
                    cardItem.getCreditPrice()
                )
            block(text)
        }

        // Kotlin evaluates && before ||. The line is hidden when creditPrice is non-null and at
        // most zero, or when getCreditPrice() is empty. A creditPrice of 0f hides it; a null
        // creditPrice with a non-empty formatted value keeps it visible.
        if (cardItem.creditPrice != null && cardItem.creditPrice!! <= 0.0f || cardItem.getCreditPrice().isEmpty()) {
            creditPriceText.visibility = View.GONE
        } else {
            creditPriceText.visibility = View.VISIBLE
        }
        // setData never sets these buttons back to visible, so a card bound once with
        // forScreenShort = true keeps them hidden on later binds.
        if (forScreenShort) {
            shareIcon.visibility = View.GONE
            favoriteCheck.visibility = View.GONE
        }

        // This brings the check mark in line with the offer's stored favorite flag on every bind.
        favoriteChecked(cardItem.isInFavorites)
    }

    /**
     * This is the only place the favorite check mark changes. Hosts call it after handling
     * onFavoriteCheckedListener.
     */
    fun favoriteChecked(isChecked: Boolean) {
        favoriteCheck.isChecked = isChecked
    }

    /**
     * Used by badge taps. An open tooltip is closed and its reference dropped; otherwise a new one
     * is built and shown.
     */
    private fun toggleDiscountTooltip(cardItem: OfferModel) {
        if (discountTooltip?.isShowing() == true) {
            hideDiscountTooltip()
        } else {
            showDiscountTooltip(cardItem)
        }
    }

    private fun showDiscountTooltip(cardItem: OfferModel) {
        // The previous tooltip is dismissed before the parent check, so a call made while the card
        // has no ViewGroup parent only closes the old tooltip.
        discountTooltip?.dismiss()
        val parent = parent
        if (parent !is ViewGroup) {
            return
        }
        discountTooltip = SimpleTooltip.Builder(parent.context)
            .anchorView(discountImage)
            .contentView(parent.context.verticalLayout {
                textView() {
                    background = DiscountPopupDrawable(context).apply {
                        setLayerType(View.LAYER_TYPE_SOFTWARE, backgroundPaint)
                    }
                    gravity = Gravity.CENTER_HORIZONTAL

                    applyRegularFontFamily()
                    horizontalPadding = dip(5)
                    topPadding = dip(0)
                    bottomPadding = dip(10)
                    // A 0.9 line spacing multiplier draws the two popup lines slightly closer than
                    // normal.
                    setLineSpacing(0F, 0.9F)

                    buildText {
                        block(
                            String.format(
                                context.getString(R.string.card_discount_popup_price_from),
                                cardItem.getPriceWithDiscount(),
                            )
                        ) {
                            applySizeSpan(dip(11))
                            applyColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_black
                                )
                            )
                        }
                        // The discounted price and the discount amount go on separate lines, each
                        // at 11dp in the black text colour.
                        lineFeed()
                        block(
                            String.format(
                                context.getString(R.string.card_discount_popup_discount),
                                cardItem.discountPrice.toRoubleMoneyString()
                            )
                        ) {
                            applySizeSpan(dip(11))
                            applyColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_black
                                )
                            )
                        }
                    }
                }
                lparams(width = wrapContent, height = wrapContent)
            }, View.generateViewId())
            .padding(parent.dip(10))
            .animated(true)
            .animationDuration(400L)
            .focusable(true)
            .onDismissListener {
                // Any dismissal of the tooltip, whether it was auto-shown or opened by a tap,
                // stops later auto-shows for this card. isFirstAutoShow is never set back to true.
                isFirstAutoShow = false
            }
            .build().apply {
                show()
            }
    }

    /**
     * Clearing the reference makes toggleDiscountTooltip treat the next tap as a request to show.
     */
    private fun hideDiscountTooltip() {
        discountTooltip?.dismiss()
        discountTooltip = null
    }
}
