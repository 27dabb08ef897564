/*
 * Sets up the thank-you alert shown after subscribing. It first dismisses the controller's current
 * dialog, if any, then sets a title and a message chosen by reason, with an OK button that closes
 * the alert.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.content.DialogInterface
import ru.syneren.anko.AlertBuilder

private class SubscribeSuccessAlert(
    private val controller: BuyerResidentialComplexController, private val reason: String
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        controller.dialog?.dismiss()
        builder.title = "Спасибо!"
        // Unknown reasons give an empty message.
        builder.message =
            if (reason == ComplexSubscriptionUseCase.REASON_START) {
                "Мы сообщим вам о старте продаж"
            } else if (reason == ComplexSubscriptionUseCase.REASON_NEW) {
                "Мы сообщим вам о новых квартирах"
            } else {
                ""
            }
        builder.positiveButton(android.R.string.ok) {
            it.dismiss()
        }
    }
}
