/*
 * Inflates the large call-button block and fills its image and title in one of two ways: from the
 * CardButtonCall XML attributes when it is constructed, or later through setData with resource
 * ids, which overwrites whatever the XML gave.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.syneren.talan.R
import ru.syneren.talan.databinding.ItemButtonCallBigBlockBinding

class ButtonCallBigBlockView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemButtonCallBigBlockBinding =
            ItemButtonCallBigBlockBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CardButtonCall, defStyleAttr, 0).run {
            // Index 0 and 1 follow the order of the attributes in the CardButtonCall styleable; an
            // unset drawable gives null and leaves the image empty.
            binding.itemButtonCallBigBlockImage.setImageDrawable(getDrawable(0))
            binding.itemButtonCallBigBlockTitle.text = getText(1)
            // The TypedArray goes back to the pool here, so it must not be read after this call.
            recycle()
        }
    }

    /**
     * Both ids must name existing resources, otherwise the lookups throw
     * Resources.NotFoundException.
     */
    fun setData(stringId: Int, drawableId: Int) {
        binding.itemButtonCallBigBlockImage.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
        binding.itemButtonCallBigBlockTitle.text = context.getString(stringId)
    }
}
