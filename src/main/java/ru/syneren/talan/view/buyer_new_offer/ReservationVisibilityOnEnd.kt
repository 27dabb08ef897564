/*
 * Animation end callback that shows the reservation view when visible is false, which means the
 * bar buttons are being hidden.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.animation.Animator

import ru.syneren.talan.presentation.common.extensions.visible

internal class ReservationVisibilityOnEnd(private val visible: Boolean, private val updater: AppBarApartmentsView.VisibilityUpdater): (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        // Here visible is false but the view is set to true: the reservation view takes the
        // buttons' place once they finish hiding.
        if (!visible) {
            updater.reservation.visible = true
        }
    }
}
