package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.splash.SplashController

/**
 * Declares no modules; every SplashController dependency resolves against the parent component's
 * graph.
 */
@Subcomponent
interface SplashComponent : AndroidInjector<SplashController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SplashController>()
}
