/*
 * Adds ComplaintController to the injector factory map, keyed by its class, with
 * ComplaintComponent's builder as the factory and that component declared as a subcomponent.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ComplaintComponent
import ru.syneren.talan.presentation.screen.complaint.ComplaintController

@Module(subcomponents = [ComplaintComponent::class])
abstract class ComplaintControllerModule {
    /**
     * Dagger generates the body, and the method is never called directly.
     */
    @Binds
    @IntoMap
    @ControllerKey(ComplaintController::class)
    abstract fun bindInjectorFactory(builder: ComplaintComponent.Builder): AndroidInjector.Factory<out Controller>
}
