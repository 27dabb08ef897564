/*
 * Maps OnboardController's class to OnboardSubcomponent's builder in the injector factory map;
 * OnboardSubcomponent lives in this package, so it needs no import.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.presentation.screen.onboard.OnboardController

@Module(subcomponents = [OnboardSubcomponent::class])
abstract class OnboardControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(OnboardController::class)
    abstract fun bindInjectorFactory(builder: OnboardSubcomponent.Builder): AndroidInjector.Factory<out Controller>

}
