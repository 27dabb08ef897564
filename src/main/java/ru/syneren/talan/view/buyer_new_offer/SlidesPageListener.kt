/*
 * Runs with each new banner page position. It uses lastPlayerView on AppBarApartmentsView as
 * shared state, which is how the next page change knows which player to pause.
 */
package ru.syneren.talan.view.buyer_new_offer

import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ExoPlayerView

/**
 * При смене слайда ставит на паузу предыдущее видео и запускает видео на текущем слайде.
 */
internal class SlidesPageListener(
        private val appBarApartmentsView: AppBarApartmentsView
) : ((Int) -> Unit) {
    override fun invoke(position: Int) {
        if (appBarApartmentsView.lastPlayerView != null)
            appBarApartmentsView.lastPlayerView!!.pause()

        val view = appBarApartmentsView.getViewFromAdapterByPosition(
                appBarApartmentsView.binding.appBarBannerPager, position)

        // A page that is not a video leaves lastPlayerView on the old player, so that player is
        // paused again on the next change.
        if (view is ExoPlayerView) {

            view.play()

            appBarApartmentsView.lastPlayerView = view
        }
    }
}
