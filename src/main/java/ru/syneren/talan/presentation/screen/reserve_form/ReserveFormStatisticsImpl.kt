/*
 * Implements the reserve form's statistics interface by forwarding each event, with its arguments
 * unchanged, to the matching extension on the shared Statistic object, adding no logic of its own.
 */
package ru.syneren.talan.presentation.screen.reserve_form

import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.extensions.logClickReserveFormPaymentMethods
import ru.syneren.talan.extensions.logPayRealEstateFromReserveForm
import ru.syneren.talan.extensions.logSendReserveForm

internal class ReserveFormStatisticsImpl : ReserveFormStatistics {

    override fun logClickReserveFormPaymentMethods(residentialName: String) {

        Statistic.logClickReserveFormPaymentMethods(residentialName)
    }

    /**
     * This maps to the extension named logSendReserveForm.
     */
    override fun logSendReserve(residentialName: String) {

        Statistic.logSendReserveForm(residentialName)
    }

    /**
     * Despite its name, residentialName is a ReserveOfferGroup here and is passed along with the
     * offer.
     */
    override fun logPaymentWays(offer: OfferModel, residentialName: ReserveOfferGroup) {

        Statistic.logPayRealEstateFromReserveForm(offer, residentialName)
    }
}
