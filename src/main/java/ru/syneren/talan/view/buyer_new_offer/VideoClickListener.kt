package ru.syneren.talan.view.buyer_new_offer

import ru.syneren.talan.presentation.screen.interactive_view.MediaVideo

/**
 * Пустой клик на видео по умолчанию.
 */
internal object VideoClickListener : ((MediaVideo, Long) -> Unit) {
    /**
     * Ignores the video and the position, and no playback starts here.
     */
    override fun invoke(video: MediaVideo, position: Long) = Unit
}
