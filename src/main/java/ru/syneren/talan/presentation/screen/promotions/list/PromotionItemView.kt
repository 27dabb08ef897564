/*
 * Builds one promotion list row in code as a vertical stack of a banner image, a title and a date
 * line, all created once in init. setData later fills these three views from a PromotionModel and
 * picks the date text by subtype: an event shows one formatted date, while a special offer shows
 * its start and end strings. The model is stored in a field so that the banner URL and the name
 * are read from it after the branch.
 */
package ru.syneren.talan.presentation.screen.promotions.list

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dip
import ru.syneren.anko.textColor
import ru.syneren.anko.textView
import ru.syneren.talan.R
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.SpecialOfferModel
import ru.syneren.talan.extensions.dayMonthYear
import ru.syneren.talan.presentation.common.extensions.UrlSize
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.setSizeUrlPictureFromS3

class PromotionItemView(context: Context) : _LinearLayout(context) {

    /**
     * Used as the background of both the row and the banner.
     */
    private val defaultBgColor = ContextCompat.getColor(context, R.color.snow)
    private val banner: SimpleDraweeView
    private val title: TextView
    private val promotionDate: TextView
    /**
     * Set in the matching setData branch and read right after it for the banner and the title.
     */
    private lateinit var promotionModel: PromotionModel

    init {
        val padding = dip(16)
        val side = dip(19)
        val bottomPadding = dip(10)
        // Banner height follows a fixed aspect ratio of the screen width
        val imageHeight = (context.resources.displayMetrics.widthPixels / 1.7126436f).toInt()
        orientation = VERTICAL
        backgroundColor = defaultBgColor
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        // The banner fills the width at the computed height. For example, a 1080 px wide screen
        // gives 1080 / 1.7126436 ≈ 630.6, which is truncated to 630 px.
        banner = customView<SimpleDraweeView> {
            backgroundColor = defaultBgColor
            applyProgressPlaceholder()
            // CENTER centres the image without scaling it to the view bounds.
            scaleType = ImageView.ScaleType.CENTER
        }.lparams(width = MATCH_PARENT, height = imageHeight)

        title = textView {
            textColor = ContextCompat.getColor(context, R.color.black)
            applyMediumFontFamily()
            textSize = 17f
        }.lparams(width = WRAP_CONTENT, height = WRAP_CONTENT) {
            // The title has 19 dp side margins, 16 dp above and 10 dp below, so the date sits
            // close under it.
            setMargins(side, padding, side, bottomPadding)
        }

        promotionDate = textView {
            textColor = ContextCompat.getColor(context, R.color.cadet_grey)
            applyMediumFontFamily()
            textSize = 14f
        }.lparams(width = WRAP_CONTENT, height = WRAP_CONTENT) {
            // The date has no top margin and 16 dp below, which ends the row.
            setMargins(side, 0, side, padding)
        }
    }

    fun setData(promotionModel: PromotionModel) {
        when (promotionModel) {
            is EventModel -> {
                this.promotionModel = promotionModel
                val eventDate = promotionModel.eventDate
                promotionDate.buildText {
                    // The event date is multiplied by 1000 before dayMonthYear formats it, and the
                    // result fills the event pattern.
                    block(String.format(promotionDate.context.getString(R.string.promotions_event_date_pattern),
                            (eventDate * 1000).dayMonthYear()
                    ))
                }
            }

            is SpecialOfferModel -> {
                this.promotionModel = promotionModel
                promotionDate.buildText {
                    // Special offers fill a two-argument pattern with ready-made start and end
                    // strings.
                    block(String.format(promotionDate.context.getString(R.string.promotions_special_offer_date_pattern),
                            promotionModel.dateStartString,
                            promotionModel.dateEndString
                    ))
                }
            }
        }
        // A null banner passes null to setImageUrl. Otherwise the URL is first converted to the
        // MIDDLE size.
        banner.setImageUrl(this.promotionModel.banner?.setSizeUrlPictureFromS3(UrlSize.MIDDLE))
        title.text = this.promotionModel.name
    }
}
