/*
 * Animation end callback for the favorite button; with visible false it hides the button, and with
 * visible true it does nothing.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.animation.Animator

import ru.syneren.talan.presentation.common.extensions.visible

internal class FavoriteButtonVisibilityOnEnd(private val visible: Boolean, private val updater: AppBarApartmentsView.VisibilityUpdater): (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        // Hiding waits until the animation ends, so the button stays visible while it animates
        // out.
        if (!visible) {
            updater.btnFavorite.visible = false
        }
    }
}
