/*
 * A full-screen, mostly opaque white overlay that plays a looping Lottie spinner centred in the
 * view, with an optional caption beneath it. The caption stays hidden until setData supplies a
 * string resource. playAnimation lets callers start the spinner again.
 */
package ru.syneren.talan.presentation.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import ru.syneren.anko._RelativeLayout
import ru.syneren.anko.below
import ru.syneren.anko.centerHorizontally
import ru.syneren.anko.centerInParent
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dip
import ru.syneren.anko.matchParent
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.withAlpha

class LoadingIndicatorView(context: Context) : _RelativeLayout(context) {
    private var spinner: LottieAnimationView
    private val textView: TextView

    init {
        // Being clickable makes the overlay consume taps, so views underneath cannot be touched
        // while it is shown.
        isClickable = true
        layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        // An alpha of 220 out of 255 lets the content behind show through faintly.
        setBackgroundColor(Color.WHITE.withAlpha(220))
        spinner = ankoView({ LottieAnimationView(it) }, theme = 0) {
            setAnimation("spinner.json")
            loop(true)
            // A generated id is needed because the caption's below(spinner) rule refers to the
            // spinner by id, so the id must be set before that rule is added.
            id = View.generateViewId()
            playAnimation()
            this@LoadingIndicatorView.gravity = Gravity.CENTER
        }.lparams(dip(64), dip(64)) {
            // The bottom margin shifts the centred spinner upward, leaving room for the caption
            // below it.
            bottomMargin = dip(32)
            centerInParent()
        }
        // Optional caption under the spinner, shown by setData
        textView = textView {
            visibility = View.GONE
            textSize = 14f
            gravity = Gravity.CENTER
        }.lparams {
            below(spinner)
            centerHorizontally()
        }
    }

    fun setData(textRes: Int) {
        textView.visibility = View.VISIBLE
        textView.textResource = textRes
    }

    fun playAnimation() {
        spinner.playAnimation()
    }

}
