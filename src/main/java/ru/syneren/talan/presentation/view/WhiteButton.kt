/*
 * Builds a clickable horizontal row with an icon followed by an all-caps, medium-font label,
 * centred on a gray list-item background. Both children are made non-clickable so touches fall
 * through to the row. Callers fill it through the setData overloads and switch between a full and
 * a dimmed look with applyEnableMode and applyDisableMode. setButtonColor recolours the label text
 * and tints the icon with the same colour.
 */
package ru.syneren.talan.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.textColor
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily

open class WhiteButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :_LinearLayout(context,attrs,defStyleAttr) {

    private val buttonImage: ImageView
    private val buttonText: TextView

    init {
        buttonImage = imageView {
            isClickable = false
        }.lparams{
            rightMargin = context.dip(10)
        }

        buttonText = textView {
            isClickable = false
            textSizeDimen = R.dimen.text_normal
            textColor = ContextCompat.getColor(context, R.color.text_blue)
            gravity = Gravity.CENTER_VERTICAL
            isAllCaps = true
            applyMediumFontFamily()
        }.lparams(wrapContent,dimen(R.dimen.card_button_height)){
            rightMargin = context.dip(10)
        }

        orientation= HORIZONTAL
        backgroundResource = R.drawable.bg_list_item_gray
        gravity = Gravity.CENTER
        isClickable = true
    }

    fun setData(@DrawableRes imageRes:Int, @StringRes textRes:Int){
        buttonImage.imageResource = imageRes
        buttonText.textResource = textRes
    }

    fun setData(@DrawableRes imageRes:Int, text:CharSequence){
        buttonImage.imageResource = imageRes
        buttonText.text = text
    }

    /**
     * The text-only overloads leave the icon unchanged, and it stays empty if no image was ever
     * set.
     */
    fun setData(text:String){
        buttonText.text = text
    }

    /**
     * A plain Int picks this overload, so the number is read as a string resource id, never as
     * text.
     */
    fun setData(@StringRes textRes:Int){
        buttonText.textResource = textRes
    }

    fun applyEnableMode(){
        buttonImage.alpha = 1f
        buttonText.alpha = 1f
        isClickable = true
    }

    /**
     * Dims both children to half opacity and turns off row clicks. Per View.setOnClickListener,
     * setting a listener afterwards makes the row clickable again.
     */
    fun applyDisableMode(){
        buttonImage.alpha = 0.5f
        buttonText.alpha = 0.5f
        isClickable = false
    }

    fun setButtonColor(@ColorRes colorResource: Int){
        buttonText.run {
            textColorResource = colorResource
        }

        // From API 23 the ImageView setter is called directly, otherwise ImageViewCompat is used.
        // Both receive a single-colour list resolved from the same resource as the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            buttonImage.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorResource))
        } else {
            ImageViewCompat.setImageTintList(buttonImage, ColorStateList.valueOf(
                    ContextCompat.getColor(context, colorResource)
            ))
        }

    }

}
