/*
 * Attaches a start and an end animation callback for the back button to an
 * AnimationListenerBuilder; both get the same visible flag and VisibilityUpdater.
 */
package ru.syneren.talan.view.buyer_new_offer

import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.AnimationListenerBuilder

internal class BackButtonVisibilityListener(private val visible: Boolean, private val updater: AppBarApartmentsView.VisibilityUpdater): (AnimationListenerBuilder) -> Unit {

    override fun invoke(builder: AnimationListenerBuilder) {

        // Showing happens on start and hiding on end, so the button stays on screen for the whole
        // animation in both directions.
        builder.onStart(BackButtonVisibilityOnStart(visible, updater))
        builder.onEnd(BackButtonVisibilityOnEnd(visible, updater))
    }
}
