/*
 * Builds a card that lists accepted payment ways. init adds a fixed black caption and a grey text
 * view, keeping the grey view in waysTextView. setData then fills that view with the names of the
 * given ways, separated by commas.
 */
package ru.syneren.talan.view.card

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText

class PaymentWaysCardView(context: Context): _LinearLayout(context) {

    private val waysTextView: TextView

    init {
        orientation = VERTICAL
        horizontalPadding = dip(16)
        verticalPadding = dip(18)
        backgroundColorResource = R.color.white

        textView {
            textResource = R.string.card_payment_ways
            textColorResource = R.color.black
            textSize = 17f
            applyRegularFontFamily()
        }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.START
            bottomMargin = dip(16)
        }

        // Stored through let because the val must be assigned exactly once in init.
        textView {
            textColorResource = R.color.text_grey
            textSize = 14f
            applyMediumFontFamily()
        }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.START
        }.let {
            waysTextView = it
        }
    }

    /**
     * Each name except the last gets a trailing ", ". For ways named A, B, C, indices 0 and 1 are
     * below lastIndex 2, which gives "A, B, C". A single way has lastIndex 0 and gets no
     * separator, and an empty list adds no blocks.
     */
    fun setData(ways: List<PaymentWay>) {
        waysTextView.buildText {
            ways.forEachIndexed { index, way ->
                if(index < ways.lastIndex)
                    block("${way.name}, ")
                else
                    block(way.name)
            }
        }
    }
}
