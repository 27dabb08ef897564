/*
 * Builds a rounded white promotion card in code: a banner of fixed height with a close icon pinned
 * over its top-right corner, a bold centred title, a grey date line and a full-width green
 * show-more button. The constructor lays out every view once, and setData then fills them from a
 * PromotionModel. Clicks on the icon and the button run the functions the owner assigns to
 * onCloseClick and onShowMoreClick.
 */
package ru.syneren.talan.presentation.view.card.promotion_popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.cardview_v7._CardView
import ru.syneren.anko.constraint_layout.constraintLayout
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.rightPadding
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColor
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.wrapContent

import ru.syneren.talan.R
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.SpecialOfferModel
import ru.syneren.talan.extensions.dayMonthYear
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText

class PromotionPopupCardView(context: Context) : _CardView(context) {

  private val displayWidth = context.resources.displayMetrics.widthPixels
  /**
   * The banner height follows the screen width at a fixed ratio and is truncated by toInt; a
   * display 1080 px wide gives 1080 / 1.7126436 ≈ 630.6, so 630 px.
   */
  private val imageHeight = (displayWidth / 1.7126436f).toInt()

  /**
   * These views are assigned only inside init, so setData can be called on any constructed
   * instance.
   */
  private lateinit var imageView: SimpleDraweeView
  private lateinit var closeButton: ImageView
  private lateinit var imageViewContainer: ConstraintLayout
  private lateinit var titleView: TextView
  private lateinit var dateView: TextView
  private lateinit var showMoreButton: TextView

  /**
   * The owner must assign both callbacks before the matching view is clicked, because reading an
   * unassigned lateinit property throws.
   */
  lateinit var onCloseClick: () -> Unit
  lateinit var onShowMoreClick: () -> Unit


  init {
    radius = 30f
    verticalLayout {
      backgroundColor = Color.WHITE

      // The container is exactly imageHeight tall and the banner fills it, so the close icon
      // constrained below is drawn on top of the image, not beside it.
      imageViewContainer = constraintLayout {
        imageView = customView<SimpleDraweeView> {
          backgroundColor = ContextCompat.getColor(context, R.color.preview_background)
          applyProgressPlaceholder()

          scaleType = ImageView.ScaleType.CENTER

        }.lparams(matchParent, matchParent) {
        }

        // Padding rather than margin keeps the icon 14 dp in from the corner while the padded area
        // still belongs to the view and so receives the click.
        closeButton = imageView {
          topPadding = dip(14)
          rightPadding = dip(14)
          imageResource = R.drawable.ic_close_black_with_substrate_24dp
          onClick { onCloseClick() }
        }.lparams(wrapContent, wrapContent) {
          topToTop = PARENT_ID
          rightToRight = PARENT_ID
          validate()
        }
      }.lparams(matchParent, imageHeight) {
      }

      // Title and date are centred and capped at three and two lines, which bounds how far long
      // texts can push the button down.
      titleView = textView {
        textColor = Color.BLACK
        applyBoldFontFamily()
        textSize = 20f
        maxLines = 3
        gravity = Gravity.CENTER_HORIZONTAL
      }.lparams(matchParent, wrapContent) {

        topMargin = dip(25)
        horizontalMargin = dip(20)
      }

      dateView = textView {
        textColorResource = R.color.cadet_grey
        textSize = 14f
        applyRegularFontFamily()
        maxLines = 2
        gravity = Gravity.CENTER_HORIZONTAL
      }.lparams(matchParent, wrapContent) {

        topMargin = dip(15)
        // The 80 dp side margins make the date line much narrower than the title above it.
        horizontalMargin = dip(80)
      }


      showMoreButton = textView {
        backgroundColorResource = R.color.shamrock_green
        textResource = R.string.promotion_card_show_more
        textColorResource = R.color.white
        textSize = 17f
        applyMediumFontFamily()

        isAllCaps = true
        gravity = Gravity.CENTER

        onClick { onShowMoreClick() }
      }.lparams(matchParent, dimen(R.dimen.round_floating_bottom_button_height)) {

        topMargin = dip(25)
      }

    }.lparams(matchParent, wrapContent)
    // Sizes the card itself to the full width and to the height of its content.
    this.lparams(matchParent, wrapContent)
  }


  /**
   * Loads the banner from its URI, shows the name and builds a date line chosen by subtype: events
   * put one formatted eventDate into their pattern, and special offers put their start and end
   * strings into another. Any other PromotionModel subtype matches no branch and leaves the date
   * view unchanged.
   */
  fun setData(promotionModel: PromotionModel) {
    imageView.setImageURI(promotionModel.banner)

    titleView.text = promotionModel.name

    dateView.apply {
      when (promotionModel) {
        is EventModel -> {
          buildText {
            block(
              String.format(
                context.getString(R.string.promotions_event_date_pattern),
                // event date is stored in seconds
                (promotionModel.eventDate * 1000).dayMonthYear()
              )
            )
          }
        }
        is SpecialOfferModel -> {
          buildText {
            block(
              String.format(
                context.getString(R.string.promotions_special_offer_date_pattern),
                promotionModel.dateStartString,
                promotionModel.dateEndString
              )
            )
          }
        }
      }
    }
  }
}
