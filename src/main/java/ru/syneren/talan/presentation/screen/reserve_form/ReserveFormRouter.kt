/*
 * Navigation contract for the reserve form: going back, reporting a data error, and opening
 * payment-way selection with the available and already selected ways.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import ru.syneren.talan.entity.payment_way.PaymentWay

interface ReserveFormRouter{

    fun onReturn()
    fun onDataErrorReportClick()
    fun toPaymentWays(paymentWays: List<PaymentWay>, selectedPaymentWay: List<PaymentWay>)
}
