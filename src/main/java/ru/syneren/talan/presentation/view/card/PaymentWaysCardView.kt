/*
 * Shows a white card with a fixed payment-ways heading above a grey line that lists payment way
 * names. The constructor builds both text views once and keeps a reference to the list view.
 * setData rebuilds that view's text from the given list, joining the names with commas.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.view.Gravity
import android.widget.TextView

import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko._LinearLayout

import ru.syneren.talan.R
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText

class PaymentWaysCardView(context: Context) : _LinearLayout(context) {
    /**
     * Receives the comma-joined payment way names in setData.
     */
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
        }.lparams {
            bottomMargin = dip(16)
            gravity = Gravity.START
        }
        waysTextView = textView {
            textColorResource = R.color.text_grey
            textSize = 14f
            applyMediumFontFamily()
        }.lparams {
            gravity = Gravity.START
        }
    }

    fun setData(ways: List<PaymentWay>) {
        waysTextView.buildText {
            ways.forEachIndexed { index, way ->
                if (index < ways.lastIndex)
                    block("${way.name}, ")
                else
                    block(way.name)
            }
        }
    }
}
