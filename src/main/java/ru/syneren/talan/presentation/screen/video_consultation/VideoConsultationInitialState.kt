/*
 * Empty marker type that the presenter uses as its initial view state.
 */
package ru.syneren.talan.presentation.screen.video_consultation

class VideoConsultationInitialState
