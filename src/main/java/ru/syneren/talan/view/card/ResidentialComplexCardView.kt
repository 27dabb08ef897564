/*
 * Builds a vertical card for a residential complex offer group entirely in code. The constructor
 * lays out a name, a minimum price and an address, then a one-pixel divider, and keeps references
 * to the three text views. setData fills those views with styled spans from an OfferGroupModel and
 * hides the price row when there is no minimum price. setAttributes appends one icon-and-label row
 * per attribute below the divider; it only adds views, so calling it twice adds the rows twice.
 */
package ru.syneren.talan.view.card

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.linearLayout
import ru.syneren.anko.matchParent
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.view
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString

class ResidentialComplexCardView(context: Context) : _LinearLayout(context) {

    /**
     * Assigned once in init and kept so setData can restyle the text without rebuilding the
     * layout.
     */
    private var name: TextView
    private var minPrice: TextView
    private var district: TextView

    init {
        orientation = LinearLayout.VERTICAL

        horizontalPadding = dip(26)
        verticalPadding = dip(21)

        name = textView {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            applyMediumFontFamily()
        }

        // The price is held to a single line and truncated at the end, unlike the two-line name
        // and address.
        minPrice = textView {
            maxLines = 1
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            applyMediumFontFamily()
        }

        district = textView {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            applyRegularFontFamily()
        }.lparams(width = matchParent, height = wrapContent) {
            topMargin = dip(10)
            bottomMargin = dip(16)
        }

        // The divider comes before any attribute rows because children are appended in call order
        // and setAttributes runs later.
        view {
            backgroundResource = R.color.munsell
        }.lparams(width = matchParent, height = dip(1)) {
            bottomMargin = dip(16)
        }
    }

    fun setData(cardGroup: OfferGroupModel) {

        name.buildText {
            block(cardGroup.name) {
                applySizeSpan(context.dimen(R.dimen.text_head))
                applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
            }
        }

        // GONE removes the price row's space as well, so the address moves up directly under the
        // name.
        if (cardGroup.minApartmentPrice != null) {
            minPrice.visibility = View.VISIBLE
            minPrice.buildText {
                // Prefixes the formatted rouble amount with the word "от" and uses the same size
                // and colour as the name.
                block("от ${cardGroup.minApartmentPrice!!.toRoubleMoneyString()}") {
                    applySizeSpan(context.dimen(R.dimen.text_head))
                    applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                }
            }
        } else {
            minPrice.visibility = View.GONE
        }

        district.buildText {
            // A null address becomes empty text, but the view keeps its 10dp and 16dp margins, so
            // the gap stays.
            block(cardGroup.address ?: "") {
                applySizeSpan(context.dimen(R.dimen.text_normal))
                applyColorSpan(ContextCompat.getColor(context, R.color.manatee))
            }
        }
    }

    fun setAttributes(attributes: List<AttributeModel>) {
        // Adds one row per attribute in list order, and an empty list adds nothing.
        attributes.forEachIndexed { index, attr ->
            linearLayout {
                orientation = LinearLayout.HORIZONTAL

                customView<SimpleDraweeView> {
                    setImageUrl(attr.image)
                }.lparams(width = dip(16), height = dip(16)) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                textView {
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER_VERTICAL
                    applyRegularFontFamily()
                    buildText {
                        block(attr.name) {
                            applySizeSpan(context.dimen(R.dimen.text_normal))
                            applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                        }
                    }
                }.lparams(width = 0, height = wrapContent, weight = 1f) {
                    gravity = Gravity.CENTER_VERTICAL or Gravity.START
                    marginStart = dip(20)
                }
            }.lparams(width = wrapContent, height = wrapContent) {
                // Adds spacing only between rows. With three attributes, indexes 0 and 1 get 20dp
                // and index 2 gets none, leaving the last row against the card's bottom padding.
                if (index < attributes.size - 1) {
                    bottomMargin = dip(20)
                }
            }
        }
    }

}
