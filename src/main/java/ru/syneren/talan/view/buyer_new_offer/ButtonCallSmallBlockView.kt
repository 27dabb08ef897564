/*
 * Works like the large call block, but on the small block layout. Its image and text come from the
 * CardButtonCall XML attributes at construction and can later be replaced through setData.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.syneren.talan.R
import ru.syneren.talan.databinding.ItemButtonCallSmallBlockBinding

class ButtonCallSmallBlockView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemButtonCallSmallBlockBinding =
            ItemButtonCallSmallBlockBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Reads the same styleable as the large block, so one set of XML attributes fits either
        // view.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CardButtonCall, defStyleAttr, 0).run {
            binding.itemButtonCallSmallBlockImage.setImageDrawable(getDrawable(0))
            // If the second attribute is unset, getText returns null and the text view is left
            // empty.
            binding.itemButtonCallSmallBlockText.text = getText(1)
            recycle()
        }
    }

    /**
     * Overwrites the XML values; an unknown string or drawable id throws
     * Resources.NotFoundException.
     */
    fun setData(stringId: Int, drawableId: Int) {
        binding.itemButtonCallSmallBlockImage.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
        binding.itemButtonCallSmallBlockText.text = context.getString(stringId)
    }
}
