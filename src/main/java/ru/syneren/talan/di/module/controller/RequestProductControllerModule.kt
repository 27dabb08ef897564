/*
 * Declares RequestProductControllerComponent as a subcomponent of the component that installs this
 * module.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.RequestProductControllerComponent
import ru.syneren.talan.presentation.screen.academy.request.RequestProductController

@Module(subcomponents = [RequestProductControllerComponent::class])
abstract class RequestProductControllerModule {

    /**
     * Adds the subcomponent builder to the controller injector map under
     * RequestProductController::class; Dagger accepts it because the builder is an
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ControllerKey(RequestProductController::class)
    abstract fun bindInjectorFactory(builder: RequestProductControllerComponent.Builder): AndroidInjector.Factory<out Controller>


}
