/*
 * Renders one offer as a card: a bold district heading, a grey address line, a thin divider and,
 * when the offer has a description, a description section. The constructor builds the heading,
 * address and divider once and keeps references to the two text views. setData then fills those
 * views and adds a label plus either a fully shown description (for screenshots) or a collapsible
 * three-line one below the divider. The lateinit fields are assigned in init, so setData can be
 * called any time after construction.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.syneren.anko.backgroundResource
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColor
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.view
import ru.syneren.anko.wrapContent
import ru.syneren.anko._LinearLayout

import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.view.ExpandableTextView

class DistrictCardView(context: Context) : _LinearLayout(context) {
    /**
     * Holds the district heading, filled from the group's address in setData.
     */
    private lateinit var districtView: TextView
    /**
     * Shown only when the offer's own address is not blank.
     */
    private lateinit var addressView: TextView

    init {
        orientation = VERTICAL
        horizontalPadding = dip(26)
        verticalPadding = dip(21)


        districtView = textView {
            // Both header lines stop at two lines and end with an ellipsis when the text is
            // longer.
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            textSize = 20f
            textColor = Color.BLACK
            applyBoldFontFamily()
        }.lparams(matchParent, wrapContent)


        addressView = textView {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            textColor = ContextCompat.getColor(context, R.color.text_grey)
            textSize = 17f
            applyRegularFontFamily()
        }.lparams {
            topMargin = dip(10)
            bottomMargin = dip(16)
        }

        // Full-width divider one dip high, separating the header from the description views that
        // setData adds after it.
        view {
            backgroundResource = R.color.munsell
        }.lparams(matchParent, dip(1)) {
            bottomMargin = dip(16)
        }
    }

    /**
     * The district comes from the group, while the address and description come from the item;
     * forScreenShot chooses an uncollapsed description view.
     */
    fun setData(cardGroup: OfferGroupModel, cardItem: OfferModel, forScreenShot: Boolean = false) {
        districtView.text = cardGroup.address

        cardItem.address.let { fullAddress ->
            if (fullAddress.isBlank()) {
                addressView.visibility = View.GONE
            } else {
                addressView.visibility = View.VISIBLE
                addressView.text = fullAddress
            }
        }

        cardItem.description.let {
            // The check is isNotEmpty, so only an empty string skips the section; a
            // whitespace-only description still gets the label and text views.
            if (it.isNotEmpty()) {
                textView {
                    applyRegularFontFamily()
                    buildText {
                        block(context.getString(R.string.card_description)) {
                            applySizeSpan(context.dimen(R.dimen.text_normal))
                            applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                        }
                    }
                }

                if (forScreenShot) {
                    // Plain text without collapsing, so the whole description is captured
                    textView {
                        text = cardItem.description
                        textSizeDimen = R.dimen.text_normal
                        textColorResource = R.color.text_black
                        // The limit is the screen width minus 50 raw pixels, not dip: a 1080 px
                        // wide screen gives a maximum width of 1030 px.
                        maxWidth = context.resources.displayMetrics.widthPixels - 50
                        applyRegularFontFamily()
                    }
                } else {
                    customView<ExpandableTextView> {
                        text = cardItem.description
                        originalText = cardItem.description
                        textSizeDimen = R.dimen.text_normal
                        textColorResource = R.color.text_black
                        maxLines = 3
                        // When collapsed, the text ends with an ellipsis and a space followed by a
                        // grey label.
                        expandText = SpannableStringBuilder().apply {
                            block("... ")
                            block("еще") {
                                applyColorSpan(ContextCompat.getColor(context, R.color.text_grey))
                            }
                        }
                        applyRegularFontFamily()
                        setOnClickListener {
                            // A click only expands the text; this listener never collapses it
                            // again.
                            if (!isExpanded) {
                                expand()
                            }
                        }
                    }
                }
            }
        }
    }

}
