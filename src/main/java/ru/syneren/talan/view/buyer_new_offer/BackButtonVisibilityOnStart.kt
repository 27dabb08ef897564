/*
 * Animation start callback for the back button; with visible true it shows the button, and with
 * visible false it does nothing.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.animation.Animator

import ru.syneren.talan.presentation.common.extensions.visible

internal class BackButtonVisibilityOnStart(private val visible: Boolean, private val updater: AppBarApartmentsView.VisibilityUpdater): (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        // The button is made visible before the animation runs, so the animation can be seen as it
        // plays.
        if (visible) {
            updater.btnBack.visible = true
        }
    }
}
