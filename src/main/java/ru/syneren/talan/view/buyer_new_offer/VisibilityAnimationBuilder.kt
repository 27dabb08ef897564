/*
 * Registers both a start action and an end action on an animation listener builder. Both are built
 * from the same visibility flag and the same shared updater.
 */
package ru.syneren.talan.view.buyer_new_offer

import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.AnimationListenerBuilder

internal class VisibilityAnimationBuilder(
        private val visible: Boolean,
        private val updater: AppBarApartmentsView.VisibilityUpdater
) : ((AnimationListenerBuilder) -> Unit) {
    override fun invoke(builder: AnimationListenerBuilder) {
        builder.onStart(VisibilityStartAction(visible, updater))
        builder.onEnd(VisibilityEndAction(visible, updater))
    }
}
