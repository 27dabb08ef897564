package ru.syneren.talan.view.buyer_new_offer

import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.AnimationListenerBuilder

/**
 * Same flag as the button listeners but opposite effect: the reservation view hides at start and
 * reappears at end.
 */
internal class ReservationVisibilityListener(private val visible: Boolean, private val updater: AppBarApartmentsView.VisibilityUpdater): (AnimationListenerBuilder) -> Unit {

    override fun invoke(p1: AnimationListenerBuilder) {

        p1.onStart(ReservationVisibilityOnStart(visible, updater))
        p1.onEnd(ReservationVisibilityOnEnd(visible, updater))
    }
}
