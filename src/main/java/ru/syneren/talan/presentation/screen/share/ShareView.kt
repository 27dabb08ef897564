/*
 * Builds the share popup once, in the constructor, as a vertical linear layout on a white
 * background. From top to bottom it holds a close icon at the end edge, an illustration, a title,
 * a subtitle and a full-width action button. The close icon forwards clicks to onCloseClick on the
 * injected controller, and the button forwards them to onShareClick. createView returns this same
 * instance rather than inflating anything, so the container passed in is not used.
 */
package ru.syneren.talan.presentation.screen.share

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import javax.inject.Inject

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageView
import ru.syneren.anko.margin
import ru.syneren.anko.matchParent
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class ShareView @Inject constructor(
        val activity: AppCompatActivity,
        val controller: ShareContract.Controller
) : _LinearLayout(activity), ShareContract.View {

    init {
        setBackgroundResource(R.color.white)
        // Makes the layout pad itself for system window insets, keeping the close icon clear of
        // the status bar.
        fitsSystemWindows = true
        orientation = LinearLayout.VERTICAL

        imageView {
            verticalPadding = dip(21)
            horizontalPadding = dip(18)
            onClick {
                controller.onCloseClick()
            }
            setImageResource(R.drawable.ic_close_black_24dp)
        }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.END
        }

        imageView {
            setImageResource(R.drawable.share_pic)
        }.lparams(matchParent, 0) {
            weight = 1f
            topMargin = dip(7)
            leftMargin = dip(20)
            rightMargin = dip(34)
        }

        textView {
            textResource = R.string.share_title
            // A plain float text size is taken in scaled pixels, so it follows the user's font
            // scale.
            textSize = 17f
            textColorResource = R.color.text_black
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            applyRegularFontFamily()
        }.lparams(matchParent, wrapContent) {
            topMargin = dip(33)
            leftMargin = dip(46)
            rightMargin = dip(46)
        }

        textView {
            textResource = R.string.share_subtitle
            textSize = 17f
            textColorResource = R.color.ash_grey
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            applyRegularFontFamily()
        }.lparams(matchParent, wrapContent) {
            topMargin = dip(17)
            leftMargin = dip(54)
            rightMargin = dip(46)
            // The bottom margin separates the subtitle from the action button below.
            bottomMargin = dip(41)
        }

        // Button is built with a theme attribute as its default style
        ankoView({ AppCompatButton(it, null, R.attr.roundFloatingBottomButtonStyle) }, theme = 0) {
            setText(R.string.share_btn_action)
            onClick { controller.onShareClick() }
        }.lparams(matchParent, dimen(R.dimen.floating_bottom_button_height)) {
            // Puts 6 dip on every side of the button, whose height comes from a dimension
            // resource.
            margin = dip(6)
        }
    }

    override fun createView(container: ViewGroup) = this

}
