/*
 * Analytics hooks for the reserve form's payment-method click, payment-ways event and reservation
 * send.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import ru.syneren.talan.entity.OfferModel

interface ReserveFormStatistics {
    fun logClickReserveFormPaymentMethods(residentialName: String)
    /**
     * Here residentialName is a ReserveOfferGroup, not a String as in the other two methods, and
     * comes with the offer.
     */
    fun logPaymentWays(
        offer: OfferModel,
        residentialName: ReserveOfferGroup
    )
    fun logSendReserve(residentialName: String)
}
