/*
 * Lays out a vertical card for an offer group: a name, an address, a 1dp divider, and then one
 * icon-and-text row per attribute. The constructor creates the header views in that order. setData
 * fills the two text views with sized and coloured spans. setAttributes appends attribute rows
 * after the views already present, so the rows sit below the divider.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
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
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.setImageUrl

class VillageCardView(context: Context) : _LinearLayout(context) {

    private val name: TextView
    private val description: TextView

    init {
        orientation = LinearLayout.VERTICAL
        horizontalPadding = dip(26)
        verticalPadding = dip(21)

        // Name and description both stop at two lines and end in an ellipsis when the text is
        // longer.
        name = textView {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END

            applyMediumFontFamily()
        }

        description = textView {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END

            applyRegularFontFamily()
        }.lparams(matchParent, wrapContent) {
            topMargin = dip(10)
            bottomMargin = dip(16)
        }

        // Full-width divider, 1dp high, with 16dp below it before the first attribute row.
        view {
            backgroundResource = R.color.munsell
        }.lparams(matchParent, dip(1)) {
            bottomMargin = dip(16)
        }
    }

    /**
     * Rewrites both text views on each call. The name uses the head text size in black, and the
     * address uses the normal size in the manatee colour. A null group address shows as empty
     * text.
     */
    fun setData(cardGroup: OfferGroupModel) {
        name.buildText {
            block(cardGroup.name) {
                applySizeSpan(name.dimen(R.dimen.text_head))
                applyColorSpan(ContextCompat.getColor(name.context, R.color.text_black))
            }
        }

        description.buildText {
            block(cardGroup.address ?: "") {
                applySizeSpan(description.dimen(R.dimen.text_normal))
                applyColorSpan(ContextCompat.getColor(description.context, R.color.manatee))
            }
        }
    }

    /**
     * Each attribute becomes a horizontal row: a 16dp icon loaded from its image URL and a label
     * beside it. Rows are added after whatever the card already holds, and an empty list adds
     * nothing.
     */
    fun setAttributes(attributes: List<AttributeModel>) {
        attributes.forEachIndexed { i, attr ->
            linearLayout {
                orientation = LinearLayout.HORIZONTAL

                customView<SimpleDraweeView> {
                    setImageUrl(attr.image)
                }.lparams(dip(16), dip(16)) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                textView {
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER_VERTICAL

                    applyRegularFontFamily()

                    // Label styling matches the description's size, but in black instead of
                    // manatee.
                    buildText {
                        block(attr.name) {
                            applySizeSpan(dimen(R.dimen.text_normal))
                            applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                        }
                    }
                }.lparams(0, wrapContent, 1f) {
                    marginStart = dip(20)
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }

            }.lparams(wrapContent, wrapContent) {
                // Only rows before the last get a 20dp gap below. With 3 attributes, indices 0 and
                // 1 get it and index 2 does not, leaving the card's 21dp bottom padding to close
                // the list.
                if (i < attributes.size - 1)
                    bottomMargin = dip(20)
            }
        }
    }
}
