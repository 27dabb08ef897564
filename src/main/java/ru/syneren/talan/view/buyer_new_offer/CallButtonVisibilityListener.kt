/*
 * Attaches a start and an end animation callback for the call button to an
 * AnimationListenerBuilder; both get the same visible flag and VisibilityUpdater.
 */
package ru.syneren.talan.view.buyer_new_offer

import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.AnimationListenerBuilder

internal class CallButtonVisibilityListener(private val visible: Boolean, private val updater: AppBarApartmentsView.VisibilityUpdater): (AnimationListenerBuilder) -> Unit {

    override fun invoke(builder: AnimationListenerBuilder) {
        // The start callback only shows the button and the end callback only hides it, so it stays
        // visible for the whole animation.
        builder.onStart(CallButtonVisibilityOnStart(visible, updater))
        builder.onEnd(CallButtonVisibilityOnEnd(visible, updater))
    }
}
