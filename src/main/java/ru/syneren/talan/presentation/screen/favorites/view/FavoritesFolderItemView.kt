/*
 * Builds a list item made of a square card holding a collage of up to four images, followed by a
 * one-line title and an optional price line. The init block creates the view tree once and fills
 * the lateinit fields. setImages then shows and sizes the four corner image views by the number of
 * non-empty URLs, deferring the sizing until the card has been measured. setCheckMode decides what
 * taps do: in check mode a tap toggles the checkbox and a green overlay follows its state,
 * otherwise taps go to the stored click and long-click callbacks. The callbacks are read from
 * fields when the event fires, so they can be set before or after setCheckMode, but no tap
 * handling exists until setCheckMode has been called at least once.
 */
package ru.syneren.talan.presentation.screen.favorites.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko.cardview_v7.cardView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dip
import ru.syneren.anko.lines
import ru.syneren.anko.padding
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColor
import ru.syneren.anko.textView
import ru.syneren.anko.view
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.block
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.toRoubleMoneyString
import ru.syneren.talan.presentation.drawable.RoundRectBackgroundDrawable

class FavoritesFolderItemView(context: Context) : LinearLayout(context) {

    /**
     * Assigned only in the init block, like the other lateinit views, so they are ready before any
     * setter runs.
     */
    private lateinit var cardView: CardView
    private lateinit var imageViewTL: SimpleDraweeView
    private lateinit var imageViewTR: SimpleDraweeView
    private lateinit var imageViewBL: SimpleDraweeView
    private lateinit var imageViewBR: SimpleDraweeView
    private lateinit var titleText: TextView
    private lateinit var priceText: TextView
    private lateinit var checkBox: AppCompatCheckBox
    /**
     * Forwarded only while check mode is on, because only then is a checked-change listener
     * attached to the checkbox.
     */
    private var checkChangeListener: ((Boolean) -> Unit)? = null
    private var clickListener: (() -> Unit)? = null
    private var longClickListener: (() -> Unit)? = null
    private var isCheckEditMode: Boolean = false
    private lateinit var overlayView: View

    // Runs the block once, as soon as the view has been measured with a non-zero size
    private inline fun <T : View> T.afterMeasured(crossinline block: T.() -> Unit) {
        // Global layout callbacks can fire many times, so the listener removes itself before
        // running the block to make sure the block runs at most once per registration.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A pass that still reports zero width or height is skipped, and the listener
                // waits for a later layout.
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    block()
                }
            }
        })
    }

    fun setTitle(title: String, favoritesCount: Int = 0) {
        // A count of zero or less shows the bare title, for example setTitle("Shoes") or
        // setTitle("Shoes", 0). setTitle("Shoes", 3) fills the string resource with the title
        // first and the count second.
        if (favoritesCount > 0) {
            titleText.text =
                    context.getString(R.string.favorites_folder_name).format(title, favoritesCount)
        } else {
            titleText.text = title
        }
    }

    fun setPrice(price: Int?) {
        // Null hides the price line entirely, with GONE so it takes no space. Any number,
        // including 0, shows the line.
        if (price == null) {
            priceText.visibility = View.GONE
        } else {
            priceText.visibility = View.VISIBLE
            priceText.buildText {
                // The amount is converted to a money string before being placed into the pattern,
                // so the pattern receives text, not an Int.
                block(context.getString(R.string.favorites_price_pattern).format(price.toRoubleMoneyString()))
            }
        }
    }

    fun setImages(urlList: List<String>) {
        // Empty strings are dropped before counting, so ["a", "", "b"] is treated as two images.
        // Visibility changes right away, but sizes and URLs are applied only after the card is
        // measured.
        urlList.filter { it.isNotEmpty() }.let { filteredUrlList ->
            when (filteredUrlList.size) {
                // With no usable URL, the top-left view covers the whole card and is given a null
                // URL.
                0 -> {
                    imageViewTL.visibility = View.VISIBLE
                    imageViewTR.visibility = View.GONE
                    imageViewBL.visibility = View.GONE
                    imageViewBR.visibility = View.GONE
                    // Each call registers a new one-shot layout listener. post defers the
                    // layout-param changes until after the layout pass in which the listener
                    // fired, and cardView.width and height are read at the moment the posted block
                    // runs.
                    cardView.afterMeasured {
                        cardView.post {
                            imageViewTL.layoutParams = imageViewTL.layoutParams.apply {
                                width = cardView.width
                                height = cardView.height
                            }
                            imageViewTL.setImageUrl(null)
                        }
                    }
                }
                1 -> {
                    imageViewTL.visibility = View.VISIBLE
                    imageViewTR.visibility = View.GONE
                    imageViewBL.visibility = View.GONE
                    imageViewBR.visibility = View.GONE
                    cardView.afterMeasured {
                        cardView.post {
                            imageViewTL.layoutParams = imageViewTL.layoutParams.apply {
                                width = cardView.width
                                height = cardView.height
                            }
                            imageViewTL.setImageUrl(filteredUrlList[0])
                        }
                    }
                }
                // Two images sit side by side, each half the card width and full height. Integer
                // division means a card 301 px wide gives each image 150 px.
                2 -> {
                    imageViewTL.visibility = View.VISIBLE
                    imageViewTR.visibility = View.VISIBLE
                    imageViewBL.visibility = View.GONE
                    imageViewBR.visibility = View.GONE
                    cardView.afterMeasured {
                        cardView.post {
                            imageViewTL.layoutParams = imageViewTL.layoutParams.apply {
                                width = cardView.width / 2
                                height = cardView.height
                            }
                            imageViewTR.layoutParams = imageViewTR.layoutParams.apply {
                                width = cardView.width / 2
                                height = cardView.height
                            }
                            imageViewTL.setImageUrl(filteredUrlList[0])
                            imageViewTR.setImageUrl(filteredUrlList[1])
                        }
                    }
                }
                // Left column: top-left and bottom-left are quarter-sized and pinned by gravity to
                // the top and bottom. Right column: top-right takes the full height, so on a 300 ×
                // 300 card the left views are 150 × 150 and the right one is 150 × 300.
                3 -> {
                    imageViewTL.visibility = View.VISIBLE
                    imageViewTR.visibility = View.VISIBLE
                    imageViewBL.visibility = View.VISIBLE
                    imageViewBR.visibility = View.GONE
                    cardView.afterMeasured {
                        cardView.post {
                            imageViewTL.layoutParams = imageViewTL.layoutParams.apply {
                                width = cardView.width / 2
                                height = cardView.height / 2
                            }
                            imageViewTR.layoutParams = imageViewTR.layoutParams.apply {
                                width = cardView.width / 2
                                height = cardView.height
                            }
                            imageViewBL.layoutParams = imageViewBL.layoutParams.apply {
                                width = cardView.width / 2
                                height = cardView.height / 2
                            }
                            imageViewTL.setImageUrl(filteredUrlList[0])
                            imageViewTR.setImageUrl(filteredUrlList[1])
                            imageViewBL.setImageUrl(filteredUrlList[2])
                        }
                    }
                }
                else -> {
                    imageViewTL.visibility = View.VISIBLE
                    imageViewTR.visibility = View.VISIBLE
                    imageViewBL.visibility = View.VISIBLE
                    imageViewBR.visibility = View.VISIBLE
                    cardView.afterMeasured {
                        cardView.post {
                            imageViewTL.layoutParams = imageViewTL.layoutParams.apply {
                                width = cardView.width / 2
                                height = cardView.height / 2
                            }
                            imageViewTR.layoutParams = imageViewTR.layoutParams.apply {
                                width = cardView.width / 2
                                height = cardView.height / 2
                            }
                            imageViewBL.layoutParams = imageViewBL.layoutParams.apply {
                                width = cardView.width / 2
                                height = cardView.height / 2
                            }
                            imageViewBR.layoutParams = imageViewBR.layoutParams.apply {
                                width = cardView.width / 2
                                height = cardView.height / 2
                            }
                            imageViewTL.setImageUrl(filteredUrlList[0])
                            imageViewTR.setImageUrl(filteredUrlList[1])
                            imageViewBL.setImageUrl(filteredUrlList[2])
                            imageViewBR.setImageUrl(filteredUrlList[3])
                        }
                    }
                }
            }
        }
    }

    fun setCheckMode(isEnabled: Boolean) {
        isCheckEditMode = isEnabled
        // In check mode, a tap on the item toggles the checkbox instead of calling the click
        // callback, and the long-click listener is removed.
        if (isEnabled) {
            isLongClickable = false
            setOnClickListener {
                checkBox.toggle()
            }
            setOnLongClickListener(null)
            checkBox.visibility = View.VISIBLE
            // The overlay is synced to the current checked state here, because the checked-change
            // listener below reacts only to later changes.
            overlayView.visibility = if (checkBox.isChecked) View.VISIBLE else View.GONE
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                overlayView.visibility = if (isChecked) View.VISIBLE else View.GONE
                checkChangeListener?.invoke(isChecked)
            }
        } else {
            // Outside check mode, the long-click handler returns true, which consumes the event so
            // a long press does not also count as a click.
            isLongClickable = true
            setOnClickListener {
                clickListener?.invoke()
            }
            setOnLongClickListener {
                longClickListener?.invoke()
                true
            }
            overlayView.visibility = View.GONE
            checkBox.visibility = View.GONE
            // The checked state itself is kept. Clearing the listener means setFavoritesChecked no
            // longer notifies checkChangeListener or touches the overlay until check mode is
            // turned on again.
            checkBox.setOnCheckedChangeListener(null)
        }
    }

    fun setFavoritesChangeListener(listener: (Boolean) -> Unit) {
        this.checkChangeListener = listener
    }

    fun setClickListener(listener: () -> Unit) {
        this.clickListener = listener
    }

    fun setLongClickListener(listener: () -> Unit) {
        this.longClickListener = listener
    }

    fun setFavoritesChecked(isChecked: Boolean) {
        // In check mode, a change here fires the checkbox listener, which updates the overlay and
        // calls checkChangeListener. Setting the same value again fires nothing. Outside check
        // mode, the value is only stored and is shown when setCheckMode(true) reads it.
        checkBox.isChecked = isChecked
    }

    init {

        orientation = VERTICAL
        // The item is clickable from the start, but what a tap does is set only by setCheckMode.
        background = ContextCompat.getDrawable(context, R.drawable.bg_list_item_gray)
        isClickable = true
        padding = dip(8)
        // The card fills the item width. Its height starts as WRAP_CONTENT and is replaced by its
        // own width after the first measure, which keeps the collage square.
        cardView = cardView {
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            cardElevation = 0f
            this.afterMeasured {
                layoutParams = layoutParams.apply {
                    this.height = this@cardView.width
                }
            }
            // The four image views are children of the card's frame layout. Each is pinned to one
            // corner by gravity and starts at WRAP_CONTENT until setImages gives it an explicit
            // size.
            imageViewTL = customView<SimpleDraweeView> {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.TOP or Gravity.START
                }
                // The hierarchy is assigned before applyPlaceholder, because assigning a new
                // hierarchy replaces the previous one and anything set on it.
                hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setBackground(
                                ColorDrawable(ContextCompat.getColor(context, R.color.white_smoke))
                        )
                        .build()
                applyPlaceholder()
            }
            imageViewTR = customView<SimpleDraweeView> {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.TOP or Gravity.END
                }
                hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setBackground(
                                ColorDrawable(ContextCompat.getColor(context, R.color.white_smoke))
                        )
                        .build()
                applyPlaceholder()
            }
            imageViewBL = customView<SimpleDraweeView> {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.BOTTOM or Gravity.START
                }
                hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setBackground(
                                ColorDrawable(ContextCompat.getColor(context, R.color.white_smoke))
                        )
                        .build()
                applyPlaceholder()
            }
            imageViewBR = customView<SimpleDraweeView> {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.BOTTOM or Gravity.END
                }
                hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setBackground(
                                ColorDrawable(ContextCompat.getColor(context, R.color.white_smoke))
                        )
                        .build()
                applyPlaceholder()
            }
            // Added after the images, so the frame layout draws it on top of them. Its alpha of 30
            // out of 255 gives a light green tint of about 12% over selected items.
            overlayView = view {
                layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                background = ColorDrawable(ContextCompat.getColor(context, R.color.shamrock_green))
                        .apply {
                            alpha = 30
                        }
                visibility = View.GONE
            }
            // Added last, so it draws above both the images and the overlay. It sits in the
            // top-right corner, 10 dp in from each edge, on a white rounded background.
            checkBox = customView<AppCompatCheckBox> {
                layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.TOP or Gravity.END
                    topMargin = dip(10)
                    rightMargin = dip(10)
                }
                background = RoundRectBackgroundDrawable(
                        Color.WHITE,
                        dip(2).toFloat(),
                        dip(7)
                )
                visibility = View.GONE
            }
        }
        // Kept to one line and cut off with an ellipsis at the end, so long names cannot change
        // the item height.
        titleText = textView {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dip(7)
            }
            textColor = ContextCompat.getColor(context, R.color.text_black)
            textSize = 14f
            singleLine = true
            lines = 1
            ellipsize = TextUtils.TruncateAt.END
            applyRegularFontFamily()
        }
        // Same one-line rules as the title, but in grey with the medium font. setPrice decides
        // whether it is shown.
        priceText = textView {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dip(7)
            }
            textColor = ContextCompat.getColor(context, R.color.text_grey)
            textSize = 14f
            singleLine = true
            lines = 1
            ellipsize = TextUtils.TruncateAt.END
            applyMediumFontFamily()
        }
    }
}
