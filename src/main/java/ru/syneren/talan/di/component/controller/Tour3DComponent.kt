package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.air_tour.Tour3DController

/**
 * Declares no modules; every Tour3DController dependency resolves against the parent component's
 * graph.
 */
@Subcomponent
interface Tour3DComponent : AndroidInjector<Tour3DController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<Tour3DController>()
}
