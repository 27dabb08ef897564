/*
 * Gives an animation listener builder an end action that sets the title's right padding for the
 * given back-button visibility.
 */
package ru.syneren.talan.view.buyer_new_offer

import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.AnimationListenerBuilder

internal class TitlePaddingAnimationBuilder(
        private val updater: AppBarApartmentsView.VisibilityUpdater,
        private val visible: Boolean
) : ((AnimationListenerBuilder) -> Unit) {
    override fun invoke(builder: AnimationListenerBuilder) {
        // Only onEnd is registered, so the padding stays as it was while the animation runs.
        builder.onEnd(TitlePaddingEndAction(updater, visible))
    }
}
