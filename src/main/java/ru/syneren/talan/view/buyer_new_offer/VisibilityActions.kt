package ru.syneren.talan.view.buyer_new_offer

import android.animation.Animator

/**
 * Start action of a visibility animation: showing happens when the animation starts, so the
 * views are there while they fade in.
 */
internal class VisibilityStartAction(
    private val visible: Boolean,
    private val updater: AppBarApartmentsView.VisibilityUpdater
) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        if (visible) updater.updateVisibility(true, false)
    }
}

/**
 * End action of a visibility animation: hiding happens when the animation ends, so the views
 * stay until they have faded out.
 */
internal class VisibilityEndAction(
    private val visible: Boolean,
    private val updater: AppBarApartmentsView.VisibilityUpdater
) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        if (!visible) updater.updateVisibility(false, false)
    }
}
