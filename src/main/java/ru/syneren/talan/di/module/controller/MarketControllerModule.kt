/*
 * Makes MarketController injectable by placing MarketControllerComponent's builder in the map of
 * injector factories keyed by controller class; no contract bindings are declared.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.MarketControllerComponent
import ru.syneren.talan.presentation.screen.academy.market.MarketController

@Module(subcomponents = [MarketControllerComponent::class])
abstract class MarketControllerModule {

    /**
     * Reusing this key in another module would break the Dagger build.
     */
    @Binds
    @IntoMap
    @ControllerKey(MarketController::class)
    abstract fun bindInjectorFactory(builder: MarketControllerComponent.Builder): AndroidInjector.Factory<out Controller>

}
