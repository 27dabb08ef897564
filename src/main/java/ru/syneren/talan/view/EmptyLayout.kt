/*
 * A centred placeholder for empty screens: a title sits in the middle, an image is stacked 30dp
 * above it and a description 20dp below it. The views are built in code and filled from resource
 * IDs through setData, over the app background colour.
 */
package ru.syneren.talan.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.syneren.anko._RelativeLayout
import ru.syneren.anko.above
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.centerHorizontally
import ru.syneren.anko.centerInParent
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class EmptyLayout(context: Context) : _RelativeLayout(context) {

    val titleText: TextView
    val image: ImageView
    val descriptionText: TextView

    init {
        titleText = textView {
            // The above and below rules on the image and description refer to the title by its ID,
            // so the title needs a real ID. Without one, those relative rules cannot anchor.
            id = generateViewId()
            gravity = Gravity.CENTER
            this.textSizeDimen = R.dimen.text_large
            textColorResource = R.color.text_black
            applyRegularFontFamily()
        }.lparams {
            centerInParent()
            centerHorizontally()
        }

        // No drawable is set here, so the image stays blank until setData runs.
        image = imageView {
        }.lparams {
            // This must run after titleText has been assigned, because the rule reads the title's
            // ID at this point.
            above(titleText)
            centerHorizontally()
            bottomMargin = dip(30)
        }

        descriptionText = textView {
            gravity = Gravity.CENTER
            applyRegularFontFamily()
            this.textSizeDimen = R.dimen.text_normal
            textColorResource = R.color.text_grey
        }.lparams {
            below(titleText)
            centerHorizontally()
            topMargin = dip(20)
        }

        this.backgroundResource = R.color.background
    }

    /**
     * All three resources are replaced together; there is no way to set only one of them.
     */
    fun setData(@DrawableRes drawableRes: Int, @StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        image.imageResource = drawableRes
        titleText.textResource = titleRes
        descriptionText.textResource = descriptionRes
    }
}
