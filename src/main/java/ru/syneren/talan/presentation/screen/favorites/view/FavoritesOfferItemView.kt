/*
 * Renders one offer as a swipeable row: dragging from the right edge uncovers a delete panel,
 * while the visible content shows the offer picture, price, area details, group name, queue count,
 * an optional award and a strip of similar offers. The init block builds the whole view tree once
 * and keeps the child views in lateinit fields; setData then fills them for one offer and may be
 * called again when the row is reused. setCheckMode switches the row between swipe-and-click mode
 * and a checkbox selection mode, and it must be called before any tap does something, because init
 * installs no click handlers. The listener setters only store lambdas in fields, and the handlers
 * installed by setCheckMode and setData read those fields when the event happens, so the setters
 * may be called before or after them.
 */
package ru.syneren.talan.presentation.screen.favorites.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko.*
import ru.syneren.anko.appcompat_v7.tintedTextView
import ru.syneren.anko.constraint_layout.constraintLayout
import ru.syneren.anko.custom.customView
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.agency.Award
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.presentation.common.extensions.*
import ru.syneren.talan.presentation.drawable.RoundRectBackgroundDrawable
import ru.syneren.talan.view.ShowSimilarOffersView
import ru.syneren.talan.view.buyer_new_offer.AwardItemView

class FavoritesOfferItemView @JvmOverloads constructor(context: Context) : SwipeRevealLayout(context) {

    private val priceTextSize = context.dimen(R.dimen.text_large)
    private val descriptionTextSize = context.dimen(R.dimen.text_normal)
    private val blackTextColor = ContextCompat.getColor(context, R.color.text_black)
    private val grayTextColor = ContextCompat.getColor(context, R.color.text_grey)
    /**
     * Height of the picture slot; together with pictureWidth it sizes both the picture view and
     * the image request made in setData.
     */
    private val rootHeight = context.dimen(R.dimen.offer_item_height)
    private val pictureWidth = context.dimen(R.dimen.offer_item_picture_width)
    /**
     * Called with the offer tapped in the similar-offers strip; the default no-op means such taps
     * do nothing until setCliCkSimilar replaces it.
     */
    private var clickSimilarItems : (OfferModel) -> Unit = {}

    init {
        val padding = dip(16)
        layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
        // The secondary panel sits at the right edge, so the row opens by dragging its content to
        // the left.
        setDragEdge(SwipeRevealLayout.DRAG_EDGE_RIGHT)
        // The delete panel is added as the first child and the content as the second; the
        // onFinishInflate call below relies on this order, and the panel's 100dp width is how far
        // the row opens.
        frameLayout {
            secondView = this
            layoutParams = ViewGroup.LayoutParams(dip(100), matchParent)
            backgroundColor = ContextCompat.getColor(context, R.color.jasper)
            imageView {
                imageResource = R.drawable.ic_delete_white_24dp
            }.lparams(wrapContent, wrapContent) {
                gravity = Gravity.CENTER
            }
        }
        linearLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            backgroundColor = ContextCompat.getColor(context, R.color.white)
            orientation = LinearLayout.VERTICAL
            relativeLayout {
                // setCheckMode attaches clicks, long clicks and selection taps to this block only,
                // so tapping the similar-offers strip below it neither opens the offer nor toggles
                // the checkbox.
                mainView = this
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                backgroundColor = ContextCompat.getColor(context, R.color.white)
                pictureImage = customView<SimpleDraweeView> {
                    id = View.generateViewId()
                    hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
                    backgroundColorResource = R.color.white
                    applyPlaceholder()
                }.lparams(pictureWidth, rootHeight) {
                    alignParentLeft()
                }
                val priceContainer = constraintLayout {
                    id = View.generateViewId()
                    // priceText and personalPrice share the same top-start anchor; setData keeps
                    // exactly one of them visible, so they never overlap on screen.
                    priceText = textView {
                        setStyle(R.style.truePriceToApartmentsSearchResult)
                    }.lparams(wrapContent, wrapContent) {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    personalPrice = textView {
                        id = R.id.itemPriceViewPersonalPrice
                        setStyle(R.style.discountPriceToApartmentsSearchResult)
                    }.lparams(wrapContent, wrapContent) {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    strikePriceView = textView {
                        setStyle(R.style.strikePriceToApartmentsSearchResult)
                    }.lparams(wrapContent, wrapContent) {
                        // Anchored by id below personalPrice, so the struck-through regular price
                        // sits under the special price.
                        topToBottom = R.id.itemPriceViewPersonalPrice
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topMargin = dip(4)
                    }
                }.lparams(matchParent, wrapContent) {
                    rightOf(pictureImage)
                    alignParentRight()
                    alignParentTop()
                    leftMargin = padding
                    rightMargin = padding
                    topMargin = padding
                }
                descriptionText = textView {
                    id = View.generateViewId()
                    applyRegularFontFamily()
                }.lparams(matchParent, wrapContent) {
                    rightOf(pictureImage)
                    alignParentRight()
                    below(priceContainer)
                    leftMargin = padding
                    topMargin = dip(3)
                }
                apartmentText = textView {
                    id = View.generateViewId()
                    gravity = Gravity.BOTTOM
                    applyRegularFontFamily()
                }.lparams(matchParent, wrapContent) {
                    rightOf(pictureImage)
                    // favorites_queue_size is assigned further down; RelativeLayout resolves id
                    // rules when it measures, so the forward reference works and keeps the group
                    // name clear of the queue count.
                    leftOf(R.id.favorites_queue_size)
                    bottomOf(descriptionText)
                    topMargin = dip(8)
                    leftMargin = padding
                    rightMargin = dip(8)
                    bottomMargin = padding
                }

                // Stays hidden until setData receives a non-null award.
                awardItemView = customView<AwardItemView> {
                    id = R.id.search_result_item_award
                    isVisible = false
                }.lparams(matchParent, wrapContent) {
                    leftOf(R.id.favorites_queue_size)
                    rightOf(pictureImage)
                    bottomOf(apartmentText)
                    leftMargin = padding
                    topMargin = dip(6)
                    bottomMargin = dip(10)
                }

                // Added after the picture and texts but before the checkbox and queue count, so it
                // tints the content while those two are drawn above it; setCheckMode and the
                // checkbox listener control its visibility.
                selectionOverlay = view {
                    backgroundResource = R.color.shamrock_green
                    alpha = 0.12f
                }.lparams(matchParent, matchParent)

                checkBox = customView<AppCompatCheckBox> {
                    visibility = View.GONE
                    background = RoundRectBackgroundDrawable(Color.WHITE, dip(2).toFloat(), dip(7))
                }.lparams(wrapContent, wrapContent) {
                    alignParentRight()
                    alignParentTop()
                    topMargin = dip(10)
                    rightMargin = dip(10)
                }

                queueSize = tintedTextView {
                    id = R.id.favorites_queue_size
                    textColorResource = R.color.text_green
                    textSize = 13f
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_reservation, 0)
                }.lparams(wrapContent, wrapContent) {
                    alignParentRight()
                    alignParentBottom()
                    margin = dip(16)
                }
            }
            // Blank 10dp spacer between the offer block and the similar-offers strip.
            view().lparams(matchParent, dip(10))
            showSimilarOffersView = customView<ShowSimilarOffersView> {
                id = View.generateViewId()
                backgroundColorResource = R.color.white
            }.lparams(matchParent, wrapContent)
        }
        // SwipeRevealLayout picks up its main and secondary views here
        onFinishInflate()
    }

    /**
     * Only sets isDisclose on the similar-offers strip to false; the strip's items, title and
     * visibility stay as setData left them.
     */
    fun openSimilar(){
        showSimilarOffersView.isDisclose = false
    }

    private lateinit var pictureImage: SimpleDraweeView
    private lateinit var checkBox: AppCompatCheckBox
    private lateinit var descriptionText: TextView
    private lateinit var apartmentText: TextView
    private lateinit var priceText: TextView
    private lateinit var strikePriceView: TextView
    private lateinit var personalPrice: TextView
    private lateinit var queueSize: TextView
    private lateinit var selectionOverlay: View
    private lateinit var awardItemView: AwardItemView
    private lateinit var showSimilarOffersView: ShowSimilarOffersView

    /**
     * Fields with initializers declared below init are assigned after init has run, so init must
     * not set them or its values would be overwritten; the lateinit views have no initializer and
     * keep what init stored.
     */
    private var isCheckEditMode = false
    lateinit var mainView: View
    lateinit var secondView: View
    private var checkChangeListener: ((Boolean) -> Unit)? = null
    private var clickListener: (() -> Unit)? = null
    private var longClickListener: (() -> Unit)? = null
    private var deleteListener: (() -> Unit)? = null

    /**
     * Fills every child for one offer and sets each optional view's visibility explicitly, so a
     * reused row carries nothing over from its previous offer. A null group leaves the group name
     * line empty and is passed on as null to the similar offers.
     */
    fun setData(item: OfferModel, group: OfferGroupModel?, similarOffers: List<Pair<OfferModel, Award?>> = emptyList(), award:Award?) {
        pictureImage.setImageUrl(item.picture(group),
                width = pictureWidth, height = rootHeight)

        // Three price cases: a sold offer shows only the sold label and no queue count; an offer
        // with neither a personal nor a promotion price shows one regular price; otherwise the
        // special price is shown with the regular price struck through under it.
        if (item.status == OfferStatus.SOLD) {
            priceText.visibility = View.VISIBLE
            personalPrice.visibility = View.GONE
            strikePriceView.visibility = View.GONE
            queueSize.visibility = View.GONE
            priceText.setText(R.string.chess_sold)
        } else if (!item.hasPersonalPrice && !item.hasPromotionPrice) {
            priceText.visibility = View.VISIBLE
            personalPrice.visibility = View.GONE
            strikePriceView.visibility = View.GONE
            priceText.buildText {
                // isNotFinalPrice selects the price_from pattern instead of the plain price
                // pattern for the same formatted amount.
                if (item.isNotFinalPrice) {
                    block(context.getString(R.string.price_from).format(item.price.toRubleMoneyString()))
                } else {
                    block(context.getString(R.string.price).format(item.price.toRubleMoneyString()))
                }
            }
        } else {
            priceText.visibility = View.GONE
            personalPrice.visibility = View.VISIBLE
            strikePriceView.visibility = View.VISIBLE

            strikePriceView.setText(item.price.toRubleMoneyString())
            // The strike-through flag is OR-ed into the existing paint flags, so repeated binds
            // leave it set once and keep the other flags intact.
            strikePriceView.paintFlags = strikePriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            personalPrice.buildText {
                val iconSize = context.dimen(R.dimen.offer_icon_size)
                // A personal price takes precedence when both exist, e.g. hasPersonalPrice true
                // and hasPromotionPrice true displays personalPrice.
                val promo = if (item.hasPersonalPrice) {
                    item.personalPrice
                } else {
                    item.promotionPrice
                }

                block(promo.toRoubleMoneyString())

                // The discount icon follows either the discount flag or any promotion price, even
                // when the personal price is the one displayed.
                if (item.isDiscount || item.hasPromotionPrice) {
                    space()
                    drawableBlock(
                        R.drawable.ic_discount_red_16dp,
                        width = iconSize,
                        height = iconSize,
                        context = context.applicationContext
                    )
                }
            }
        }

        // Houses show house and plot area; pantries and garages show area and floor, then their
        // number on a new line; every other type does the same but starts with a room count when
        // blockRooms produces one.
        when (item.realEstateType) {
            RealEstateType.HOUSE -> {
                descriptionText.buildText {
                    blockHouseArea(item)
                    space(3)
                    blockPlotArea(item)
                }
            }
            RealEstateType.PANTRY,
            RealEstateType.GARAGE -> {
                descriptionText.buildText {
                    blockArea(item)
                    space(3)
                    blockFloor(item)
                    lineFeed()
                    blockTypeNumber(item)
                }
            }

            else -> {
                descriptionText.buildText {
                    blockRooms(item)
                    blockArea(item)
                    space(3)
                    blockFloor(item)
                    lineFeed()
                    blockTypeNumber(item)
                }
            }
        }

        apartmentText.buildText {
            block(group?.name.orEmpty()) {
                applySizeSpan(descriptionTextSize)
                applyColorSpan(grayTextColor)
            }
        }

        // The count appears only for a positive queue size on an unsold offer; the text is cleared
        // so a hidden view holds no stale number.
        if (item.queueSize > 0 && item.status != OfferStatus.SOLD) {
            queueSize.visibility = View.VISIBLE
            queueSize.text = item.queueSize.toString()
        } else {
            queueSize.visibility = View.GONE
            queueSize.text = ""
        }

        // With no similar offers the strip is only hidden; its title, items and click handler keep
        // their previous values.
        if (similarOffers.isEmpty()) {
            showSimilarOffersView.isVisible = false
        } else {
            showSimilarOffersView.isVisible = true
            if (item.realEstateType === RealEstateType.NEW) {
                showSimilarOffersView.title = context.getString(R.string.show_similar_apartment)
            } else {
                showSimilarOffersView.title = context.getString(R.string.show_similar_real_estate)
            }
            // Each similar offer is paired with this row's group and its own award, so every item
            // in the strip receives the same group.
            showSimilarOffersView.items = similarOffers.map { Triple(it.first, group, it.second) }
            // The handler is replaced on each bind; it logs the statistics event before forwarding
            // and reads clickSimilarItems at tap time, so a listener set later through
            // setCliCkSimilar still receives the offer.
            showSimilarOffersView.setOnClickSimilar {
                logStatisticsCustomEvent("similar", "showSimilarApartment")
                clickSimilarItems(it)
            }
        }

        if(award == null) {
            awardItemView.isVisible = false
        } else {
            awardItemView.isVisible = true
            awardItemView.setAward(award.awardPercent)
        }
    }

    /**
     * Formats the house area with trailing zeros trimmed, then shrinks the last character of the
     * formatted pattern to 75% and raises it as superscript, so the pattern resource must end with
     * the character meant to be raised.
     */
    private fun SpannableStringBuilder.blockHouseArea(item: OfferModel) {
        val block = context.getString(R.string.card_home_area_pattern)
            .format(item.area.toTrimmedZerosString())
        block(block) {
            applySizeSpan(descriptionTextSize)
            applyColorSpan(blackTextColor)
            applyRelativeSizeSpan(0.75f, length - 1, length)
            applySuperscriptSpan(length - 1, length)
        }
    }

    /**
     * Same spans as blockHouseArea, but with the general area pattern; it too expects the
     * character to be raised at the very end of the pattern.
     */
    private fun SpannableStringBuilder.blockArea(item: OfferModel) {
        val block = context.getString(R.string.card_area_pattern)
            .format(item.area.toTrimmedZerosString())
        block(block) {
            applySizeSpan(descriptionTextSize)
            applyColorSpan(blackTextColor)
            applyRelativeSizeSpan(0.75f, length - 1, length)
            applySuperscriptSpan(length - 1, length)
        }
    }

    private fun SpannableStringBuilder.blockPlotArea(item: OfferModel) {
        // A whole plot area picks the plural form from its full value, e.g. "12" asks for
        // quantity 12; otherwise the last character is used, so "12.5" asks for quantity 5.
        val blockText = item.plotArea.toTrimmedZerosString().let {
            context.resources.getQuantityString(R.plurals.card_plot_area, it.toIntOrNull() ?: Character.getNumericValue(it.last()))
        }.format(item.plotArea.toTrimmedZerosString())

        // Rendered through htmlBlock rather than block, so markup inside the plural resource is
        // interpreted; no superscript span is applied here.
        htmlBlock(blockText) {
            applySizeSpan(descriptionTextSize)
            applyColorSpan(blackTextColor)
        }
    }

    private fun SpannableStringBuilder.blockFloor(item: OfferModel) {
        // The pattern receives the floor first and the floor count second.
        val text = context.getString(R.string.card_floor_pattern).format(item.floor, item.floorCount)
        block(text) {
            applySizeSpan(descriptionTextSize)
            applyColorSpan(blackTextColor)
        }
    }

    private fun SpannableStringBuilder.blockTypeNumber(item: OfferModel) {
        val text = when (item.realEstateType) {
            // Commercial offers convert the number with toInt and get an empty block when it is
            // missing; new, garage and pantry offers put an empty number into their pattern
            // instead; all other types get an empty block.
            RealEstateType.COMMERCIAL -> item.number?.toInt()?.let {
                context.getString(R.string.card_commerce_num).format(it)
            } ?: ""
            RealEstateType.NEW -> context.getString(R.string.card_apartment_num).format(item.number ?: "")
            RealEstateType.GARAGE -> context.getString(R.string.card_garage_num).format(item.number ?: "")
            RealEstateType.PANTRY -> context.getString(R.string.card_pantry_num).format(item.number ?: "")
            else -> ""
        }

        block(text) {
            applySizeSpan(descriptionTextSize)
            applyColorSpan(blackTextColor)
        }
    }

    private fun SpannableStringBuilder.blockRooms(item: OfferModel) {
        // Both a positive room count and a display value are required; otherwise nothing, not even
        // the trailing space, is added and the area starts the line.
        if (item.rooms > 0f && item.roomsDisplay != null) {
            block(context.getString(R.string.rooms_pattern)
                .format(item.roomsDisplay)) {
                applySizeSpan(descriptionTextSize)
                applyColorSpan(blackTextColor)
            }
            space(3)
        }
    }

    /**
     * Each call rebinds all handlers from scratch and closes the row without animation, so an open
     * delete panel never stays open across a mode change and repeating a call yields the same
     * state.
     */
    fun setCheckMode(isEnabled: Boolean){
        isCheckEditMode = isEnabled
        if (isCheckEditMode) {
            mainView.isLongClickable = false
            close(false)
            // Dragging is locked so the delete panel cannot be uncovered while selecting; removing
            // secondView's click below keeps delete from firing in this mode.
            setLockDrag(true)
            mainView.setOnClickListener {
                checkBox.toggle()
            }
            mainView.setOnLongClickListener(null)
            // The overlay is synced to the checkbox's current state on entry, since the change
            // listener only reports later changes.
            selectionOverlay.visibility = if (checkBox.isChecked) View.VISIBLE else View.GONE
            checkBox.visibility = View.VISIBLE
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                selectionOverlay.visibility = if (isChecked) View.VISIBLE else View.GONE
                checkChangeListener?.invoke(isChecked)
            }
            secondView.setOnClickListener(null)
        } else {
            mainView.isLongClickable = true
            close(false)
            setLockDrag(false)
            mainView.setOnClickListener {
                clickListener?.invoke()
            }
            mainView.setOnLongClickListener {
                longClickListener?.invoke()
                // Returning true consumes the long press, so no click is delivered after it.
                true
            }
            selectionOverlay.visibility = View.GONE
            checkBox.visibility = View.GONE
            // Removing the change listener keeps the checked state but stops changes from reaching
            // the overlay or checkChangeListener while the row is out of selection mode.
            checkBox.setOnCheckedChangeListener(null)
            secondView.setOnClickListener {
                deleteListener?.invoke()
            }
        }

    }

    /**
     * Receives each checked-state change made in selection mode, whether it comes from a tap or
     * from setFavoritesChecked.
     */
    fun setFavoritesChangeListener(listener: (Boolean) -> Unit) {
        checkChangeListener = listener
    }

    fun setCliCkSimilar(listener: (OfferModel) -> Unit) {
       clickSimilarItems = listener
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setLongClickListener(listener: () -> Unit) {
        longClickListener = listener
    }

    fun setDeleteListener(listener: () -> Unit) {
        deleteListener = listener
    }

    fun isFavoritesChecked(): Boolean {
        return checkBox.isChecked
    }

    /**
     * In selection mode a change here updates the overlay and notifies checkChangeListener;
     * outside it only the stored state changes, and a later setCheckMode(true) shows the overlay
     * to match.
     */
    fun setFavoritesChecked(isChecked: Boolean) {
        this.checkBox.isChecked = isChecked
    }
}
