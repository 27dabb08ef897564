/*
 * A LinearLayout that shows a product's price with an optional note beneath it. The overloads that
 * take resource ids resolve the id to a string and delegate, so all text is written by the String
 * versions.
 */
package ru.syneren.talan.view.academy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.syneren.talan.R
import ru.syneren.talan.databinding.AcademyProductPriceViewBinding
import ru.syneren.talan.presentation.common.extensions.visible

class ProductPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = AcademyProductPriceViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * When no description is given, the note defaults to the you_have_not_talans string.
     */
    fun setData(price: Int, showPriceNotAvailable: Boolean = false, description: Int = R.string.you_have_not_talans) {
        setData(price, showPriceNotAvailable, context.getString(description))
    }

    fun setData(price: Int, showPriceNotAvailable: Boolean = false, description: String) {

        // The note text is written even while the note is hidden.
        binding.priceNotAvailable.visible = showPriceNotAvailable
        binding.priceNotAvailable.text = description
        // The price is shown as a plain integer, for example 1500 becomes "1500".
        binding.price.text = price.toString()
    }

    fun setDescription(description: Int) {
        val desc = context.getString(description)
        setDescription(desc)
    }

    /**
     * Only the text changes here. The note is visible only if the last setData call passed
     * showPriceNotAvailable as true.
     */
    fun setDescription(description: String) {
        binding.priceNotAvailable.text = description
    }
}
