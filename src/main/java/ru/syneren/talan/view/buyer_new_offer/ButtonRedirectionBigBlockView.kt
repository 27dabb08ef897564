/*
 * Large redirection tile with a cover image, a title and a background container. It is filled from
 * CardButtonRedirection XML attributes at construction or from resource IDs through set, which
 * replaces all three values at once.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ItemButtonRedirectionBigBlockBinding

class ButtonRedirectionBigBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ItemButtonRedirectionBigBlockBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Indices follow the CardButtonRedirection styleable order: 1 is the cover drawable, 2 the
        // title and 0 the container background. A missing attribute yields null.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CardButtonRedirection, defStyleAttr, 0)
            .let { typedArray ->
                binding.itemButtonRedirectionBigBlockCover.setImageDrawable(typedArray.getDrawable(1))
                binding.itemButtonRedirectionBigBlockTitle.setText(typedArray.getText(2))
                binding.itemCardButtonApartmentsBigBlockView.background = typedArray.getDrawable(0)
                typedArray.recycle()
            }
    }

    /**
     * Text is resolved through getString, so it must be a string resource ID, not a number to
     * display.
     */
    fun set(@StringRes text: Int, @DrawableRes background: Int, @DrawableRes image: Int) {
        binding.itemButtonRedirectionBigBlockCover.setImageResource(image)
        binding.itemButtonRedirectionBigBlockTitle.text = context.getString(text)
        binding.itemCardButtonApartmentsBigBlockView.setBackgroundResource(background)
    }
}
