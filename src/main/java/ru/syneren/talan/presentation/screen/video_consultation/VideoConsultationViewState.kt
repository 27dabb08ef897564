/*
 * State the presenter writes: the loaded user and the request progress flag.
 */
package ru.syneren.talan.presentation.screen.video_consultation

import ru.syneren.talan.entity.UserServerModel

interface VideoConsultationViewState {
    var userData: UserServerModel?
    var loading: Boolean
}
