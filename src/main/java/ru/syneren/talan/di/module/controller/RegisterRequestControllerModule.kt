/*
 * Hooks RegisterRequestController into member injection by declaring
 * RegisterRequestControllerComponent as a subcomponent.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.RegisterRequestControllerComponent
import ru.syneren.talan.presentation.screen.login.register.RegisterRequestController

@Module(subcomponents = [RegisterRequestControllerComponent::class])
abstract class RegisterRequestControllerModule {

    /**
     * Stores that subcomponent's builder as the AndroidInjector.Factory for
     * RegisterRequestController::class; Dagger requires the key to be unique in the map.
     */
    @Binds
    @IntoMap
    @ControllerKey(RegisterRequestController::class)
    abstract fun bindInjectorFactory(builder: RegisterRequestControllerComponent.Builder): AndroidInjector.Factory<out Controller>

}
