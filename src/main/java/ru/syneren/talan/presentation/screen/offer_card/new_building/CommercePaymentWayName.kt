/*
 * Stateless singleton mapping a PaymentWay to its name, returned unchanged as a CharSequence.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import ru.syneren.talan.entity.payment_way.PaymentWay

internal object CommercePaymentWayName : (PaymentWay) -> CharSequence {

    override fun invoke(paymentWay: PaymentWay): CharSequence {
        return paymentWay.name
    }
}
