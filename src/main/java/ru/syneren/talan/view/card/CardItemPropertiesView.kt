/*
 * Builds a white vertical list of label and value rows for an offer card from an OfferModel. The
 * commercial and new-or-second setters collect ItemProperties keys into an insertion-ordered map.
 * They hand it to createViewByPropertiesTwo, which replaces the current content with one rounded,
 * bordered block of rows. The screenshot setter keys rows by label strings and hands them to
 * createViewByProperties, which appends plain rows without clearing first. Both builders skip any
 * entry whose value is empty, so the map order is the on-screen order of the remaining rows.
 */
package ru.syneren.talan.view.card

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.alignParentRight
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.centerVertically
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.leftOf
import ru.syneren.anko.linearLayout
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.rightOf
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.view
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.capsFirstLetter
import ru.syneren.talan.presentation.common.tooltip.TooltipHelper
import ru.syneren.talan.view.card.CardItemPropertiesView.ItemProperties.APARTMENT_TYPE
import ru.syneren.talan.view.card.CardItemPropertiesView.ItemProperties.BLOCK
import ru.syneren.talan.view.card.CardItemPropertiesView.ItemProperties.DATE_ACCEPTANCE
import ru.syneren.talan.view.card.CardItemPropertiesView.ItemProperties.FINISHING
import ru.syneren.talan.view.card.CardItemPropertiesView.ItemProperties.FLOOR
import ru.syneren.talan.view.card.CardItemPropertiesView.ItemProperties.RELEASE_DATE
import ru.syneren.talan.view.card.CardItemPropertiesView.ItemProperties.SECTION

class CardItemPropertiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Rows are stacked top to bottom as children, so vertical orientation is what keeps the
        // map order visible.
        orientation = VERTICAL
        backgroundResource = R.color.white
    }

    /**
     * Row order is release date, acceptance date, type, block, section, finishing. The dates are
     * added only when non-empty. Block and section are always added, but an empty one still
     * produces no row, because the builder drops empty values.
     */
    fun setDataCommercial(cardItem: OfferModel) {
        val spaceMap = mutableMapOf<ItemProperties, String>()
        if (cardItem.termDelivery.isNotEmpty()) {
            spaceMap[RELEASE_DATE] = cardItem.termDelivery
        }

        if (cardItem.dateAcceptance.isNotEmpty()) {
            spaceMap[DATE_ACCEPTANCE] = cardItem.dateAcceptance
        }

        // The type row always holds a fixed resource string, so a commercial card shows at least
        // one row.
        spaceMap[APARTMENT_TYPE] = context.getString(R.string.buyer_offer_card_property_commercial)
        spaceMap[BLOCK] = cardItem.block
        spaceMap[SECTION] = cardItem.section
        // finishing may be null here. When it is, the key is never put, so no finishing row
        // appears.
        if (cardItem.finishing != null)
            spaceMap[FINISHING] = cardItem.finishing.capsFirstLetter()
        // The builder clears existing children first, so calling any setter that uses it again
        // replaces the previous rows instead of adding to them.
        createViewByPropertiesTwo(spaceMap)
    }

    /**
     * Row order is release date, acceptance date, finishing, floor, block, section. The first
     * three keep the same absent-when-empty-or-null rules as the commercial variant.
     */
    fun setDataNewOrSecond(cardItem: OfferModel) {
        val spaceMap = mutableMapOf<ItemProperties, String>()
        if (cardItem.termDelivery.isNotEmpty()) {
            spaceMap[RELEASE_DATE] = cardItem.termDelivery
        }
        if (cardItem.dateAcceptance.isNotEmpty()) {
            spaceMap[DATE_ACCEPTANCE] = cardItem.dateAcceptance
        }
        if (cardItem.finishing != null)
            spaceMap[FINISHING] = cardItem.finishing.capsFirstLetter()

        // floor is the first format argument and floorCount the second, so the pattern's
        // placeholders must take them in that order.
        spaceMap[FLOOR] = String.format(
            context.getString(R.string.card_floor_pattern_2),
            cardItem.floor,
            cardItem.floorCount
        )
        spaceMap[BLOCK] = cardItem.block
        spaceMap[SECTION] = cardItem.section
        createViewByPropertiesTwo(spaceMap)
    }

    /**
     * The rows are keyed by label text rather than by enum. If two labels resolve to the same
     * string, the later put overwrites the value but keeps the first position, because
     * mutableMapOf preserves insertion order. This path appends without removeAllViews, so each
     * call adds another set of rows below the existing ones.
     */
    fun setDataForScreenshotNewOrSecond(cardItem: OfferModel) {
        val spaceMap = mutableMapOf<String, String>()
        spaceMap[context.getString(R.string.card_block)] = cardItem.block
        spaceMap[context.getString(R.string.card_section)] = cardItem.section
        spaceMap[SpannableString(context.getString(R.string.card_cost_per_square)).apply {
            applyRelativeSizeSpan(
                0.75f,
                length - 1,
                length
            )
            applySuperscriptSpan(length - 1, length)
        }.toString()] =
            cardItem.getCostPerSquare()
        if (cardItem.termDelivery.isNotEmpty()) {
            spaceMap[context.getString(R.string.card_term_delivery)] = cardItem.termDelivery
        }

        createViewByProperties(spaceMap)
    }

    /**
     * Each kept entry becomes a fixed-height RelativeLayout appended directly to this view. The
     * value is pinned to the right and the name is bounded to its left.
     */
    private fun createViewByProperties(properties: Map<String, String>) {
        properties.entries.forEachIndexed { index, (name, value) ->
            if (value.isNotEmpty()) {
                relativeLayout {
                    layoutParams = LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        dimen(R.dimen.card_property_item_height)
                    )
                    horizontalPadding = dimen(R.dimen.padding_horizontal)
                    val tvValue = textView {
                        // The generated id lets the name view anchor to this view through leftOf.
                        // Without an id, the relative rule would have nothing to point at.
                        id = View.generateViewId()
                        text = value
                        textSizeDimen = R.dimen.text_large
                        textColorResource = R.color.text_black
                        gravity = Gravity.CENTER_VERTICAL
                        applyRegularFontFamily()
                    }.lparams {
                        alignParentRight()
                        centerVertically()
                    }

                    textView {
                        text = name
                        textSizeDimen = R.dimen.text_large
                        textColorResource = R.color.text_black
                        gravity = Gravity.CENTER_VERTICAL
                        // A single ellipsized line means a long label is cut off at the value's
                        // edge rather than pushing or overlapping the value.
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        applyRegularFontFamily()
                    }.lparams {
                        alignParentLeft()
                        centerVertically()
                        rightMargin = dip(10)
                        // With rightMargin, this keeps a 10dp gap between the end of the label and
                        // the start of the value.
                        leftOf(tvValue)
                    }
                }
                // The index counts every entry, empty ones included. For example, with four
                // entries, the rows from indexes 0 to 2 get a divider and the row at index 3 does
                // not.
                if (index < properties.size - 1) {
                    view {
                        backgroundResource = R.color.munsell
                        layoutParams = LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            dimen(R.dimen.card_property_item_divider_size)
                        ).apply {
                            // The divider starts at the same horizontal padding as the row text,
                            // so it lines up under the labels rather than reaching the left edge.
                            leftMargin = dimen(R.dimen.padding_horizontal)
                        }
                    }
                }
            }

        }
    }

    /**
     * Each constant carries the string resource id of its row label, which
     * createViewByPropertiesTwo reads through textResource. Because the maps are keyed by this
     * enum, each property can appear at most once per card.
     */
    enum class ItemProperties(val text: Int) {
        APARTMENT_TYPE(R.string.card_apartment_type),
        RELEASE_DATE(R.string.release_date),
        DATE_ACCEPTANCE(R.string.arrival_date),
        FINISHING(R.string.card_finishing),
        FLOOR(R.string.card_floor),
        BLOCK(R.string.card_block),
        SECTION(R.string.card_section)
    }

    /**
     * removeAllViews runs first, so the view only ever holds the latest card. All rows go inside
     * one inner LinearLayout whose rounded stroked background frames them as a single block.
     */
    private fun createViewByPropertiesTwo(properties: Map<ItemProperties, String>) {
        removeAllViews()
        linearLayout {
            orientation = VERTICAL
            backgroundResource = R.drawable.bg_white_stroke_munsell_corners_12
            properties.entries.forEachIndexed { index, entry ->
                val name = entry.key
                val value = entry.value

                if (value.isNotEmpty()) {
                    relativeLayout {
                        layoutParams = LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            dimen(R.dimen.card_property_item_height)
                        )
                        textView {
                            id = View.generateViewId()
                            text = value
                            textSizeDimen = R.dimen.text_middle
                            textColorResource = R.color.shades_of_matterhorn
                            gravity = Gravity.CENTER_VERTICAL
                            // The inner block has no padding of its own, so the 16dp on the right
                            // of the value and on the left of the key supply the row's side
                            // insets.
                            setPadding(0, 0, dip(16), 0)
                            applyRegularFontFamily()
                        }.lparams {
                            alignParentRight()
                            centerVertically()
                        }

                        val tvKey = textView {
                            // This id is the anchor for the info icon's rightOf rule below.
                            id = View.generateViewId()
                            textResource = name.text
                            textSizeDimen = R.dimen.text_middle
                            textColorResource = R.color.shades_of_matterhorn
                            gravity = Gravity.CENTER_VERTICAL
                            maxLines = 1
                            ellipsize = TextUtils.TruncateAt.END
                            setPadding(dip(16), 0, 0, 0)
                            applyRegularFontFamily()
                        }.lparams {
                            alignParentLeft()
                            centerVertically()
                            // The key is not bounded by the value; only this 4dp margin separates
                            // the key from whatever sits to its right.
                            rightMargin =
                                dip(4)
                        }

                        // Date rows get an info icon; tapping the row shows the matching tooltip
                        if (name == RELEASE_DATE || name == DATE_ACCEPTANCE) {
                            val tooltipImg = imageView {
                                imageResource = R.drawable.ic_info_tooltip
                            }.lparams(
                                width = dip(
                                    20
                                ), height = dip(20)
                            ) {
                                // The icon follows the measured width of the key text, so it sits
                                // right after the label wherever the label ends.
                                rightOf(tvKey)
                                centerVertically()
                            }

                            if (name == RELEASE_DATE) {
                                // The click listener is set on the row itself, not on the icon.
                                // The icon is only the anchor passed to the tooltip. rootView is
                                // read at click time, so the tooltip goes to whatever top-level
                                // view holds the row then.
                                onClick {
                                    TooltipHelper.tooltipReleaseDate(
                                        tooltipImg,
                                        this@relativeLayout.rootView as ViewGroup
                                    )
                                }
                            } else {
                                onClick {
                                    TooltipHelper.tooltipArrivalDate(
                                        tooltipImg,
                                        this@relativeLayout.rootView as ViewGroup
                                    )
                                }
                            }
                        }

                    }
                    // A divider follows only when a later entry has a non-empty value, so entries
                    // skipped for an empty value leave none at the bottom.
                    if (properties.entries.drop(index + 1).any { it.value.isNotEmpty() }) {
                        // For example, with entries RELEASE_DATE "x", BLOCK "" and SECTION "", the
                        // release row is followed only by empty values, so no divider is drawn.
                        // These dividers have no left inset, unlike those in
                        // createViewByProperties.
                        view {
                            backgroundResource = R.color.munsell
                            layoutParams = LinearLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                dimen(R.dimen.card_property_item_divider_size)
                            )
                        }
                    }
                }
            }
        }
    }
}
