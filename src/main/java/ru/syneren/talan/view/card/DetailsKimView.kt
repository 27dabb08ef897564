/*
 * Shows an offer's details as rows, each with a label on the left and a value on the right,
 * separated by thin dividers. setData collects label-to-value pairs from the offer and its payment
 * ways, then passes them to updateView, which rebuilds all rows from them. Area and floor are
 * always present. Block, section, pantry or garage number, and the instalment price appear only
 * when their conditions hold. Every call first removes the previous rows, so the view can be
 * refilled with a new offer at any time.
 */
package ru.syneren.talan.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import ru.syneren.anko.AnkoException
import ru.syneren.anko.alignParentEnd
import ru.syneren.anko.alignParentStart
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
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.common.extensions.toRubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toStringWithSpaces
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString

class DetailsKimView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attr, defStyleAttr) {

    /**
     * These are string resource ids, and the resolved text is used as the map key, so two labels
     * with the same text would share a single row.
     */
    companion object {
        /**
         * Значения для инфо блока квартиры
         */
        private const val PRICE_STRING = R.string.offer_info_item_price
        private const val AREA_STRING = R.string.offer_info_item_area
        private const val HOME_STRING = R.string.interactive_filter_block
        private const val PORCH_STRING = R.string.porch
        private const val FLOOR_STRING = R.string.interactive_filter_floor
        private const val DEADLINE_STRING = R.string.buyer_filter_term_delivery
        private const val INSTALLMENTS_String = R.string.installments

        /**
         * Значения для инфо блока кладовой и гаража
         */
        private const val NUMBER_PANTRY_STRING = R.string.number_pantry
        private const val NUMBER_GARAGE_STRING = R.string.number_garage
    }

    init {
        orientation = LinearLayout.VERTICAL
        backgroundResource = R.color.white
    }

    fun setData(offerModel: OfferModel, paymentWays: List<PaymentWay>) {

        // mutableMapOf keeps insertion order, so rows appear as area, block, section, floor,
        // number, then instalments. A repeated key replaces the value but keeps its first
        // position.
        val infoMap = mutableMapOf<String, String>()
        infoMap[context.getString(AREA_STRING)] =
            context.getString(R.string.offer_info_item_area_value).format(offerModel.area.toTrimmedZerosString())

        if (offerModel.block.isNotEmpty()) {
            infoMap[context.getString(HOME_STRING)] =
                context.getString(R.string.offer_info_item_N).format(offerModel.block)
        }
        // Garages never get a section row, even when a section is set.
        if (offerModel.realEstateType != RealEstateType.GARAGE && offerModel.section.isNotEmpty()) {
            infoMap[context.getString(PORCH_STRING)] =
                context.getString(R.string.offer_info_item_N).format(offerModel.section)
        }
        infoMap[context.getString(FLOOR_STRING)] = offerModel.floor.toString()

        // A null number adds no row, and types other than pantry and garage add none even when a
        // number is present.
        offerModel.number?.toInt()?.let {
            when (offerModel.realEstateType) {
                RealEstateType.PANTRY -> infoMap[context.getString(NUMBER_PANTRY_STRING)] =
                    it.toStringWithSpaces()
                RealEstateType.GARAGE -> infoMap[context.getString(NUMBER_GARAGE_STRING)] =
                    it.toStringWithSpaces()
                else -> {
                }
            }
        }

        // Presale, no-price and sold offers never show the instalment row, whatever the payment
        // ways.
        when (offerModel.status) {
            OfferStatus.PRESALE, OfferStatus.NOPRICE, OfferStatus.SOLD -> {
            }
            else -> {
                //показываем цену если указана отложка
                if (PaymentWay.findDeferredPayment(paymentWays) != null) {
                    offerModel.creditPrice?.let { price ->
                        if (price.toFloat() > 0) {
                            infoMap[context.getString(INSTALLMENTS_String)] =
                                context.getString(R.string.price_from).format(price.toFloat().toRubleMoneyString())
                        }
                    }
                }
            }
        }

        updateView(infoMap)
    }

    private fun updateView(data: Map<String, String>) {
        removeAllViews()
        data.entries
            .forEachIndexed { index, entry ->
                val (key, value) = entry
                // Entries with an empty value make no row, but they still count in the index.
                // Padding and divider checks below therefore go by map position, not by visible
                // position.
                if (value.isNotEmpty()) {
                    relativeLayout {
                        id = View.generateViewId()
                        // The first entry gets no top padding, and every later row gets 16dp.
                        if (index != 0) {
                            topPadding = dip(16)
                        }
                        // The value view is created first so that its id already exists when the
                        // label is placed START_OF it. This leaves the label only the space to the
                        // left of the value.
                        val valueView = textView {
                            id = View.generateViewId()
                            textSizeDimen = R.dimen.text_large
                            text = value
                            singleLine = true
                            maxLines = 1
                            textColorResource = R.color.very_dark_grayish_blue_title_chat
                        }.lparams {
                            alignParentEnd()
                        }
                        textView {
                            id = View.generateViewId()
                            textSizeDimen = R.dimen.text_large
                            text = key
                            singleLine = true
                            maxLines = 1
                            textColorResource = R.color.very_dark_grayish_blue_title_chat
                        }.lparams {
                            alignParentStart()
                            val valueId = valueView.id
                            // This check cannot fail here, because the value's id was generated
                            // just above.
                            if (valueId == View.NO_ID) {
                                throw AnkoException("Id is not set for $valueView")
                            }
                            addRule(RelativeLayout.START_OF, valueId)
                        }

                        // Every entry except the last gets a 1dp divider, placed 16dp below its
                        // value text.
                        if (index != data.size - 1) {
                            view {
                                id = View.generateViewId()
                                backgroundResource = R.color.pale_grey_three
                            }.lparams(width = matchParent, height = dip(1)) {
                                topMargin = dip(16)
                                bottomOf(valueView)
                            }
                        }
                    }
                }
            }
    }
}
