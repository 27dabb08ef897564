/*
 * Compound view that inflates an image, title and description row into itself and fills it first
 * from CardButtonOfAction XML attributes, then from code. The setters overwrite what init set, and
 * setImage switches the display from the plain drawable image to the circular URL image; nothing
 * here switches it back.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ItemButtonOfActionBinding
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.visible

class ButtonOfActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ItemButtonOfActionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attributes are read by position in the CardButtonOfAction styleable array: index 1 is
        // the image, 2 the title and 0 the description, so reordering that declaration changes the
        // mapping.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CardButtonOfAction, defStyleAttr, 0).let { typedArray ->
            binding.itemButtonOfActionImage.setImageDrawable(typedArray.getDrawable(1))
            binding.itemButtonOfActionTitle.setText(typedArray.getText(2))
            binding.itemButtonOfActionDescription.setText(typedArray.getText(0))
            // The array is recycled once read and must not be used after this.
            typedArray.recycle()
        }
    }

    fun setText(title: String, description: String) {
        binding.itemButtonOfActionTitle.setText(title)
        binding.itemButtonOfActionDescription.setText(description)
    }

    fun setDescription(description:String){
        binding.itemButtonOfActionDescription.setText(description)
    }

    fun setImage(imageUrl: String){
        binding.itemButtonOfActionImage.visible = false
        binding.itemButtonOfActionImageCircle.setImageUrl(imageUrl)
        binding.itemButtonOfActionImageCircle.visible = true
    }
}
