/*
 * Builds a district card: init creates a bold title, a grey address line and a one-pixel divider
 * once, and setData fills them from an offer group and an offer. setData then adds a description
 * heading and body below the divider. The body is either an expandable view clipped to three lines
 * or, when forScreenShot is set, a plain view showing the whole text.
 */
package ru.syneren.talan.view.card

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko._LinearLayout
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
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.view.ExpandableTextView

class DistrictCardView(context: Context) : _LinearLayout(context) {

    /**
     * Both are assigned in init, so they exist before setData is first called.
     */
    private lateinit var districtView: TextView
    private lateinit var addressView: TextView

    init {
        orientation = VERTICAL
        horizontalPadding = dip(26)
        verticalPadding = dip(21)

        // Group title is limited to two lines and ends in an ellipsis when cut.
        districtView = textView {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            textSize = 20f
            textColor = android.graphics.Color.BLACK
            applyBoldFontFamily()
        }.lparams(matchParent, wrapContent)

        addressView = textView {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            textColor = ContextCompat.getColor(context, R.color.text_grey)
            textSize = 17f
            applyRegularFontFamily()
        }.lparams(wrapContent, wrapContent) {
            topMargin = dip(10)
            bottomMargin = dip(16)
        }

        // Full-width divider one dp tall; the description views that setData adds go after it.
        view {
            backgroundResource = R.color.munsell
        }.lparams(matchParent, dip(1)) {
            bottomMargin = dip(16)
        }
    }

    fun setData(cardGroup: OfferGroupModel, cardItem: OfferModel, forScreenShot: Boolean = false) {

        // The title takes the group's address, while the second line takes the offer's own
        // address.
        districtView.text = cardGroup.address

        // isBlank also hides an address made only of whitespace. VISIBLE is set again on the other
        // branch so that a line hidden by an earlier call shows again.
        if (cardItem.address.isBlank())
            addressView.visibility = View.GONE
        else {
            addressView.visibility = View.VISIBLE
            addressView.text = cardItem.address
        }

        //описание
        if (cardItem.description.isNotEmpty()) {
            // Heading is a span with normal text size and black colour. The check above uses
            // isNotEmpty, so a whitespace-only description still gets these views.
            textView {
                applyRegularFontFamily()
                buildText {
                    block(context.getString(R.string.card_description)) {
                        applySizeSpan(dimen(R.dimen.text_normal))
                        applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                    }
                }
            }
            // Interactive variant clips to three lines and shows a trailing "... еще" with the
            // word in grey. A tap expands it, and a tap on an already expanded view does nothing.
            if (!forScreenShot) {
                customView<ExpandableTextView> {
                    text = cardItem.description
                    originalText = cardItem.description
                    textSizeDimen = R.dimen.text_normal
                    textColorResource = R.color.text_black
                    maxLines = 3
                    expandText = SpannableStringBuilder().apply {
                        block("... ")
                        block("еще") {
                            applyColorSpan(ContextCompat.getColor(context, R.color.text_grey))
                        }
                    }
                    applyRegularFontFamily()
                    setOnClickListener {
                        if (!this.isExpanded)
                            this.expand()
                    }
                }
            } else {
                // Screenshot variant shows the full description without clipping or a tap handler.
                textView {
                    text = cardItem.description
                    textSizeDimen = R.dimen.text_normal
                    textColorResource = R.color.text_black
                    // Cap is the screen width minus 50 raw pixels, not dp; for example, a 1080 px
                    // screen gives 1030 px.
                    maxWidth = context.resources.displayMetrics.widthPixels - 50
                    applyRegularFontFamily()
                }
            }
        }
    }
}
