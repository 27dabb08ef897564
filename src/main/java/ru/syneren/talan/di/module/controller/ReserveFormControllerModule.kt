/*
 * Declares ReserveFormComponent as a subcomponent and contributes its builder to the controller
 * injector map.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ReserveFormComponent
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController

@Module(subcomponents = [ReserveFormComponent::class])
abstract class ReserveFormControllerModule {

    /**
     * Keyed by ReserveFormController::class; no view or contract bindings are made in this module.
     */
    @Binds
    @IntoMap
    @ControllerKey(ReserveFormController::class)
    abstract fun bindInjectorFactory(builder: ReserveFormComponent.Builder): AndroidInjector.Factory<out Controller>
}
