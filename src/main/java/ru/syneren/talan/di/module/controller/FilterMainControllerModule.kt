/*
 * Registers FilterMainControllerComponent as the injector source for FilterController, keyed by
 * the controller class in the multibound injector map; no contract interfaces are bound here.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.FilterMainControllerComponent
import ru.syneren.talan.presentation.screen.filter.FilterController

@Module(subcomponents = [FilterMainControllerComponent::class])
abstract class FilterMainControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(FilterController::class)
    abstract fun bindInjectorFactory(builder: FilterMainControllerComponent.Builder): AndroidInjector.Factory<out Controller>

}
