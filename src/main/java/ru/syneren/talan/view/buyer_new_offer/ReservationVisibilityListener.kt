/*
 * Attaches reservation view callbacks to an AnimationListenerBuilder; they work the reverse way
 * from the button callbacks, and both get the same flag and VisibilityUpdater.
 */
package ru.syneren.talan.view.buyer_new_offer

import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.AnimationListenerBuilder

internal class ReservationVisibilityListener(private val visible: Boolean, private val updater: AppBarApartmentsView.VisibilityUpdater): (AnimationListenerBuilder) -> Unit {

    override fun invoke(builder: AnimationListenerBuilder) {

        // With visible true the start callback hides the reservation view; with visible false the
        // end callback shows it again.
        builder.onStart(ReservationVisibilityOnStart(visible, updater))
        builder.onEnd(ReservationVisibilityOnEnd(visible, updater))
    }
}
