package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.video_consultation.VideoConsultationController

/**
 * Declares no modules; every VideoConsultationController dependency resolves against the parent
 * component's graph.
 */
@Subcomponent
interface VideoConsultationControllerComponent : AndroidInjector<VideoConsultationController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VideoConsultationController>()
}
