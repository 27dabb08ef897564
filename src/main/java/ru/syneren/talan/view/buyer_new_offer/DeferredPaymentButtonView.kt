/*
 * Button view that shows a deferred-payment price. It reads no XML attributes, and its price stays
 * unset until setCreditPrice is called.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.talan.R
import ru.syneren.talan.databinding.DeferredPaymentwayButtonViewBinding
import ru.syneren.talan.presentation.common.extensions.toMoneyString

class DeferredPaymentButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        DeferredPaymentwayButtonViewBinding.inflate(LayoutInflater.from(context), this, true)


    fun setCreditPrice(price: Float) {

        // The price is formatted by toMoneyString with the ruble sign, then substituted into the
        // price_from string's format placeholder.
        val textPrice = context.getString(R.string.price_from).format(price.toMoneyString('\u20bd'))
        binding.deferredPaymentWayButtonViewPrice.text = textPrice

    }
}
