package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.login.register.RegisterRequestController

/**
 * Declares no modules; every RegisterRequestController dependency resolves against the parent
 * component's graph.
 */
@Subcomponent
interface RegisterRequestControllerComponent : AndroidInjector<RegisterRequestController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RegisterRequestController>()
}
