package ru.syneren.talan.view.buyer_new_offer

import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.AnimationListenerBuilder

/**
 * Showing goes in the start callback and hiding in the end callback, so the back button stays
 * visible through either animation.
 */
internal class BackButtonVisibilityListener(private val visible: Boolean, private val updater: AppBarApartmentsView.VisibilityUpdater): (AnimationListenerBuilder) -> Unit {

    override fun invoke(p1: AnimationListenerBuilder) {

        p1.onStart(BackButtonVisibilityOnStart(visible, updater))
        p1.onEnd(BackButtonVisibilityOnEnd(visible, updater))
    }
}
