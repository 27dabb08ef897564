package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.video_translation.VideoTranslationsController

/**
 * Declares no modules; every VideoTranslationsController dependency resolves against the parent
 * component's graph.
 */
@Subcomponent
interface VideoTranslationComponent : AndroidInjector<VideoTranslationsController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VideoTranslationsController>()
}
