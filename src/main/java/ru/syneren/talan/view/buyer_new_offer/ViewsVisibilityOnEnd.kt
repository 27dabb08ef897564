/*
 * Animation end callback that shows views when visible is false, which means the bar buttons are
 * being hidden.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.animation.Animator

import ru.syneren.talan.presentation.common.extensions.visible

internal class ViewsVisibilityOnEnd(private val visible: Boolean, private val updater: AppBarApartmentsView.VisibilityUpdater): (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        // Here visible is false but views are set to true: they reappear only after the buttons
        // finish hiding.
        if (!visible) {
            updater.views.visible = true
        }
    }
}
