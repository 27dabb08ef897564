/*
 * A compound button that inflates its layout into itself. It reads its cover image and title from
 * the XML attributes of the ResidentialComplexButton styleable, once, at construction.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ItemResidentialComplexButtonBinding

class ResidentialComplexButtonView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binder =
        ItemResidentialComplexButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributesArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ResidentialComplexButton,
            defStyleAttr,
            0
        )
        with(binder) {
            // Indices 0 and 1 are positions within the styleable array. getDrawable and getText
            // return null when the attribute is absent from the XML.
            itemResidentialComplexButtonCover.setImageDrawable(attributesArray.getDrawable(0))
            itemResidentialComplexButtonTitle.text =
                attributesArray.getText(1)
        }
        // recycle returns the TypedArray to the pool, so every read must come before it.
        attributesArray.recycle()

    }
}
