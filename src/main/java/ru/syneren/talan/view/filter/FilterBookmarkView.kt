/*
 * Shows a clickable row with a bookmark icon and an all-caps label, and switches it between three
 * looks: active, in progress and completed. showProgress swaps the icon for a drawable whose level
 * is animated endlessly. showAsCompleted disables the row, and showAsActive restores the first
 * look and clickability. The only shared state is the current animator, which each state method
 * cancels first so at most one animation runs.
 */
package ru.syneren.talan.view.filter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily

class FilterBookmarkView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val textView: TextView
    private val icon: ImageView
    /**
     * Null until showProgress runs, and null again after showAsCompleted or showAsActive.
     */
    private var progressDrawableAnimator: ObjectAnimator? = null

    init {
        orientation = LinearLayout.HORIZONTAL
        isClickable = true
        backgroundResource = R.drawable.bg_list_item_gray

        gravity = Gravity.CENTER

        icon = imageView {
            layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                marginEnd = dip(10)
            }

            imageResource = R.drawable.ic_bookmark_blue_24dp
        }

        textView = textView {
            layoutParams = LinearLayout.LayoutParams(wrapContent, dip(58))

            textResource = R.string.filter_save_search_to_favorite
            textSizeDimen = R.dimen.text_normal
            textColorResource = R.color.text_blue
            gravity = Gravity.CENTER_VERTICAL
            isAllCaps = true
            applyMediumFontFamily()
        }
    }

    fun showProgress() {
        // Cancelling first stops an earlier loop from still driving the previous drawable when
        // this is called twice in a row.
        progressDrawableAnimator?.cancel()
        icon.imageResource = R.drawable.bg_circular_progress
        icon.drawable.apply {
            // Drawable levels run from 0 to 10000, so this sweeps the full range. With REVERSE and
            // INFINITE it rises over one second, falls over the next, and repeats until cancelled.
            progressDrawableAnimator = ObjectAnimator.ofInt(this, "level", 0, 10000).apply {
                duration = 1000
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
        textView.textResource = R.string.filter_save_search_to_favorite_progress
    }

    fun showAsCompleted() {
        progressDrawableAnimator?.cancel()
        progressDrawableAnimator = null
        // Turns off clicks and the enabled state so the row no longer reacts to taps. Of the
        // methods here, only showAsActive turns them back on.
        isClickable = false
        isEnabled = false

        icon.imageResource = R.drawable.ic_bookmark_added
        textView.textResource = R.string.filter_save_search_to_favorite_completed
    }

    fun showAsActive() {
        progressDrawableAnimator?.cancel()
        progressDrawableAnimator = null
        isClickable = true
        isEnabled = true

        icon.imageResource = R.drawable.ic_bookmark_blue_24dp
        textView.textResource = R.string.filter_save_search_to_favorite
    }

}
