/*
 * Attaches callbacks for the views element to an AnimationListenerBuilder; they work the reverse
 * way from the button callbacks, and both get the same flag and VisibilityUpdater.
 */
package ru.syneren.talan.view.buyer_new_offer

import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.AnimationListenerBuilder

internal class ViewsVisibilityListener(private val visible: Boolean, private val updater: AppBarApartmentsView.VisibilityUpdater): (AnimationListenerBuilder) -> Unit {

    override fun invoke(builder: AnimationListenerBuilder) {

        // With visible true the start callback hides views; with visible false the end callback
        // shows them again.
        builder.onStart(ViewsVisibilityOnStart(visible, updater))
        builder.onEnd(ViewsVisibilityOnEnd(visible, updater))
    }
}
