/*
 * Builds, in code, a white rounded card that shows one promotion: a banner with a close icon over
 * its top-right corner, then a bold title, a grey date line and a full-width green button. The
 * view tree is built once in init, and its child views are kept in lateinit fields so setData can
 * later fill them from a PromotionModel. Clicks on the close icon and on the button go to two
 * callback properties, which the owner must assign before either can be tapped.
 */
package ru.syneren.talan.view.card.promotion_popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.rightPadding
import ru.syneren.anko.textColor
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.wrapContent
import ru.syneren.anko.cardview_v7._CardView
import ru.syneren.anko.constraint_layout.constraintLayout
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.talan.R
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.SpecialOfferModel
import ru.syneren.talan.extensions.dayMonthYear
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.applyProgressPlaceholder
import ru.syneren.talan.presentation.common.extensions.applyBoldFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.buildText

class PromotionPopupCardView(context: Context) : _CardView(context) {

    /**
     * Screen width in pixels, read once at construction; the banner height is derived from it, so
     * the banner keeps the same width-to-height ratio on every screen.
     */
    private val displayWidth = context.resources.displayMetrics.widthPixels

    /**
     * Divides, then truncates: on a 1080-pixel-wide screen, 1080 / 1.7126436 ≈ 630.6, which gives
     * a banner height of 630 pixels.
     */
    private val imageHeight = (displayWidth / 1.7126436f).toInt()

    private lateinit var imageView: SimpleDraweeView
    private lateinit var closeButton: ImageView
    private lateinit var imageViewContainer: ConstraintLayout
    private lateinit var titleView: TextView
    private lateinit var dateView: TextView
    private lateinit var showMoreButton: TextView

    /**
     * Both handlers are read only when a click happens, and a click before they are assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onCloseClick: () -> Unit
    lateinit var onShowMoreClick: () -> Unit

    init {
        radius = 30f
        verticalLayout {
            backgroundColor = Color.WHITE

            // The container, not the image, gets the computed height, and the image fills it; the
            // ConstraintLayout lets the close icon sit on top of the image, pinned to its
            // top-right corner.
            imageViewContainer = constraintLayout {

                imageView = customView<SimpleDraweeView> {
                    backgroundColor = ContextCompat.getColor(context, R.color.preview_background)
                    applyProgressPlaceholder()
                    scaleType = ImageView.ScaleType.CENTER
                }.lparams(height = matchParent, width = matchParent)

                closeButton = imageView {
                    // Padding rather than margin offsets the icon from the edges, so the tappable
                    // area also covers the 14dp gap.
                    topPadding = dip(14)
                    rightPadding = dip(14)
                    imageResource = R.drawable.ic_close_black_with_substrate_24dp
                    onClick { onCloseClick() }
                }.lparams(height = wrapContent, width = wrapContent) {
                    topToTop = ConstraintSet.PARENT_ID
                    rightToRight = ConstraintSet.PARENT_ID
                }

            }.lparams(width = matchParent, height = imageHeight)

            titleView = textView {
                textColor = Color.BLACK
                applyBoldFontFamily()
                textSize = 20f
                maxLines = 3
                gravity = Gravity.CENTER_HORIZONTAL
            }.lparams(width = matchParent, height = wrapContent) {
                topMargin = dip(25)
                horizontalMargin = dip(20)

            }

            dateView = textView {
                textColorResource = R.color.cadet_grey
                textSize = 14f
                applyRegularFontFamily()
                maxLines = 2
                gravity = Gravity.CENTER_HORIZONTAL
            }.lparams(width = matchParent, height = wrapContent) {
                topMargin = dip(15)
                // The 80dp side margins keep the date in a narrower column than the title, which
                // uses 20dp.
                horizontalMargin = dip(80)
            }

            showMoreButton = textView {
                backgroundColorResource = R.color.brand_green
                textResource = R.string.promotion_card_show_more
                textColorResource = R.color.white
                textSize = 17f
                applyMediumFontFamily()
                isAllCaps = true
                gravity = Gravity.CENTER

                onClick { onShowMoreClick() }
            }.lparams(width = matchParent, height = context.dimen(R.dimen.round_floating_bottom_button_height)) {
                topMargin = dip(25)
            }

        }.lparams(width = matchParent, height = wrapContent)

        // FrameLayout params with match-parent width make the card fill its parent's width, while
        // its height wraps the content column.
        layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
    }

    fun setData(promotionModel: PromotionModel) {
        // Name and banner are set for every model type; the banner is loaded by URI through the
        // Drawee view.
        imageView.setImageURI(promotionModel.banner)

        titleView.text = promotionModel.name

        // Other promotion types leave the date text untouched
        dateView.apply {
            // Smart casts on EventModel and SpecialOfferModel expose the type-specific date
            // fields. An event shows one date, eventDate multiplied by 1000 and passed to
            // dayMonthYear. A special offer fills its pattern with the start and end strings as
            // given.
            if (promotionModel is EventModel) {
                buildText {
                    block(
                        context.getString(R.string.promotions_event_date_pattern)
                            .format(promotionModel.eventDate.times(1000).dayMonthYear())
                    )
                }
            } else if (promotionModel is SpecialOfferModel) {
                buildText {
                    block(
                        context.getString(R.string.promotions_special_offer_date_pattern)
                            .format(promotionModel.dateStartString, promotionModel.dateEndString)
                    )
                }
            }
        }
    }
}
