package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.academy.request.RequestProductController

/**
 * Declares no modules; every RequestProductController dependency resolves against the parent
 * component's graph.
 */
@Subcomponent
interface RequestProductControllerComponent : AndroidInjector<RequestProductController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RequestProductController>()
}
