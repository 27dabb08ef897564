/*
 * Declares RatingControllerComponent as a subcomponent and adds its builder to the controller
 * injector map.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.RatingControllerComponent
import ru.syneren.talan.presentation.screen.academy.rating.RatingController

@Module(subcomponents = [RatingControllerComponent::class])
abstract class RatingControllerModule {

    /**
     * The builder is keyed by RatingController::class and can be bound as a factory because it is
     * an AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ControllerKey(RatingController::class)
    abstract fun bindInjectorFactory(builder: RatingControllerComponent.Builder): AndroidInjector.Factory<out Controller>
}
