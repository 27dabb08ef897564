/*
 * Builds, in code, a vertical card of three text views and fills them from a SpecialOfferModel.
 * The views are a title, a date range and a markdown description. The init block creates the views
 * and stores each one in a lateinit field. Kotlin runs init before any other member can be called,
 * so setData and the titleText setter always find these fields assigned. setData fills all three
 * views in one call and hands clickLink to setMarkdown along with the description.
 */
package ru.syneren.talan.presentation.screen.promotions.cards

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.talan.R
import ru.syneren.talan.entity.SpecialOfferModel
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.setMarkdown

class SpecialOfferItemCardView(context: Context) : _LinearLayout(context) {

    private lateinit var cardTitle: TextView
    private lateinit var cardDate: TextView
    private lateinit var cardDescription: TextView

    /**
     * The setter writes straight to cardTitle and also keeps the value in the backing field.
     * setData sets cardTitle directly and skips this property, so after setData the field can
     * differ from the shown title.
     */
    var titleText: String = ""
        set(value) {
            cardTitle.text = value
            field = value
        }

    init {
        orientation = LinearLayout.VERTICAL

        horizontalPadding = dip(24)
        verticalPadding = dip(20)
        // With clipping off, children may draw outside their bounds and into the padding area.
        clipChildren = false
        clipToPadding = false

        // Each textView block adds its view to this layout in the order written, so the children
        // run title, date, description from the top.
        textView()  {
            applyMediumFontFamily()
            textSize = 17f
            textColorResource = R.color.text_black
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)

            cardTitle = this
        }

        textView()  {
            applyRegularFontFamily()
            textSize = 14f
            textColorResource = R.color.cadet_grey
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)

            cardDate = this
        }

        textView() {
            applyRegularFontFamily()
            textSize = 14f
            textColorResource = R.color.text_black
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // Only the description has a top margin: 10dp between it and the date line.
                topMargin = dip(10)
            }
            cardDescription = this
        }
    }

    fun setData(specialOfferModel: SpecialOfferModel, clickLink: (String) -> Unit) {
        cardTitle.text = specialOfferModel.name
        cardDescription.setMarkdown(specialOfferModel.description, clickLink)
        cardDate.buildText  {
            // The resource pattern takes the start and end date strings as its two format
            // arguments, in that order.
            val dateRange = cardDate.context.getString(R.string.promotions_special_offer_date_pattern).format(specialOfferModel.dateStartString, specialOfferModel.dateEndString)
            block(dateRange)
        }
    }
}
