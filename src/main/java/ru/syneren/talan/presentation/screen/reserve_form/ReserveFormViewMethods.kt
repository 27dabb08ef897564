/*
 * Commands the reserve form's view carries out: dialogs and results, two separate loading
 * indicators, filling the form, marking the phone field, showing chosen payment ways and
 * scrolling.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.payment_way.PaymentWay

interface ReserveFormViewMethods{
    fun showAlreadyPreorderedDialog(email: String)
    fun showSuccess(
        text: String,
        offerModel: OfferModel
    )
    fun showError()
    /**
     * This show/hide pair is separate from showLoading and hideLoading, so each indicator is shown
     * and hidden on its own.
     */
    fun showReservationLoadingIndicator()
    fun hideReservationLoadingIndicator()
    fun showLoading()
    fun hideLoading()
    /**
     * Supplies both user-agreement links, one as a PDF, together with the offer and its group in a
     * single call.
     */
    fun setData(
        userAgreementAcceptUrl: String,
        userAgreementAsPdfUrl: String,
        offerModel: OfferModel,
        reserveOfferGroup: ReserveOfferGroup
    )

    /**
     * true shows the exclamation mark on the phone field, false clears it.
     */
    fun showPhoneExclamation(show: Boolean)

    /**
     * Takes a list, so more than one payment way can be shown as chosen.
     */
    fun selectedPaymentWays(paymentWays: List<PaymentWay>)

    fun scrollToClientPhone()
}
