package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.academy.rating.RatingController

/**
 * Declares no modules; every RatingController dependency resolves against the parent component's
 * graph.
 */
@Subcomponent
interface RatingControllerComponent : AndroidInjector<RatingController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RatingController>()
}
