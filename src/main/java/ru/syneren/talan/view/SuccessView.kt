/*
 * Shows a white success screen that fills this FrameLayout, with a title at its exact center, an
 * image stacked above the title and a description below it. The init block builds the whole tree
 * once and stores the three child views. Either setData overload then fills all three views. The
 * two overloads differ only in whether the description arrives as ready text or as a string
 * resource.
 */
package ru.syneren.talan.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.syneren.anko.above
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.below
import ru.syneren.anko.centerHorizontally
import ru.syneren.anko.centerInParent
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R

/**
 * Вью для отображения состояния успешного выполниния операции.
 */
class SuccessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var titleTextView: TextView
    private lateinit var imageView: ImageView
    private lateinit var successDescriptionText: TextView

    init {

        relativeLayout {
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
            backgroundResource = R.color.white
            id = View.generateViewId()

            titleTextView = textView {
                // The RelativeLayout rules added by above() and below() point at the title by this
                // id, so the title is created and given its id before the image and description
                // are placed.
                id = View.generateViewId()
                textSize = 20f
                textColorResource = R.color.text_black
                gravity = Gravity.CENTER
            }.lparams(width = wrapContent, height = wrapContent) {
                //Центрируется, чтобы иконку вставить над ним
                centerInParent()
            }

            imageView = imageView {
                imageResource = R.drawable.offer_subscription_success_image
            }.lparams(width = dip(73), height = dip(94)) {
                bottomMargin = dip(39)
                above(titleTextView)
                centerHorizontally()
            }

            // This view has no generated id, because no other view is positioned against it.
            successDescriptionText = textView {
                textSize = 15f
                textColorResource = R.color.text_grey
                gravity = Gravity.CENTER
            }.lparams(width = wrapContent, height = wrapContent) {
                // Расположен под заголовком
                topMargin = dip(15)
                below(titleTextView)
                centerHorizontally()
            }
        }
    }

    /**
     * Use this overload for text built at runtime. Kotlin picks the overload from the third
     * argument's type, String here and Int below.
     */
    fun setData(@DrawableRes imageRes: Int, @StringRes titleTextRes: Int, descriptionText:String) {
        imageView.setImageResource(imageRes)
        titleTextView.setText(titleTextRes)
        successDescriptionText.text = descriptionText
    }

    /**
     * Every text comes from resources here, so the view follows the context's locale and
     * resources.
     */
    fun setData(@DrawableRes imageRes: Int, @StringRes titleTextRes: Int, @StringRes descriptionTextRes:Int) {
        imageView.setImageResource(imageRes)
        titleTextView.setText(titleTextRes)
        successDescriptionText.setText(descriptionTextRes)
    }

}
