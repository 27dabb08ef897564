/*
 * Renders an offer's properties as stacked rows, each with a label on the left and its value on
 * the right. Each public setter puts localized labels and their values into an insertion-ordered
 * map, so the order of the puts is the order on screen. The setter then passes the map to a
 * builder. Both builders skip entries with an empty value and separate rows with thin dividers.
 * createViewByPropertiesTwo clears the view first and wraps the rows in a rounded container, while
 * createViewByProperties adds rows after whatever is already shown.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.centerVertically
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.leftOf
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.view
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.common.extensions.capsFirstLetter

class CardItemPropertiesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The vertical orientation stacks the rows and dividers that the builders add, with white
     * showing behind them.
     */
    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.white)
    }

    /**
     * Commercial offers always get the fixed commercial type row. The delivery term is added only
     * when it is non-empty, and finishing only when it is non-null, with its first letter
     * capitalized. Block and section are always put, but the builder drops them when they are
     * empty.
     */
    fun setDataCommercial(cardItem: OfferModel) {
        val map = linkedMapOf<String, String>()
        if (cardItem.termDelivery.isNotEmpty()) {
            map[context.getString(R.string.card_term_delivery)] = cardItem.termDelivery
        }
        map[context.getString(R.string.card_apartment_type)] =
            context.getString(R.string.buyer_offer_card_property_commercial)
        map[context.getString(R.string.card_block)] = cardItem.block
        map[context.getString(R.string.card_section)] = cardItem.section
        cardItem.finishing?.run {
            map[context.getString(R.string.card_finishing)] = capsFirstLetter(this)
        }
        createViewByPropertiesTwo(map)
    }

    /**
     * Unlike setDataCommercial, this setter shows finishing as stored, without capitalizing it. It
     * also adds a floor row that formats floor and floorCount through the card_floor_pattern_2
     * string.
     */
    fun setDataNewOrSecond(cardItem: OfferModel) {
        val map = linkedMapOf<String, String>()
        if (cardItem.termDelivery.isNotEmpty()) {
            map[context.getString(R.string.card_term_delivery)] = cardItem.termDelivery
        }
        if (cardItem.finishing != null)
            map[context.getString(R.string.card_finishing)] = cardItem.finishing
        map[context.getString(R.string.card_floor)] = String.format(
            context.getString(R.string.card_floor_pattern_2), cardItem.floor, cardItem.floorCount
        )
        map[context.getString(R.string.card_block)] = cardItem.block
        map[context.getString(R.string.card_section)] = cardItem.section
        createViewByPropertiesTwo(map)
    }

    /**
     * Builds the rows for a screenshot in the order block, section, cost per square, then delivery
     * term. It uses the appending builder, so calling it twice adds a second set of rows below the
     * first.
     */
    fun setDataForScreenshotNewOrSecond(cardItem: OfferModel) {
        val map = linkedMapOf<String, String>()
        map[context.getString(R.string.card_block)] = cardItem.block
        map[context.getString(R.string.card_section)] = cardItem.section
        SpannableString(context.getString(R.string.card_cost_per_square)).apply {
            applyRelativeSizeSpan(0.75f, length - 1, length)
            applySuperscriptSpan(length - 1, length)
            map[toString()] = cardItem.getCostPerSquare()
        }

        if (cardItem.termDelivery.isNotEmpty()) {
            map[context.getString(R.string.card_term_delivery)] = cardItem.termDelivery
        }
        createViewByProperties(map)
    }

    private fun createViewByProperties(properties: Map<String, String>) {
        // index is the entry's position in the map and also counts entries skipped for being
        // empty, so it decides where dividers go, not the number of rows shown.
        var index = 0
        properties.forEach {
            if (it.value.isNotEmpty()) {
                relativeLayout {
                    layoutParams = LayoutParams(matchParent, dimen(R.dimen.card_property_item_height))
                    horizontalPadding = dimen(R.dimen.padding_horizontal)
                    val valueTextView = textView(it.value) {
                        // The value view needs a generated id because the key's leftOf rule below
                        // refers to it, and RelativeLayout resolves such rules by view id.
                        id = View.generateViewId()
                        textSizeDimen = R.dimen.text_large
                        textColorResource = R.color.text_black
                        gravity = Gravity.CENTER_VERTICAL
                        applyRegularFontFamily()
                    }.lparams(wrapContent, wrapContent) {
                        alignParentRight()
                        centerVertically()
                    }
                    textView(it.key) {
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.text_large
                        textColorResource = R.color.text_black
                        maxLines = 1
                        // leftOf limits the key to the width left over beside the value, so a long
                        // label is cut to one line with an ellipsis while the value keeps its full
                        // text.
                        ellipsize = TextUtils.TruncateAt.END
                        applyRegularFontFamily()
                    }.lparams(wrapContent, wrapContent) {
                        alignParentLeft()
                        centerVertically()
                        rightMargin = dip(10)
                        leftOf(valueTextView)
                    }
                }

                // A divider follows a row unless its entry is at the last position in the map.
                // With four entries, dividers come after positions 0, 1 and 2.
                if (index < properties.size - 1) {
                    view {
                        backgroundResource = R.color.munsell
                        layoutParams = LayoutParams(matchParent, dimen(R.dimen.card_property_item_divider_size)).apply {
                            // The left margin indents the divider to line up with the row's padded
                            // text, while its right end reaches the edge of the parent.
                            leftMargin = dimen(R.dimen.padding_horizontal)
                        }
                    }
                }

            }
            index++
        }
    }

    private fun createViewByPropertiesTwo(properties: Map<String, String>) {
        // Clearing first means that repeated calls replace the shown properties instead of adding
        // a second copy.
        removeAllViews()
        verticalLayout {
            // All rows go in one inner vertical container, so the rounded background frames them
            // as a single card.
            setBackgroundResource(R.drawable.bg_white_button_mortgage_calculator_corners_12)
            properties.entries.forEachIndexed { index, (key, value) ->
                if (value.isNotEmpty()) {
                    relativeLayout {
                        layoutParams = LayoutParams(matchParent, dimen(R.dimen.card_property_item_height))

                        val valueTextView = textView(value) {
                            id = View.generateViewId()
                            textSizeDimen = R.dimen.text_middle
                            textColorResource = R.color.shades_of_matterhorn
                            gravity = Gravity.CENTER_VERTICAL
                            // The horizontal inset here comes from 16 dp of padding on the two
                            // text views, on the right of the value and the left of the key, not
                            // from padding on the row.
                            setPadding(0, 0, dip(16), 0)
                            applyRegularFontFamily()
                        }.lparams(wrapContent, wrapContent) {
                            alignParentRight()
                            centerVertically()
                        }
                        textView(key) {
                            textSizeDimen = R.dimen.text_middle
                            textColorResource = R.color.shades_of_matterhorn
                            gravity = Gravity.CENTER_VERTICAL
                            maxLines = 1
                            ellipsize = TextUtils.TruncateAt.END
                            setPadding(dip(16), 0, 0, 0)
                            applyRegularFontFamily()
                        }.lparams(wrapContent, wrapContent) {
                            alignParentLeft()
                            centerVertically()
                            rightMargin = dip(10)
                            leftOf(valueTextView)
                        }

                        // Divider along the top of every row except the first
                        if (index != 0 && index != properties.size) {
                            view {
                                backgroundResource = R.color.munsell
                                layoutParams = LayoutParams(matchParent, dimen(R.dimen.card_property_item_divider_size))
                            }
                        }
                    }
                }
            }
        }
    }
}
