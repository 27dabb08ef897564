/*
 * Renders a residential-complex summary card as a vertical list: a name, an optional minimum
 * price, an address line, a one-pixel divider, and then one icon-and-label row per attribute. The
 * init block builds these children once and keeps the three text views in fields. setData then
 * fills those fields from an OfferGroupModel, and setAttributes adds attribute rows below the
 * divider. Every text is styled through buildText and block with size and color spans, while the
 * font family is set when each view is created.
 */
package ru.syneren.talan.presentation.view.card

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView

import androidx.core.content.ContextCompat

import ru.syneren.anko.dip
import ru.syneren.anko.dimen
import ru.syneren.anko.matchParent
import ru.syneren.anko.wrapContent
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.textView
import ru.syneren.anko.view
import ru.syneren.anko.linearLayout
import ru.syneren.anko.custom.customView
import ru.syneren.anko._LinearLayout

import ru.syneren.talan.R
import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString

/**
 * Children are added in init in display order, so the divider always sits below the three text
 * views and any attribute rows come after it.
 */
class ResidentialComplexCardView(context: Context) : _LinearLayout(context) {
    private val name: TextView
    private val minPrice: TextView
    private val district: TextView
    
    init {
        orientation = VERTICAL
        
        horizontalPadding = dip(26)
        verticalPadding = dip(21)
        
        name = textView {
            // The name may wrap to a second line and is then cut with an ellipsis at the end.
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            applyMediumFontFamily()
        }
        minPrice = textView {
            maxLines = 1
            // The price is forced onto one line, so a long formatted amount ends in an ellipsis
            // instead of wrapping.
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            applyMediumFontFamily()
            
        }
        district = textView {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            applyRegularFontFamily()
        }.lparams(width = matchParent, height = wrapContent){
            // These margins set the gaps above and below the address, separating it from the price
            // and the divider.
            topMargin = dip(10)
            bottomMargin = dip(16)
        }
        // Divider line below the card header
        view {
            backgroundResource = R.color.munsell
        }.lparams(width = matchParent, height = dip(1)){
            bottomMargin = dip(16)
        }
    }
    
    fun setData(cardGroup: OfferGroupModel) {
        
        name.buildText {
            block(cardGroup.name){
                applySizeSpan(dimen(R.dimen.text_head))
                applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
            }
        }
        
        // A null price hides the view with GONE rather than INVISIBLE, so it takes no space and
        // the address moves up under the name.
        if (cardGroup.minApartmentPrice != null) {
            minPrice.visibility = View.VISIBLE
            minPrice.buildText {
                // The amount is prefixed with "от " and formatted by toRoubleMoneyString; the
                // non-null assertion relies on the check just above.
                block("от ${cardGroup.minApartmentPrice!!.toRoubleMoneyString()}"){
                    applySizeSpan(dimen(R.dimen.text_head))
                    applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                }
            }
        } else {
            minPrice.visibility = View.GONE
        }
    
        district.buildText {
            // A null address becomes an empty string, so the view stays visible and its margins
            // still apply.
            block(cardGroup.address ?: ""){
                applySizeSpan(dimen(R.dimen.text_normal))
                applyColorSpan(ContextCompat.getColor(context, R.color.manatee))
            }
        }
        
    }
    
    fun setAttributes(attributes: List<AttributeModel>) {
        // Each call adds rows to the card's existing children.
        attributes.forEachIndexed { index, item ->
            linearLayout {
                orientation = HORIZONTAL
                
                customView<SimpleDraweeView> {
                    setImageUrl(item.image)
                }.lparams(width = dip(16), height = dip(16)) {
                    gravity = Gravity.CENTER_VERTICAL
                }
                
                textView {
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER_VERTICAL
                    applyRegularFontFamily()
                    buildText {
                        block(item.name){
                            applySizeSpan(dimen(R.dimen.text_normal))
                            applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                        }
                    }
                
                
                }.lparams(width = 0, height = wrapContent, weight = 1f) {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    marginStart = dip(20)
                }
            }.lparams(width = wrapContent, height = wrapContent) {
                // No spacing after the last attribute row
                if (index < attributes.size - 1) {
                    bottomMargin = dip(20)
                }
            }
        }
    }
    
}
