/*
 * Forwards a video click, with its MediaVideo and Long position, unchanged to the controller's
 * presenter.onVideoClick.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import ru.syneren.talan.presentation.screen.interactive_view.MediaVideo

private class VideoClickLambda(
    private val controller: BuyerResidentialComplexController

) : (
    MediaVideo,
    Long,
) -> Unit {
    override fun invoke(video: MediaVideo, position: Long) {
        controller.presenter.onVideoClick(video, position)
    }
}
