package ru.syneren.talan.view.buyer_new_offer

import android.animation.Animator

import ru.syneren.anko.rightPadding

/**
 * По окончании анимации оставляет справа от заголовка место под кнопку «Назад», если она видна.
 */
internal class TitlePaddingEndAction(
        private val updater: AppBarApartmentsView.VisibilityUpdater,
        private val visible: Boolean
) : ((Animator) -> Unit) {
    override fun invoke(animator: Animator) {
        // Visibility is updated first, and then padding copies the back button's current width.
        updater.updateCompoundVisibility()
        // A 48 px button gives 48 px padding, and a hidden one gives zero.
        updater.title.rightPadding = if (visible) updater.btnBack.width else 0
    }
}
