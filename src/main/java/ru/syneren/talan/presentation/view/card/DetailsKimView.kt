/*
 * Lists an offer's details as label/value rows in a vertical white layout. setData collects the
 * rows in insertion order, keyed by localized label. Area and floor are always added; building and
 * section are added when not empty, but section never for a garage. A pantry or garage number is
 * added depending on the estate type. An instalment price is added only when the offer is on sale,
 * a deferred-payment way exists and the credit price is positive. updateView then rebuilds all
 * children from that map, so each call replaces the earlier rows.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.StringRes

import ru.syneren.anko.AnkoException
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.bottomOf
import ru.syneren.anko.dip
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.view
import ru.syneren.anko.wrapContent

import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.common.extensions.toRubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toStringWithSpaces
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString

/**
 * Виджет для отображения деталей предложения (КИМ)
 */
class DetailsKimView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attr, defStyleAttr) {

    init {
        orientation = VERTICAL

        backgroundResource = R.color.white
    }

    fun setData(offerModel: OfferModel, paymentWays: List<PaymentWay>) {
        // A LinkedHashMap keeps insertion order, which becomes the on-screen row order; putting
        // the same label twice would keep its first position but the last value.
        val items = LinkedHashMap<String, String>()

        offerModel.area
                .also {
                    // The area is trimmed of trailing zeros and then placed into the area value
                    // format string.
                    items.put(context.getString(AREA_STRING), String.format(context.getString(R.string.offer_info_item_area_value), it.toTrimmedZerosString()))
                }

        if (offerModel.block.isNotEmpty()) {
            items.put(context.getString(HOME_STRING), String.format(context.getString(R.string.offer_info_item_N), offerModel.block))
        }

        // Garages never show a section row, even if the section text is filled.
        if (offerModel.realEstateType != RealEstateType.GARAGE && offerModel.section.isNotEmpty()) {
            items.put(context.getString(PORCH_STRING), String.format(context.getString(R.string.offer_info_item_N), offerModel.section))
        }

        offerModel.floor
                .also {
                    items.put(context.getString(FLOOR_STRING), it.toString())
                }

        // The number is shown only when it is non-null and the type is pantry or garage; every
        // other type adds nothing.
        offerModel.number
                ?.let {
                    when (offerModel.realEstateType) {
                        RealEstateType.PANTRY -> {
                            items.put(context.getString(NUMBER_PANTRY_STRING), it.toStringWithSpaces())
                        }

                        RealEstateType.GARAGE -> {
                            items.put(context.getString(NUMBER_GARAGE_STRING), it.toStringWithSpaces())
                        }

                        else -> {

                        }
                    }
                }

        // Presale, no-price and sold offers never get an instalment row; all other statuses may.
        when (offerModel.status) {
            OfferStatus.PRESALE,
            OfferStatus.NOPRICE,
            OfferStatus.SOLD -> {
            }

            else -> {
                if (PaymentWay.findDeferredPayment(paymentWays) != null) {
                    offerModel.creditPrice
                            ?.let {
                                // A zero or negative credit price is skipped, so an instalment row
                                // only shows a real amount.
                                if (it > 0) {
                                    items.put(context.getString(INSTALLMENTS_String), String.format(context.getString(R.string.price_from), it.toRubleMoneyString()))
                                }
                            }

                }
            }
        }

        updateView(items)
    }

    private fun updateView(items: Map<String, String>) {
        // Clearing first makes setData repeatable without stacking old rows under new ones.
        removeAllViews()

        items
                .onEachIndexed { index, it ->
                    if (it.value.isNotEmpty()) {
                        relativeLayout {
                            id = View.generateViewId()

                            // Every row except the first gets 16dp of top padding to separate it
                            // from the divider above.
                            if (index != 0) {
                                topPadding = dip(16)
                            }

                            // The value text is created first so its id exists when the label text
                            // is constrained to start before it.
                            val label = textView {
                                id = View.generateViewId()
                                textSizeDimen = R.dimen.text_large
                                text = it.value
                                singleLine = true
                                maxLines = 1
                                textColorResource = R.color.very_dark_grayish_blue_title_chat

                            }.lparams(width = wrapContent, height = wrapContent) {
                                addRule(RelativeLayout.ALIGN_PARENT_END)
                            }

                            textView {
                                id = View.generateViewId()
                                textSizeDimen = R.dimen.text_large
                                text = it.key
                                singleLine = true
                                maxLines = 1
                                textColorResource = R.color.very_dark_grayish_blue_title_chat

                            }.lparams(width = wrapContent, height = wrapContent) {
                                addRule(RelativeLayout.ALIGN_PARENT_START)
                                val labelId = label.id
                                // The id was just set with generateViewId, so this exception fires
                                // only if that assignment is lost.
                                if (labelId == View.NO_ID) {
                                    throw AnkoException("Id is not set for $label")
                                }
                                // Pinning the label before the value keeps the two single-line
                                // texts from overlapping when the label is long.
                                addRule(RelativeLayout.START_OF, labelId)
                            }

                            // Every row except the one at the last index gets a 1dp divider,
                            // placed 16dp below the value text.
                            if (index != items.size - 1) {
                                view {
                                    id = View.generateViewId()
                                    backgroundResource = R.color.pale_grey_three
                                }.lparams(width = matchParent, height = dip(1)) {
                                    topMargin = dip(16)
                                    bottomOf(label)
                                }
                            }
                        }
                    }
                }
    }

    companion object {
        /**
         * Label string resources for the detail rows; the map keys are the strings resolved from
         * these ids.
         */
        @StringRes
        private val AREA_STRING = R.string.offer_info_item_area
        @StringRes
        private val PRICE_STRING = R.string.offer_info_item_price
        @StringRes
        private val INSTALLMENTS_String = R.string.installments
        @StringRes
        private val DEADLINE_STRING = R.string.buyer_filter_term_delivery
        @StringRes
        private val HOME_STRING = R.string.interactive_filter_block
        @StringRes
        private val PORCH_STRING = R.string.porch
        @StringRes
        private val FLOOR_STRING = R.string.interactive_filter_floor
        @StringRes
        private val NUMBER_PANTRY_STRING = R.string.number_pantry
        @StringRes
        private val NUMBER_GARAGE_STRING = R.string.number_garage
    }

}
