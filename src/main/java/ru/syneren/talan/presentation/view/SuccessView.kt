/*
 * Builds a white success screen in code, with a title centered in the parent, an image stacked
 * above it and a grey description below it, all centered horizontally. The title is created first
 * and given an id because the image and the description position themselves relative to it.
 * Callers fill all three views through either setData overload; the two differ only in whether the
 * description comes as a string or as a resource.
 */
package ru.syneren.talan.presentation.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.syneren.anko._RelativeLayout
import ru.syneren.anko.above
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.talan.R

class SuccessView(context: Context) : _RelativeLayout(context) {
    private val successDescriptionText: TextView
    private val titleTextView: TextView
    private val imageView: ImageView

    init {
        backgroundResource = R.color.white

        titleTextView = textView {
            // RelativeLayout rules such as above and below refer to views by id, so without this
            // generated id the image and the description could not anchor to the title.
            id = View.generateViewId()
            textSize = 20f
            textColorResource = R.color.text_black
            gravity = Gravity.CENTER
        }.lparams {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }

        imageView = imageView {
            // This is the default picture, shown until setData replaces it.
            imageResource = R.drawable.offer_subscription_success_image
        }.lparams(width = dip(73), height = dip(94)){
            above(titleTextView)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            bottomMargin = dip(39)
        }

        // The description gets no id because no other view anchors to it.
        successDescriptionText = textView {
            textSize = 15f
            textColorResource = R.color.text_grey
            gravity = Gravity.CENTER
        }.lparams {
            // Keeping the title exactly at the center means the image grows upward from it and the
            // description grows downward, 15 dp below it.
            below(titleTextView)
            topMargin = dip(15)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
    }

    /**
     * Each overload sets all three views, so a call replaces everything set by an earlier call to
     * either overload.
     */
    fun setData(@DrawableRes imageRes: Int,
                @StringRes titleTextRes: Int,
                descriptionText: String) {
        imageView.setImageResource(imageRes)
        titleTextView.setText(titleTextRes)
        successDescriptionText.text = descriptionText
    }
    fun setData(@DrawableRes imageRes: Int,
                @StringRes titleTextRes: Int,
                @StringRes descriptionTextRes: Int) {
        imageView.setImageResource(imageRes)
        titleTextView.setText(titleTextRes)
        successDescriptionText.setText(descriptionTextRes)
    }
}
