/*
 * Builds, in code, a full-screen loading overlay: a looping Lottie spinner centred in a
 * translucent white layer, with a text label below it. The label stays hidden until setData
 * supplies a string resource. The overlay is clickable, so it takes touches away from the views
 * beneath it.
 */
package ru.syneren.talan.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.lottie.LottieAnimationView
import ru.syneren.anko._RelativeLayout
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.below
import ru.syneren.anko.centerHorizontally
import ru.syneren.anko.centerInParent
import ru.syneren.anko.dip
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.withAlpha

class LoadingIndicatorView(context: Context): _RelativeLayout(context) {

    private val textView: TextView

    private var spinner: LottieAnimationView

    init {
        // A clickable view takes the touch events, so taps do not reach the content covered by the
        // overlay.
        this.isClickable = true
        this@LoadingIndicatorView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // An alpha of 220 out of 255 leaves the white mostly opaque, with the screen behind
        // faintly visible.
        backgroundColor = (Color.WHITE.withAlpha(220))

        // The spinner needs an id so the text can be placed below it
        val spinnerView = LottieAnimationView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
            setAnimation("spinner.json")
            loop(true)
            id = View.generateViewId()
            playAnimation()
        }

        gravity = Gravity.CENTER

        AnkoInternals.addView(this, spinnerView)
        // lparams returns the same view, so spinner holds the instance just added, sized 64 by 64
        // dp.
        spinner = spinnerView.lparams(dip(64), dip(64)) {
            bottomMargin = dip(32)
            centerInParent()
        }

        // Created GONE, so the layout shows only the spinner until setData is called.
        textView = textView {
            visibility = View.GONE
            textSize = 14f
            gravity = Gravity.CENTER
        }.lparams {
            below(spinner)
            centerHorizontally()
        }
    }

    /**
     * Shows the label; nothing in this class hides it again.
     */
    fun setData(@StringRes textRes: Int) = with(textView) {
        visibility = View.VISIBLE
        textResource = textRes
    }

    fun playAnimation() = spinner.playAnimation()
}
