/*
 * Adds HomeComponent's builder to the controller-keyed injector map, so HomeController can be
 * injected by a lookup on its class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.HomeComponent
import ru.syneren.talan.presentation.screen.home.HomeController

/**
 * The subcomponent must be listed here for its Builder to be bindable.
 */
@Module(subcomponents = [HomeComponent::class])
abstract class HomeControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(HomeController::class)
    abstract fun bindInjectorFactory(builder: HomeComponent.Builder): AndroidInjector.Factory<out Controller>

}
