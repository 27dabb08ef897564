/*
 * Builds a favorites-folder tile in code: a 140dp square card holding four corner image views, a
 * translucent green overlay and a checkbox, with a one-line title under it. setImages decides how
 * many corner views show and sizes each from the card's own layout width and height, so one, two,
 * three or four images fill the square between them. setCheckMode switches what a tap on the whole
 * tile does: in check mode it toggles the checkbox, which drives the overlay and the favorites
 * listener; otherwise it calls the click listener. Both listeners are read only when they fire, so
 * they can be set before or after setCheckMode, but no tap does anything until setCheckMode has
 * been called at least once.
 */
package ru.syneren.talan.presentation.screen.offer_card.base.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView

import ru.syneren.anko.cardview_v7.cardView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dip
import ru.syneren.anko.lines
import ru.syneren.anko.singleLine
import ru.syneren.anko.textColor
import ru.syneren.anko.textView
import ru.syneren.anko.view
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyPlaceholder
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.drawable.RoundRectBackgroundDrawable

class FavoritesFolderItemView(context: Context) : LinearLayout(context) {
    /**
     * Holds the flag last passed to setCheckMode; the branch there reads it right after it is
     * stored.
     */
    private var isCheckEditMode = false
    /**
     * Called with the new checked state, but only while check mode is on, because only then does
     * the checkbox have a change listener attached.
     */
    private var checkChangeListener: ((Boolean) -> Unit)? = null
    /**
     * Called on a tap on the tile, but only while check mode is off.
     */
    private var clickListener: (() -> Unit)? = null

    /**
     * Covers the whole card and is shown only while check mode is on and the checkbox is checked.
     */
    private lateinit var overlayView: View
    /**
     * The four image views are named after the card corner their gravity pins them to; this one
     * also serves as the full-card image when there are fewer than two URLs.
     */
    private lateinit var imageViewTL: SimpleDraweeView
    private lateinit var imageViewTR: SimpleDraweeView
    private lateinit var imageViewBL: SimpleDraweeView
    private lateinit var imageViewBR: SimpleDraweeView

    private lateinit var checkBox: AppCompatCheckBox
    private lateinit var cardView: CardView
    private lateinit var titleText: TextView

    /**
     * CardView is a FrameLayout, which draws later children on top, so the order of the children
     * below matters: images at the bottom, the overlay over them, and the checkbox above the
     * overlay so it stays visible and clear.
     */
    init {
        orientation = VERTICAL
        background = ContextCompat.getDrawable(context,R.drawable.bg_list_item_gray)
        isClickable = true

        cardView = cardView {
            // setImages computes every image size from these two numbers, so they must stay fixed
            // pixel sizes; WRAP_CONTENT or MATCH_PARENT here would put negative constants into
            // that division.
            layoutParams = LinearLayout.LayoutParams(dip(140), dip(140))
            cardElevation = 0f
            imageViewTL = customView<SimpleDraweeView> {
                layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.START.or(Gravity.TOP)
                }
                // The white_smoke background is part of the Fresco hierarchy, so it shows behind
                // the image area whatever image is set later.
                hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setBackground(ColorDrawable(ContextCompat.getColor(context, R.color.white_smoke)))
                        .build()
                applyPlaceholder()
            }
            imageViewTR = customView<SimpleDraweeView> {
                layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.END.or(Gravity.TOP)
                }
                hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setBackground(ColorDrawable(ContextCompat.getColor(context, R.color.white_smoke)))
                        .build()
                applyPlaceholder()
            }
            imageViewBL = customView<SimpleDraweeView> {
                layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.START.or(Gravity.BOTTOM)
                }
                hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setBackground(ColorDrawable(ContextCompat.getColor(context, R.color.white_smoke)))
                        .build()
                applyPlaceholder()

            }
            imageViewBR = customView<SimpleDraweeView> {
                layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.END.or(Gravity.BOTTOM)
                }
                hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setBackground(ColorDrawable(ContextCompat.getColor(context, R.color.white_smoke)))
                        .build()
                applyPlaceholder()

            }
            overlayView = view {
                visibility = View.GONE
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                    gravity = Gravity.CENTER
                }
                background = ColorDrawable(ContextCompat.getColor(context, R.color.shamrock_green)).apply {
                    // 255 * 0.12 = 30.6, truncated to alpha 30 of 255, a faint tint over the
                    // images.
                    alpha = (255 * 0.12f).toInt()
                }
            }

            // Hidden until setCheckMode(true); inset 10dp from the top and end edges of the card.
            checkBox = customView<AppCompatCheckBox> {
                visibility = View.GONE
                layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.END.or(Gravity.TOP)
                    topMargin = dip(10)
                    rightMargin = dip(10)
                }
                background = RoundRectBackgroundDrawable(Color.WHITE, dip(2).toFloat(), dip(7))
                // The minus sign means "state absent", so the first entry matches unchecked;
                // ColorStateList uses the first entry that matches, giving old_lavender when
                // unchecked and accent when checked.
                val states = arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked))

                val colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.old_lavender),
                        ContextCompat.getColor(context, R.color.accent))

                val checkedColorStateList = ColorStateList(states, colors)
                // The buttonTintList property is not on CompoundButton before Lollipop, so older
                // devices go through the compat helper instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    CompoundButtonCompat.setButtonTintList(this, checkedColorStateList)
                } else {
                    buttonTintList = checkedColorStateList;
                }
            }
        }
        // Sits 7dp under the card; a title wider than the tile is cut to one line with an ellipsis
        // at the end.
        titleText = textView {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topMargin = dip(7)
            }
            textColor = ContextCompat.getColor(context, R.color.text_black)
            textSize = 14f
            singleLine = true
            lines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }



    /**
     * Only a count above zero uses the favorites_folder_name format, with the title first and the
     * count second; zero, the default, or a negative count shows the bare title.
     */
    fun setTitle(title: String, favoritesCount: Int = 0) {
        if (favoritesCount > 0) {
            titleText.text = String.format(context.getString(R.string.favorites_folder_name), title, favoritesCount)
        } else {
            titleText.text = title
        }
    }

    fun setImages(urlList: List<String>) {
        // Empty strings are dropped before counting, so ["a", "", "b"] gives the two-image layout
        // with "a" and "b".
        val filteredUrlList = urlList.filter { it.isNotEmpty() }
        // Example at 2x density, card 280px: 1 URL gives TL 280x280; 2 give TL and TR each
        // 140x280; 3 give TL 140x140, TR 140x280 down the whole end side, BL 140x140; 4 or more
        // give four 140x140 quarters and only the first four URLs are used.
        when (filteredUrlList.size) {
            0 -> {
                imageViewTL.visibility = View.VISIBLE
                imageViewTR.visibility = View.GONE
                imageViewBL.visibility = View.GONE
                imageViewBR.visibility = View.GONE

                // Writing the params object back through the setter makes the view request a new
                // layout; changing its fields in place would not by itself.
                imageViewTL.layoutParams = imageViewTL.layoutParams.also { p ->
                    p.width = cardView.layoutParams.width
                    p.height = cardView.layoutParams.height
                }

                // With no URL the single full-card view is still shown, so the tile keeps its
                // background instead of being empty.
                imageViewTL.setImageUrl(null)
            }
            1 -> {
                imageViewTL.visibility = View.VISIBLE
                imageViewTR.visibility = View.GONE
                imageViewBL.visibility = View.GONE
                imageViewBR.visibility = View.GONE

                imageViewTL.layoutParams = imageViewTL.layoutParams.also { p ->
                    p.width = cardView.layoutParams.width
                    p.height = cardView.layoutParams.height
                }

                imageViewTL.setImageUrl(filteredUrlList[0])
            }
            // Two images split the card into left and right halves, each the full card height.
            2 -> {
                imageViewTL.visibility = View.VISIBLE
                imageViewTR.visibility = View.VISIBLE
                imageViewBL.visibility = View.GONE
                imageViewBR.visibility = View.GONE

                imageViewTL.layoutParams = imageViewTL.layoutParams.also { p ->
                    p.width = cardView.layoutParams.width / 2
                    p.height = cardView.layoutParams.height
                }

                imageViewTR.layoutParams = imageViewTR.layoutParams.also { p ->
                    p.width = cardView.layoutParams.width / 2
                    p.height = cardView.layoutParams.height
                }

                imageViewTL.setImageUrl(filteredUrlList[0])
                imageViewTR.setImageUrl(filteredUrlList[1])
            }
            // Three images leave the bottom-end corner empty, so TR stretches down the whole end
            // side to fill it.
            3 -> {
                imageViewTL.visibility = View.VISIBLE
                imageViewTR.visibility = View.VISIBLE
                imageViewBL.visibility = View.VISIBLE
                imageViewBR.visibility = View.GONE

                imageViewTL.layoutParams = imageViewTL.layoutParams.also { p ->
                    p.width = cardView.layoutParams.width / 2
                    p.height = cardView.layoutParams.height / 2
                }

                imageViewTR.layoutParams = imageViewTR.layoutParams.also { p ->
                    p.width = cardView.layoutParams.width / 2
                    p.height = cardView.layoutParams.height
                }

                imageViewBL.layoutParams = imageViewBL.layoutParams.also { p ->
                    p.width = cardView.layoutParams.width / 2
                    p.height = cardView.layoutParams.height / 2
                }

                imageViewTL.setImageUrl(filteredUrlList[0])
                imageViewTR.setImageUrl(filteredUrlList[1])
                imageViewBL.setImageUrl(filteredUrlList[2])
            }
            else -> {
                imageViewTL.visibility = View.VISIBLE
                imageViewTR.visibility = View.VISIBLE
                imageViewBL.visibility = View.VISIBLE
                imageViewBR.visibility = View.VISIBLE

                imageViewTL.layoutParams = imageViewTL.layoutParams.also { p ->
                    p.width = cardView.layoutParams.width / 2
                    p.height = cardView.layoutParams.height / 2
                }

                imageViewTR.layoutParams = imageViewTR.layoutParams.also { p ->
                    p.width = cardView.layoutParams.width / 2
                    p.height = cardView.layoutParams.height / 2
                }

                imageViewBL.layoutParams = imageViewBL.layoutParams.also { p ->
                    p.width = cardView.layoutParams.width / 2
                    p.height = cardView.layoutParams.height / 2
                }

                imageViewBR.layoutParams = imageViewBR.layoutParams.also { p ->
                    p.width = cardView.layoutParams.width / 2
                    p.height = cardView.layoutParams.height / 2
                }

                imageViewTL.setImageUrl(filteredUrlList[0])
                imageViewTR.setImageUrl(filteredUrlList[1])
                imageViewBL.setImageUrl(filteredUrlList[2])
                imageViewBR.setImageUrl(filteredUrlList[3])
            }
        }
    }

    /**
     * Can be called again at any time; each call replaces both the tile's click listener and the
     * checkbox's change listener.
     */
    fun setCheckMode(isEnabled: Boolean) {
        isCheckEditMode = isEnabled

        if (isCheckEditMode) {
            checkBox.visibility = View.VISIBLE
            // Brings the overlay in line with a checked state that may have been set while no
            // checkbox listener was attached.
            overlayView.visibility = if (checkBox.isChecked) View.VISIBLE else View.GONE

            setOnClickListener {
                // toggle() goes through the change listener below, so a tap on the tile updates
                // the overlay and notifies checkChangeListener.
                checkBox.toggle()
            }

            // In this mode a programmatic setFavoritesChecked that changes the state also fires
            // this listener and reaches checkChangeListener.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                overlayView.visibility = if (isChecked) View.VISIBLE else View.GONE
                checkChangeListener?.invoke(isChecked)
            }
        } else {
            checkBox.visibility = View.GONE
            overlayView.visibility = View.GONE

            setOnClickListener {
                clickListener?.invoke()
            }

            // Without this, a later setFavoritesChecked would still show the overlay and notify
            // checkChangeListener while the checkbox is hidden.
            checkBox.setOnCheckedChangeListener(null)
        }
    }

    /**
     * Replaces any previous listener; it takes effect from the next check change in check mode.
     */
    fun setFavoritesChangeListener(listener: (Boolean) -> Unit) {
        checkChangeListener = listener
    }

    /**
     * Replaces any previous listener; it takes effect from the next tap outside check mode.
     */
    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /**
     * Reads the checkbox itself, so the state is kept even while the box is hidden outside check
     * mode.
     */
    fun isFavoritesChecked(): Boolean {
        return checkBox.isChecked
    }

    /**
     * Outside check mode this only stores the state; the overlay picks it up on the next
     * setCheckMode(true).
     */
    fun setFavoritesChecked(isChecked: Boolean) {
        checkBox.isChecked = isChecked
    }
}
