/*
 * A clickable row with an icon and an all-caps label for saving a search, shown in one of three
 * states: active, in progress or completed. showProgress swaps the icon for a progress drawable
 * and animates its level. showAsCompleted and showAsActive stop that animation and set the enabled
 * and clickable flags, the icon and the label. The animator field is the only state shared between
 * the three methods, and each of them cancels it first.
 */
package ru.syneren.talan.presentation.view.filter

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
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    private val icon: ImageView
    private val textView: TextView

    /**
     * Holds the running level animation while in the progress state; showAsCompleted and
     * showAsActive reset it to null.
     */
    private var progressDrawableAnimator: ObjectAnimator? = null

    init {
        orientation = HORIZONTAL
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
            setAllCaps(true)
            applyMediumFontFamily()
        }

    }

    fun showProgress() {
        // Cancelling first keeps repeated showProgress calls from leaving earlier infinite
        // animators running.
        progressDrawableAnimator?.cancel()
        icon.imageResource = R.drawable.bg_circular_progress
        // icon.drawable is read after imageResource is set, so the animator drives the progress
        // drawable. Its level goes from 0 to 10000 over 1000 ms.
        progressDrawableAnimator = ObjectAnimator.ofInt(icon.drawable, "level", 0, 10000).apply {
            duration = 1000
            // REVERSE with INFINITE sweeps the level up and back down until a state method cancels
            // it.
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        textView.textResource = R.string.filter_save_search_to_favorite_progress
    }

    fun showAsCompleted() {
        progressDrawableAnimator?.cancel()
        progressDrawableAnimator = null
        // Disabled and unclickable, so the completed row no longer reacts to taps until
        // showAsActive restores both flags.
        isEnabled = false
        isClickable = false
        icon.imageResource = R.drawable.ic_bookmark_added
        textView.textResource = R.string.filter_save_search_to_favorite_completed
    }

    fun showAsActive() {
        progressDrawableAnimator?.cancel()
        progressDrawableAnimator = null
        isEnabled = true
        isClickable = true
        icon.imageResource = R.drawable.ic_bookmark_blue_24dp
        textView.textResource = R.string.filter_save_search_to_favorite
    }

}
