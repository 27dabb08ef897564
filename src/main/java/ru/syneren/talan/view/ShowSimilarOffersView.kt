/*
 * A collapsible vertical list of similar offers: a clickable title header followed by one row per
 * offer, with a one-pixel-high divider between rows. Assigning items builds the header and rows
 * once inside an inner LinearLayout and records them in listT, header first. Toggling isDisclose
 * walks listT, rotating the header arrow and showing or hiding every row and divider, which the
 * LayoutTransition animates. Clicking a row passes its OfferModel to the callback set through
 * setOnClickSimilar.
 */
package ru.syneren.talan.view

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.dip
import ru.syneren.anko.linearLayout
import ru.syneren.anko.textColorResource
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.agency.Award
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.presentation.common.extensions.applyColorSpan
import ru.syneren.talan.presentation.common.extensions.applyRelativeSizeSpan
import ru.syneren.talan.presentation.common.extensions.applySuperscriptSpan
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.space
import ru.syneren.talan.presentation.common.extensions.toRubleMoneyString
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.view.buyer_new_offer.AwardItemView

class ShowSimilarOffersView(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object {
        // Duration in milliseconds, shared by the layout transition and the arrow rotation.
        private const val animationDuration = 100L
    }

    /**
     * Set after the first items assignment, so createViewItems builds the views only once.
     */
    private var isCreated = false

    var title: String = context.getString(R.string.show_similar_apartment)
        set(value) {
            // An empty value is ignored and the previous text stays; title is read only while
            // views are built, so later changes do not reach the header.
            if (value.isNotNullOrEmpty()) field = value
        }

    /**
     * True keeps rows and dividers hidden with the arrow at 0°, while false shows them with the
     * arrow at -180°.
     */
    var isDisclose = true
        set(value) {
            field = value
            updateViews()
            // The event is logged on every switch to false, meaning each time the list is opened.
            if (!field) {
                logStatisticsCustomEvent("similar", "clickOnSimilarApartment")
            }
        }

    /**
     * Holds the header at index 0, then for each offer an optional divider followed by its row, in
     * screen order.
     */
    private val listT = ArrayList<View>()
    var items: List<Triple<OfferModel, OfferGroupModel?, Award?>> = emptyList()
        set(value) {
            field = value
            // Only the first assignment builds views, because createViewItems returns once
            // isCreated is true; later lists are stored but never displayed.
            createViewItems()
            isCreated = true
        }

    /**
     * A no-op by default, so row clicks before setOnClickSimilar do nothing.
     */
    private var onClick: ((item: OfferModel) -> Unit) = {}

    fun setOnClickSimilar(onClick: (item: OfferModel) -> Unit) {
        this.onClick = onClick
    }

    init {
        orientation = VERTICAL
    }

    private fun createViewItems() {
        if (isCreated) return
        removeAllViews()
        listT.clear()

        // Overrides whatever layout params the parent assigned, forcing full width and wrapped
        // height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        val layoutInflater = LayoutInflater.from(context)
        linearLayout {
            id = R.id.linear_layout
            orientation = VERTICAL

            val layoutTransition = LayoutTransition()
            layoutTransition.setDuration(animationDuration)
            // The transition animates the visibility changes that updateViews makes to the rows.
            this@linearLayout.layoutTransition = layoutTransition

            layoutInflater.inflate(R.layout.similar_item_title_view, this, false).apply {
                setOnClickListener {
                    this@ShowSimilarOffersView.isDisclose = !this@ShowSimilarOffersView.isDisclose
                }
                if (title.isNotNullOrEmpty()) {
                    findViewById<TextView>(R.id.title).text = title
                }

                val image: ImageView = findViewById(R.id.image)
                // With no items, the arrow is hidden, but clicking the header still flips
                // isDisclose.
                if (items.isNotEmpty()) image.setImageResource(R.drawable.ic_arrow_down_green) else image.visible = false

                listT.add(this)
                this@linearLayout.addView(this)
            }

            if (items.isNotEmpty()) {
                for ((index, triple) in items.withIndex()) {
                    layoutInflater.inflate(R.layout.similar_item_view, this, false).apply {
                        val price: TextView = findViewById(R.id.price)
                        val strikePrice: TextView = findViewById(R.id.strikePrice)
                        val description: TextView = findViewById(R.id.description)
                        val residentialName: TextView = findViewById(R.id.residentialName)
                        val awardView: AwardItemView = findViewById(R.id.awardView)

                        setOnClickListener {
                            onClick.invoke(triple.first)
                        }

                        val item = triple.first

                        // A promotion shows the discounted price in the discount colour above the
                        // regular price, which is struck through.
                        if (item.hasPromotionPrice) {
                            price.textColorResource = R.color.discount_personal_price
                            price.text = item.promotionPrice.toRubleMoneyString()
                            strikePrice.text = item.price.toRubleMoneyString()
                            strikePrice.paintFlags = strikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            strikePrice.visible = true
                        } else {
                            price.text = item.price.toRubleMoneyString()
                            strikePrice.visible = false
                        }

                        description.buildText {
                            if (item.roomsDisplay != null) {
                                block(item.roomsDisplay)
                                space(3)
                            }
                            block(String.format(context.getString(R.string.card_area_pattern), item.area.toTrimmedZerosString())) {
                                // Shrinks the last character of the area text to 75% and raises
                                // it, e.g. the trailing 2 of a square-metre unit.
                                applyRelativeSizeSpan(0.75f, length - 1, length) // M2
                                applySuperscriptSpan(length - 1, length) // M2
                            }
                            space(3)
                            block(String.format(context.getString(R.string.card_floor_pattern), item.floor, item.floorCount)) {
                                applyColorSpan(ContextCompat.getColor(context, R.color.text_black))
                            }
                        }

                        residentialName.buildText {
                            // An offer without a group gets an empty complex name.
                            block(triple.second?.name ?: "")
                        }

                        val hasAward = triple.third != null
                        // INVISIBLE keeps the badge's space, so rows with and without awards stay
                        // aligned.
                        if (!hasAward) awardView.visibility = View.INVISIBLE else awardView.visible = hasAward

                        triple.third?.let {
                            awardView.setAwardWithoutTitle(it.awardPercent)
                        }

                        // Rows start hidden and appear only when updateViews runs with isDisclose
                        // false.
                        visible = false
                        // index runs from 0 to size - 1, so every row except the first gets a
                        // divider above it; the divider is also added to listT, so it is toggled
                        // along with the rows.
                        if (index != 0 && index != items.size) {
                            val divider = View(this@linearLayout.context).apply {
                                id = View.generateViewId()
                                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, context.dip(1))
                                setPadding(context.dip(16), 0, context.dip(16), 0)
                                setBackgroundResource(R.color.munsell)
                            }
                            this@linearLayout.addView(divider)
                            listT.add(divider)
                        }

                        listT.add(this)
                        this@linearLayout.addView(this)
                    }
                }
            }
        }

        // Ends collapsed; setting true runs updateViews without logging the event.
        isDisclose = true
    }

    private fun updateViews() {
        val linearLayout = findViewById<LinearLayout>(R.id.linear_layout)
        listT.forEachIndexed { index, view ->
            val imageView = view.findViewById<ImageView>(R.id.image)
            // Only the header carries the arrow image, so it is rotated instead of hidden.
            if (imageView != null) {
                imageView.animate()
                        .rotation((if (isDisclose) 0f else -180f))
                        .setDuration(animationDuration)
                        .start()
            } else {
                // Rows and dividers are visible only while isDisclose is false.
                if (index > 0) view.visible = !isDisclose else view.visible = isDisclose
            }
        }
    }
}
