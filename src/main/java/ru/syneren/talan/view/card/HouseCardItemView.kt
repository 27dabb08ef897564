/*
 * Builds, in code, a card for one house offer. A header row holds the price, a discount icon, a
 * share button and a favorite button; below it are a line with the area and plot area and a credit
 * price line. The init block creates the view tree and assigns the lateinit fields, which setData
 * later fills from an OfferModel. For a discounted offer, setData adds a scroll listener that
 * shows a discount tooltip once the icon reaches the middle of a given content view, and closing
 * that tooltip ends such automatic showing. Share and favorite taps and the header row's screen Y
 * on scroll go out through the three public callback properties.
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

import ru.syneren.anko.appcompat_v7.tintedCheckedTextView
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.dip
import ru.syneren.anko.dimen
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
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applySelectableItemBackgroundBorderless
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.htmlBlock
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

class HouseCardItemView(context: Context) : LinearLayout(context) {

    private lateinit var priceText: TextView
    private lateinit var discountImage: ImageView
    private lateinit var shareIcon: ImageView
    private lateinit var favoriteCheck: CheckedTextView
    private lateinit var descriptionText: TextView
    private lateinit var creditPriceText: TextView

    /**
     * The last tooltip shown, or null after hideDiscountTooltip; toggle checks isShowing rather
     * than null because a tooltip closed by the library itself is not cleared here.
     */
    private var discountTooltip : SimpleTooltip? = null

    /**
     * The callbacks start as no-ops and are read when each event fires, so a caller may assign
     * them at any time after construction.
     */
    var onSharePressedListener: () -> Unit = {}
    var onFavoriteCheckedListener: (Boolean) -> Unit = {}
    /**
     * Receives the header row's top Y on screen after every scroll change in its view tree.
     */
    var onScrollRelativelyScreenListener: (y: Int) -> Unit = {}

    /**
     * Set to false by the tooltip's dismiss listener, after which scrolling never shows the
     * tooltip automatically for this view again, even for a later item passed to setData.
     */
    private var isFirstAutoShow = true
    /**
     * Kept so the next setData call can remove this listener; without that, every call would add
     * one more listener still holding an earlier cardItem.
     */
    private var discountScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * contentView is the scrolling container whose vertical middle triggers the tooltip, and
     * forScreenShort hides the share and favorite buttons when the card is rendered for a
     * screenshot.
     */
    fun setData(cardItem: OfferModel, contentView : ViewGroup, forScreenShort : Boolean = false) {

        with(cardItem) {
            // priceText starts hidden in init and is made visible only here, so an empty price
            // leaves it as it was.
            if (getPrice().isNotEmpty()) {
                priceText.visible = true
                priceText.buildText {
                    block(getPrice()) {
                        applySizeSpan(priceText.context.dimen(R.dimen.text_head))
                        applyColorSpan(
                            ContextCompat.getColor(
                                priceText.context,
                                if (isDiscount) R.color.text_red else R.color.text_black
                            )
                        )
                    }
                }
            }

            // The old listener must go before the new one is added, because both would otherwise
            // react to the same scroll events.
            discountScrollListener?.let { discountImage.viewTreeObserver.removeOnScrollChangedListener(it) }
            discountScrollListener = null
            if (isDiscount) {
                discountImage.visibility = View.VISIBLE
                val anchorViewRect = Rect()
                val contentViewRect = Rect()
                val contentViewMiddleRect = Rect()
                // Show the tooltip automatically once the discount icon scrolls into the middle of the content
                val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                    // This skips work while a tooltip is open and skips it for good once auto-show
                    // has ended.
                    if (discountTooltip?.isShowing != true && isFirstAutoShow) {
                        // A false result means no part of the icon is visible on screen, so there
                        // is nothing to test.
                        if (discountImage.getGlobalVisibleRect(anchorViewRect)) {
                            contentView.getGlobalVisibleRect(contentViewRect)
                            // The band is as wide as the content and reaches one icon height above
                            // and below the content's center. For example, a visible content rect
                            // from 100 to 900 has centerY 500, so a 66 px icon gives a band from
                            // 434 to 566.
                            contentViewMiddleRect.left = contentViewRect.left
                            contentViewMiddleRect.top = contentViewRect.centerY() - anchorViewRect.height()
                            contentViewMiddleRect.right = contentViewRect.right
                            contentViewMiddleRect.bottom = contentViewRect.centerY() + anchorViewRect.height()
                            // contains requires the whole icon inside the band; with the band
                            // above, an icon at 450..516 qualifies and one at 420..486 does not.
                            if (contentViewMiddleRect.contains(anchorViewRect))
                                showDiscountTooltip(cardItem)
                        }
                    }
                }
                discountScrollListener = scrollListener
                discountImage.viewTreeObserver.addOnScrollChangedListener(scrollListener)

                // A tap shows or hides the tooltip whatever the value of isFirstAutoShow.
                discountImage.setOnClickListener {
                    toggleDiscountTooltip(cardItem)
                }
            } else
                discountImage.visibility = View.GONE

            descriptionText.buildText {
                block(
                    String.format(
                        descriptionText.context.getString(R.string.card_area_pattern),
                        area.toTrimmedZerosString()
                    )
                ) {
                    applySizeSpan(descriptionText.context.dimen(R.dimen.text_large))
                    applyColorSpan(
                        ContextCompat.getColor(
                            descriptionText.context,
                            R.color.text_black
                        )
                    )

                    // The range length - 1 to length covers only the final character of the
                    // formatted area text, which is shrunk to 75% and raised.
                    applyRelativeSizeSpan(.75f, length - 1, length)
                    applySuperscriptSpan(length - 1, length)
                }

                // Three spaces separate the area from the plot area text that follows.
                space(3)
                val areaStr = plotArea.toTrimmedZerosString()
                // The plural form is chosen by the whole number, or by the last character's digit
                // value for a fraction. For example, "12" gives quantity 12 and "7.5" gives 5.
                htmlBlock(
                    String.format(
                        descriptionText.context.resources.getQuantityString(
                            R.plurals.card_plot_area,
                            areaStr.toIntOrNull() ?: (areaStr.last() - '0')
                        ), areaStr
                    )
                ) {
                    applySizeSpan(descriptionText.context.dimen(R.dimen.text_large))
                    applyColorSpan(
                        ContextCompat.getColor(
                            descriptionText.context,
                            R.color.text_black
                        )
                    )
                }
            }

            // Цена по кредиту
            creditPriceText.buildText {
                // The title is filled even when the credit price is empty; the check below then
                // decides whether the line is shown.
                block(
                    String.format(
                        creditPriceText.context.getString(R.string.card_credit_title),
                        getCreditPrice()
                    )
                )
            }

            // && binds tighter than ||, so the line is hidden when creditPrice is set and at most
            // 0, or when its formatted text is empty. For example, creditPrice 0f hides it, while
            // null with non-empty text shows it.
            if (creditPrice != null && creditPrice <= 0f || getCreditPrice().isEmpty())
                creditPriceText.visibility = View.GONE
            else
                creditPriceText.visibility = View.VISIBLE

        }

        // These buttons are only hidden here, never shown again by setData.
        if (forScreenShort) {
            favoriteCheck.visibility = View.GONE
            shareIcon.visibility = View.GONE
        }

        // This only syncs the check mark with the model and fires no callback.
        favoriteChecked(cardItem.isInFavorites)

    }

    /**
     * The init block builds the whole tree and assigns every lateinit field, so setData works on
     * any constructed instance.
     */
    init {
        val card = this
        with(card) {
            // инициализация внутренних отступов
            horizontalPadding = dip(24)
            verticalPadding = dip(20)
            orientation = VERTICAL
            // With clipping off, children may draw beyond their own bounds and into this view's
            // padding.
            clipChildren = false
            clipToPadding = false

            relativeLayout {
                layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)

                priceText = textView {
                    visible = false
                    // The id lets discountImage be placed to the right of the price.
                    id = R.id.card_item_price_text
                    applyMediumFontFamily()
                }.lparams(width = wrapContent, height = wrapContent) {
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }

                discountImage = imageView {
                    imageResource = R.drawable.ic_discount_red_22dp
                }.lparams(width = wrapContent, height = wrapContent) {
                    addRule(RelativeLayout.RIGHT_OF, R.id.card_item_price_text)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    leftMargin = dip(10)
                }

                val iconSize = dip(24)

                shareIcon = imageView {
                    // The favorite button places itself by this id, and this button places itself
                    // LEFT_OF the favorite id, which RelativeLayout resolves at layout time even
                    // though that view is added later.
                    id = R.id.card_item_share_button
                    setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_share_black_24dp))
                    applySelectableItemBackgroundBorderless()
                    onClick { onSharePressedListener() }
                }.lparams(width = iconSize, height = iconSize) {
                    addRule(RelativeLayout.LEFT_OF, R.id.card_item_favorite_button)
                    // With a 24 dp icon this gap is 24 * 3 / 4 = 18 dp.
                    rightMargin = iconSize * 3 / 4
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }

                favoriteCheck = tintedCheckedTextView {
                    id = R.id.card_item_favorite_button
                    checkMarkDrawable =
                            FavoriteCardButtonDrawable(
                                context
                            )
                    // This passes the requested new state without changing the box itself, so the
                    // caller must call favoriteChecked to update it.
                    onClick {
                        onFavoriteCheckedListener(!isChecked)
                    }
                }.lparams(width = iconSize, height = iconSize) {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }

                // One array is reused for every scroll event, and index 1 holds the Y coordinate.
                val locOnScreen = intArrayOf(0, 0)
                // Here the receiver is the header RelativeLayout, so its screen position is
                // reported, and this listener is never removed.
                viewTreeObserver.addOnScrollChangedListener {
                    getLocationOnScreen(locOnScreen)
                    onScrollRelativelyScreenListener(locOnScreen[1])
                }
            }

            descriptionText = textView {
                layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply { topMargin = dip(10) }
                applyRegularFontFamily()
            }

            creditPriceText = textView {
                // Visible by default; setData hides it when there is no credit price.
                visibility = View.VISIBLE
                layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply { topMargin = dip(10) }
                textSize = 17f
                textColorResource = R.color.text_black
                applyRegularFontFamily()

            }
        }
    }

    /**
     * Sets only the check state; onFavoriteCheckedListener is tied to clicks, so this does not
     * call it.
     */
    fun favoriteChecked(isChecked: Boolean) = favoriteCheck.setChecked(isChecked)

    private fun toggleDiscountTooltip(cardItem: OfferModel) {
        if (discountTooltip?.isShowing == true) hideDiscountTooltip()
        else showDiscountTooltip(cardItem)
    }

    /**
     * Dismissing also runs the listener set in showDiscountTooltip, which ends auto-show.
     */
    private fun hideDiscountTooltip() {
        discountTooltip?.dismiss()
        discountTooltip = null
    }

    /**
     * This closes any earlier tooltip first so at most one is open, and it shows nothing while the
     * card has no ViewGroup parent.
     */
    private fun showDiscountTooltip(cardItem: OfferModel) {
        discountTooltip?.dismiss()
        val anchor = parent as? ViewGroup ?: return
        val tooltip = SimpleTooltip.Builder(anchor.context)
            .anchorView(discountImage)
            .contentView(anchor.context.verticalLayout {
                lparams(wrapContent, wrapContent)
                textView {
                    background = DiscountPopupDrawable(context)
                        .apply { setLayerType(View.LAYER_TYPE_SOFTWARE, backgroundPaint) }
                    gravity = Gravity.CENTER_HORIZONTAL
                    horizontalPadding = dip(5)
                    topPadding = dip(0)
                    bottomPadding = dip(10)
                    setLineSpacing(0f, .9f)
                    applyRegularFontFamily()
                    buildText {
                        block(
                            String.format(
                                context.getString(R.string.card_discount_popup_price_from),
                                cardItem.getPriceWithDiscount()
                            )
                        ) {
                            // dip(11) is converted to pixels here and passed as an absolute size.
                            applySizeSpan(dip(11))
                            applyColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_black
                                )
                            )
                        }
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

            }, View.generateViewId())
            .padding(anchor.context.dip(10))
            .animated(true)
            .animationDuration(400)
            .focusable(true)
            .onDismissListener {
                // Any dismissal, whether after an automatic or a tapped showing, turns off
                // auto-show.
                isFirstAutoShow = false
            }
            .build()
        // The tooltip is stored only after show, so toggle sees it as open on the next tap.
        tooltip.show()
        discountTooltip = tooltip
    }
}
