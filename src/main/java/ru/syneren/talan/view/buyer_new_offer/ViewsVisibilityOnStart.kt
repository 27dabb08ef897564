package ru.syneren.talan.view.buyer_new_offer

import android.animation.Animator

import ru.syneren.talan.presentation.common.extensions.visible

internal class ViewsVisibilityOnStart(private val visible: Boolean, private val updater: AppBarApartmentsView.VisibilityUpdater): (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        // These views are hidden while the bar buttons are shown
        if (visible) {
            updater.views.visible = false
        }
    }
}
