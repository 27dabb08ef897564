/*
 * Builds an event card as a vertical stack of three text views (title, date and description),
 * created once in the init block and kept in private fields. Callers fill the card through
 * setData, which writes the event's name, a formatted date line and a markdown description that
 * receives the link callback. titleText offers a separate way to change only the title.
 */
package ru.syneren.talan.presentation.screen.promotions.cards

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.extensions.dayMonthYear
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.setMarkdown

class EventItemCardView(context: Context) : _LinearLayout(context) {

    /**
     * Assigned in init through apply on each created view, so they exist by the time any setter or
     * setData runs.
     */
    private lateinit var cardTitle: TextView
    private lateinit var cardDate: TextView
    private lateinit var cardDescription: TextView

    /**
     * The initial empty value goes to the backing field without calling this setter, so cardTitle
     * need not exist yet. setData writes the title view directly and leaves this property
     * unchanged.
     */
    var titleText: String = ""
        set(value) {
            field = value
            cardTitle.text = value
        }

    init {
        orientation = LinearLayout.VERTICAL
        horizontalPadding = dip(24)
        verticalPadding = dip(20)
        // Lets children draw into the padding area and past the layout's own bounds.
        clipChildren = false
        clipToPadding = false

        textView {
            applyMediumFontFamily()
            textSize = 20f
            textColorResource = R.color.color_18191F
        }.lparams(matchParent, wrapContent)
            .apply { cardTitle = this }

        textView {
            applyRegularFontFamily()
            textSize = 15f
            textColorResource = R.color.interactive_view_legend_free
        }.lparams(matchParent, wrapContent)
            .apply { cardDate = this }

        textView {
            applyRegularFontFamily()
            textSize = 15f
            textColorResource = R.color.color_18191F
        }.lparams(matchParent, wrapContent) {
            topMargin = dip(10)
        }.apply { cardDescription = this }
    }

    fun setData(
        eventModel: EventModel,
        clickLink: (String) -> Unit
    ) {
        cardTitle.text = eventModel.name
        cardDescription.setMarkdown(eventModel.description, clickLink)
        // The date is multiplied by 1000 before dayMonthYear, so a stored 5 reaches the formatter
        // as 5000. The result fills the resource pattern via String.format.
        cardDate.buildText {
            block(
                String.format(
                    cardDate.context.getString(R.string.promotions_event_date_pattern),
                    eventModel.eventDate.times(1000).dayMonthYear()
                )
            )
        }
    }
}
