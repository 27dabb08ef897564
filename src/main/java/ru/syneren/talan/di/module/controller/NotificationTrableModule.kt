/*
 * Makes NotificationTrableController injectable by adding NotificationTrableComponent's builder to
 * the injector map keyed by controller class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.NotificationTrableComponent
import ru.syneren.talan.presentation.screen.notification.NotificationTrableController

/**
 * Declaring the subcomponent here is required for Dagger to accept its Builder as a binding
 * source.
 */
@Module(subcomponents = [NotificationTrableComponent::class])
abstract class NotificationTrableModule {

    @Binds
    @IntoMap
    @ControllerKey(NotificationTrableController::class)
    abstract fun bindInjectorFactory(builder: NotificationTrableComponent.Builder): AndroidInjector.Factory<out Controller>

}
