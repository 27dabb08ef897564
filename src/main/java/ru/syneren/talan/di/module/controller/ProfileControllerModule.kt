/*
 * Wires ProfileController into member injection. ProfileComponent is declared as a subcomponent,
 * and its builder is an AndroidInjector.Factory, so it can fill the map entry keyed by
 * ProfileController::class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ProfileComponent
import ru.syneren.talan.presentation.screen.profile.ProfileController

@Module(subcomponents = [ProfileComponent::class])
abstract class ProfileControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(ProfileController::class)
    abstract fun bindInjectorFactory(builder: ProfileComponent.Builder): AndroidInjector.Factory<out Controller>

}
