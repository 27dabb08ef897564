/*
 * Splits a payment-way picker into a view that builds and attaches the Android layout and a
 * controller that supplies and receives the selection.
 */
package ru.syneren.talan.presentation.screen.reserve_form.select_payment_way

import org.apache.commons.lang3.tuple.MutablePair
import ru.syneren.talan.entity.payment_way.PaymentWay

interface SelectPaymentWayContract {
    interface View {
        fun onCreateView(): android.view.View
        fun onAttach(view: android.view.View)
    }
    interface Controller {
        /**
         * Each pair holds a payment way on the left and its checked state on the right, which the
         * view changes in place.
         */
        val paymentWays: List<MutablePair<PaymentWay, Boolean>>
        fun done(selectedPaymentWays: List<PaymentWay>)
    }
}
