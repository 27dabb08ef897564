/*
 * Builds an offer card for a RecyclerView row in code and fills it from an offer model on each
 * bind. The init block creates the whole view tree once and ties views together through
 * constraints that refer to resource ids, so a sibling can be anchored to a view created after it.
 * setData then fills the image, tag, price block, description, group name, queue count, favorite
 * button and award badge. Each of these elements gets its visibility or text set on both sides of
 * its branch, so a recycled row doesn't show a former offer's values. Favorite taps go out through
 * onFavoritesClickListener, and the checked mark changes only when favoriteChecked is called.
 */
package ru.syneren.talan.presentation.screen.search_result

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import ru.syneren.anko.appcompat_v7.tintedCheckedTextView
import ru.syneren.anko.appcompat_v7.tintedTextView
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.constraint_layout.constraintLayout
import ru.syneren.anko.constraint_layout.matchConstraint
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.padding
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.agency.Award
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.drawableBlock
import ru.syneren.talan.presentation.common.extensions.htmlBlock
import ru.syneren.talan.presentation.common.extensions.lineFeed
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.setStyle
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.toRubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.drawable.FavoriteCardButtonDrawable
import ru.syneren.talan.view.buyer_new_offer.AwardItemView
import ru.syneren.talan.view.card.BuyerNewOfferTagView

class OfferItemView(context: Context) : _ConstraintLayout(context) {

    private val priceTextSize = dimen(R.dimen.text_large)
    internal val descriptionTextSize = dimen(R.dimen.text_normal)
    internal val blackTextColor = ContextCompat.getColor(context, R.color.text_black)
    internal val grayTextColor = ContextCompat.getColor(context, R.color.text_grey)

    /**
     * Used both as the picture's layout size and as the size passed to the image request in
     * setData, so the loaded image matches its slot.
     */
    private val rootHeight = dimen(R.dimen.offer_item_height)
    private val pictureWidth = dimen(R.dimen.offer_item_picture_width)

    /**
     * Receives the requested new favorite state, the opposite of the current check. The default
     * does nothing, so taps are dropped until the owner assigns a handler.
     */
    var onFavoritesClickListener: (Boolean) -> Unit = {}

    /**
     * These lateinit views are assigned in init before any other code can use them.
     */
    private lateinit var picture: SimpleDraweeView
    private lateinit var tagView: BuyerNewOfferTagView

    private lateinit var priceText: TextView
    private lateinit var personalPrice: TextView
    private lateinit var strikePriceView: TextView

    /**
     * Declared val without an initializer; Kotlin accepts this because init assigns each of them
     * exactly once.
     */
    private val descriptionText: TextView
    private val apartmentText: TextView

    private val awardItemView : AwardItemView

    /**
     * Public so code outside the row can reach the favorite button and queue label directly.
     */
    lateinit var favoriteCheck: CheckedTextView
    lateinit var queueSize: TextView

    init {
        // Shared left gap between the picture and every text column, and also the padding of the
        // favorite button.
        val margin = dip(14)
        backgroundResource = R.color.background
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the list width and takes
        // its height from its content.
        layoutParams = RecyclerView.LayoutParams(-1, -2)
        // The picture has a fixed size and no constraints, so ConstraintLayout places it at the
        // top-left corner.
        picture = customView<SimpleDraweeView> {
            id = R.id.search_result_item_picture
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
            backgroundColorResource = R.color.white
            applyPlaceholder()
        }.lparams(pictureWidth, rootHeight)

        // Constrained to both sides of the picture, which centers the tag horizontally along its
        // lower edge.
        tagView = customView<BuyerNewOfferTagView> {
            id = ConstraintLayout.generateViewId()
            visible = false
        }.lparams {
            leftToLeft = R.id.search_result_item_picture
            rightToRight = R.id.search_result_item_picture
            bottomToBottom = R.id.search_result_item_picture
            bottomMargin = dip(3)
        }

        // The price views are nested in their own layout. Its generated id lets descriptionText
        // sit below the block, whichever price variant is showing.
        val priceLayout = constraintLayout {
            id = View.generateViewId()

            // priceText and personalPrice share the same top-start anchor. setData shows exactly
            // one of them.
            priceText = textView {
                setStyle(R.style.truePriceToApartmentsSearchResult)
            }.lparams {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }

            personalPrice = textView {
                id = R.id.itemPriceViewPersonalPrice
                setStyle(R.style.discountPriceToApartmentsSearchResult)
            }.lparams {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }

            // Anchored under personalPrice by id, so the struck-out old price appears beneath the
            // reduced one.
            strikePriceView = textView {
                setStyle(R.style.strikePriceToApartmentsSearchResult)
            }.lparams {
                topToBottom = R.id.itemPriceViewPersonalPrice; startToStart = ConstraintLayout.LayoutParams.PARENT_ID; topMargin = dip(4)
            }

        }.lparams(matchConstraint, wrapContent) {
            leftToRight = R.id.search_result_item_picture
            leftMargin = margin
            // Refers to the favorite button, which is created later. The id is resolved at layout
            // time, so creation order doesn't matter.
            rightToLeft = R.id.search_result_item_favorite
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = dip(12)
            bottomMargin = dip(9)
        }

        descriptionText = textView {
            id = R.id.search_result_item_description
            applyRegularFontFamily()
        }.lparams(matchConstraint, wrapContent) {
            leftToRight = R.id.search_result_item_picture
            leftMargin = margin
            topToBottom = priceLayout.id
            topMargin = dip(7)
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        }

        // Bounded on the right by the queue label, so a long group name can't run under the
        // reservation count.
        apartmentText = textView {
            id = R.id.search_result_item_group
            applyRegularFontFamily()
        }.lparams(matchConstraint, wrapContent) {
            leftToRight = R.id.search_result_item_picture
            leftMargin = margin
            topToBottom = R.id.search_result_item_description
            topMargin = dip(6)
            rightToLeft = R.id.search_result_queue_size
        }

        // The only view tied to the parent's bottom. Since the row wraps its content, this chain
        // from the price block down to the award sets the row's height.
        awardItemView = customView<AwardItemView> {
            id = R.id.search_result_item_award
            visible = false
        }.lparams(matchConstraint, wrapContent) {
            leftToRight = R.id.search_result_item_picture
            leftMargin = margin
            topToBottom = R.id.search_result_item_group
            topMargin = dip(6)
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            bottomMargin = dip(10)
            rightToLeft = R.id.search_result_queue_size
        }

        // A 47dp square at the top-right. FavoriteCardButtonDrawable draws the checked and
        // unchecked looks as its check mark.
        favoriteCheck = tintedCheckedTextView {
            id = R.id.search_result_item_favorite
            checkMarkDrawable = FavoriteCardButtonDrawable(context)
            padding = margin
            gravity = Gravity.CENTER
            // Reports the toggled value without changing isChecked. The owner confirms the change
            // through favoriteChecked.
            onClick { onFavoritesClickListener(!isChecked) }
        }.lparams(dip(47), dip(47)) {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        }

        // Sits at the bottom-right with the reservation icon at its end. The green color and 13sp
        // size are fixed here rather than set through a style.
        queueSize = tintedTextView {
            id = R.id.search_result_queue_size
            textColorResource = R.color.text_green
            textSize = 13f
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_reservation, 0)
        }.lparams {
            marginEnd = dip(16)
            bottomMargin = dip(11)
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = dip(16)
        }
    }

    fun favoriteChecked(isChecked: Boolean) {
        favoriteCheck.isChecked = isChecked
    }

    /**
     * group and award may be null. A null group clears the group line, and a null award hides the
     * badge.
     */
    fun setData(item: OfferModel, group: OfferGroupModel?, award: Award?) {
        picture.setImageUrl(item.picture(group), pictureWidth, rootHeight)
        // Only the first tag is shown. With no tags the tag view is hidden and keeps its earlier
        // data unseen.
        tagView.visible = item.tags.isNotEmpty()
        item.tags.firstOrNull()?.let {
            tagView.setData(it)
        }

        // With a personal or promotion price, the regular price is shown struck through under the
        // reduced one. Otherwise a single price line is shown.
        if (item.hasPersonalPrice || item.hasPromotionPrice) {
            priceText.visibility = View.GONE
            personalPrice.visibility = View.VISIBLE
            strikePriceView.visibility = View.VISIBLE
            strikePriceView.text = item.price.toRubleMoneyString()
            strikePriceView.paintFlags = strikePriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            personalPrice.buildText {
                val iconSize = dimen(R.dimen.offer_icon_size_14)
                // When both prices exist, the personal price wins. For example, a personal price
                // of 5,000,000 and a promotion price of 5,200,000 show 5,000,000.
                if (item.hasPersonalPrice) {
                    block(item.personalPrice.toRubleMoneyString())
                } else {
                    block(item.promotionPrice.toRubleMoneyString())
                }

                // The red discount icon follows any promotion price. After a personal price it
                // appears only when isDiscount is set.
                if (item.isDiscount || item.hasPromotionPrice) {
                    space()
                    drawableBlock(R.drawable.ic_discount_red_13dp, context.applicationContext, width = iconSize, height = iconSize)
                }
            }
        } else {
            priceText.visibility = View.VISIBLE
            personalPrice.visibility = View.GONE
            strikePriceView.visibility = View.GONE

            priceText.buildText {
                // NOPRICE and PRESALE offers show the on-sale-soon text and no amount. Other
                // statuses show the price with either the "from" pattern or the plain pattern.
                when (item.status) {
                    OfferStatus.NOPRICE, OfferStatus.PRESALE -> block(context.getString(R.string.on_sale_soon))
                    else -> {
                        if (item.isNotFinalPrice) {
                            block(context.getString(R.string.price_from).format(item.price.toRubleMoneyString()))
                        } else {
                            block(context.getString(R.string.price).format(item.price.toRubleMoneyString()))
                        }
                    }
                }
            }
        }

        descriptionText.buildText {
            // House offers list built area and plot area. Other offers list rooms, area, floor
            // and, on a new line, the number.
            if (item.isHouseType) {
                block(context.getString(R.string.card_area_pattern).format(item.area.toTrimmedZerosString())) {
                    applySizeSpan(descriptionTextSize)
                    applyColorSpan(blackTextColor)
                    // The last character of the formatted area text is shrunk to 0.75 of its size
                    // and raised as superscript. The spans cover the range from length - 1 to
                    // length.
                    applyRelativeSizeSpan(0.75f, length - 1, length)
                    applySuperscriptSpan(length - 1, length)
                }
                space(3)
                // the plural form is picked by a whole plot area, else by its last digit
                htmlBlock(item.plotArea.toTrimmedZerosString().let {
                    // For example, "12.5" fails toIntOrNull, so the digit 5 picks the plural form.
                    // "12" is used whole as 12.
                    context.resources.getQuantityString(R.plurals.card_plot_area, it.toIntOrNull() ?: Character.getNumericValue(it.last())).format(it)
                }) {
                    applySizeSpan(descriptionTextSize)
                    applyColorSpan(blackTextColor)
                }
            } else {
                // The room count is left out when rooms is 0 or less or no display text exists.
                // The space that follows it is then skipped too.
                if (item.rooms > 0 && item.roomsDisplay != null) {
                    block(context.getString(R.string.rooms_pattern).format(item.roomsDisplay)) {
                        applySizeSpan(descriptionTextSize)
                        applyColorSpan(blackTextColor)
                    }
                    space(3)
                }
                block(context.getString(R.string.card_area_pattern).format(item.area.toTrimmedZerosString())) {
                    applySizeSpan(descriptionTextSize)
                    applyColorSpan(blackTextColor)
                    applyRelativeSizeSpan(0.75f, length - 1, length)
                    applySuperscriptSpan(length - 1, length)
                }
                space(3)
                // Spaces become non-breaking spaces so the floor phrase is never split across
                // lines.
                block(context.getString(R.string.card_floor_pattern).format(item.floor, item.floorCount).replace(" ", "\u00A0")) {
                    applySizeSpan(descriptionTextSize)
                    applyColorSpan(blackTextColor)
                }
                lineFeed()
                // A null number adds nothing after the line feed. Only NEW and COMMERCIAL offers
                // print the number, each with its own pattern, and the other types leave the line
                // empty.
                item.number?.let {
                    when (item.realEstateType) {
                        RealEstateType.NEW -> {
                            block(context.getString(R.string.card_apartment_number_pattern).format(it)) {
                                applySizeSpan(descriptionTextSize)
                                applyColorSpan(blackTextColor)
                            }
                        }
                        RealEstateType.SECOND -> {
                        }
                        RealEstateType.COMMERCIAL -> {
                            block(context.getString(R.string.card_number_pattern).format(it)) {
                                applySizeSpan(descriptionTextSize)
                                applyColorSpan(blackTextColor)
                            }
                        }
                        RealEstateType.HOUSE -> {
                        }
                        RealEstateType.PANTRY -> {
                        }
                        RealEstateType.GARAGE -> {
                        }
                    }
                }
            }
        }

        if (group != null) {
            apartmentText.buildText {
                block(group.name) {
                    applySizeSpan(descriptionTextSize)
                    applyColorSpan(grayTextColor)
                }
            }
        } else {
            // Cleared explicitly so a recycled row doesn't keep the previous group's name.
            apartmentText.text = ""
        }

        if (item.queueSize > 0) {
            queueSize.visibility = View.VISIBLE
            queueSize.text = item.queueSize.toString()
        } else {
            queueSize.visibility = View.GONE
            queueSize.text = ""
        }

        // Favorites are hidden for offers with a personal price and for NOPRICE and PRESALE
        // offers.
        favoriteCheck.visible = !item.hasPersonalPrice && item.status != OfferStatus.PRESALE && item.status != OfferStatus.NOPRICE

        if (award == null) awardItemView.visible = false
        else {
            awardItemView.visible = true
            // Only the award's percentage is passed on to the badge.
            awardItemView.setAward(award.awardPercent)
        }
    }
}
