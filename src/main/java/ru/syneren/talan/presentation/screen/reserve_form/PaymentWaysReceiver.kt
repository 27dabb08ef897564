/*
 * Callback for a receiver of the payment ways the user selected.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import ru.syneren.talan.entity.payment_way.PaymentWay

interface PaymentWaysReceiver {

    fun onPaymentWaysSelected(paymentWays: List<PaymentWay>)
}
