/*
 * Declares the Dagger subcomponent that injects OnboardController; OnboardControllerModule lists
 * it and binds its Builder as the controller's injector factory.
 */
package ru.syneren.talan.di.module.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.onboard.OnboardController

@Subcomponent
interface OnboardSubcomponent : AndroidInjector<OnboardController> {

    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<OnboardController>()

}
