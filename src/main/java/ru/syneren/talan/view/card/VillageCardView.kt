/*
 * Builds a card for an offer group as a vertical list: the group name, its address, a thin
 * divider, then one row per attribute. The constructor creates the header views and setData only
 * fills them. setAttributes creates new rows on each call and appends them after the existing
 * children, so attribute rows always follow the divider. Each text gets its size and colour from
 * spans built with the buildText and block helpers rather than from TextView attributes.
 */
package ru.syneren.talan.view.card

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView

import androidx.core.content.ContextCompat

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
import ru.syneren.talan.R
import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.setImageUrl

class VillageCardView : _LinearLayout {

    private val name: TextView
    private val description: TextView

    constructor(context: Context)
            : super(context) {

        // Children stack top to bottom in creation order. The 26dp side padding and the 21dp top
        // and bottom padding frame every row, including attribute rows added later.
        orientation = LinearLayout.VERTICAL
        horizontalPadding = dip(26)
        verticalPadding = dip(21)

        // Name and description are each capped at two lines and cut with an ellipsis at the end.
        name = textView {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            applyMediumFontFamily()
        }

        description = textView {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            applyRegularFontFamily()
        }.lparams(width = matchParent) {
            topMargin = dip(10)
            bottomMargin = dip(16)
        }

        // A 1dp divider with 16dp below it separates the header from the attribute rows.
        view {
            backgroundResource = R.color.munsell
        }.lparams(width = matchParent, height = dip(1)) {
            bottomMargin = dip(16)
        }

    }

    fun setData(cardGroup: OfferGroupModel) {
        name.buildText {
            block(cardGroup.name) {
                applySizeSpan(name.context.dimen(R.dimen.text_head))
                applyColorSpan(ContextCompat.getColor(name.context, R.color.text_black))
            }
        }

        description.buildText {
            // A null group address shows as empty text.
            block(cardGroup.address ?: "") {
                applySizeSpan(description.context.dimen(R.dimen.text_normal))
                applyColorSpan(ContextCompat.getColor(description.context, R.color.manatee))
            }
        }

    }

    fun setAttributes(attributes: List<AttributeModel>) {
        // Nothing here removes earlier rows, so a second call adds a second set. With three
        // attributes, rows 0 and 1 get a 20dp bottom margin and row 2 gets none.
        attributes.forEachIndexed { index, model ->
            linearLayout {
                orientation = LinearLayout.HORIZONTAL
                customView<SimpleDraweeView> {
                    setImageUrl(model.image)
                }.lparams(width = dip(16), height = dip(16)) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                textView {
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER_VERTICAL
                    applyRegularFontFamily()

                    buildText {
                        block(model.name) {
                            applySizeSpan(this@textView.context.dimen(R.dimen.text_normal))
                            applyColorSpan(ContextCompat.getColor(this@textView.context, R.color.text_black))
                        }
                    }
                }.lparams(width = 0, weight = 1f) {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    marginStart = dip(20)
                }
            }.lparams {
                // no spacing after the last attribute row
                if (index < attributes.size - 1) {
                    bottomMargin = dip(20)
                }
            }
        }
    }

}
