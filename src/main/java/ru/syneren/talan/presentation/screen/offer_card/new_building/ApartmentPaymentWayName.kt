/*
 * Stateless singleton mapping a PaymentWay to its name, for use wherever a (PaymentWay) ->
 * CharSequence is expected.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import ru.syneren.talan.entity.payment_way.PaymentWay

internal object ApartmentPaymentWayName: (PaymentWay) -> CharSequence {

    override fun invoke(paymentWay: PaymentWay): CharSequence {
        return paymentWay.name
    }
}
