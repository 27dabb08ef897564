/*
 * Small redirection tile with the same contract as the big block: it reads the shared
 * CardButtonRedirection attributes at construction, then set can replace the image, the text and
 * the background from resource IDs.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ItemButtonRedirectionSmallBlockBinding

class ButtonRedirectionSmallBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ItemButtonRedirectionSmallBlockBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Index 1 is the image, 2 the text and 0 the parent container's background. Both tile
        // sizes rely on this same attribute order.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CardButtonRedirection, defStyleAttr, 0)
            .let { typedArray ->
                binding.itemButtonRedirectionSmallBlockImage.setImageDrawable(typedArray.getDrawable(1))
                binding.itemButtonRedirectionSmallBlockText.setText(typedArray.getText(2))
                binding.itemButtonRedirectionSmallBlockParentView.background = typedArray.getDrawable(0)
                typedArray.recycle()
            }
    }

    /**
     * All three arguments are resource IDs, and getString throws for an unknown text ID.
     */
    fun set(@StringRes text: Int, @DrawableRes background: Int, @DrawableRes image: Int) {
        binding.itemButtonRedirectionSmallBlockImage.setImageResource(image)
        binding.itemButtonRedirectionSmallBlockText.text = context.getString(text)
        binding.itemButtonRedirectionSmallBlockParentView.setBackgroundResource(background)
    }
}
