/*
 * Declares ProxyControllerComponent and contributes its builder to the controller injector map.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ProxyControllerComponent
import ru.syneren.talan.presentation.BaseController

@Module(subcomponents = [ProxyControllerComponent::class])
abstract class ProxyControllerModule {

    /**
     * The entry is keyed by the base class BaseController::class rather than by a concrete screen
     * controller.
     */
    @Binds
    @IntoMap
    @ControllerKey(BaseController::class)
    abstract fun bindInjectorFactory(builder: ProxyControllerComponent.Builder): AndroidInjector.Factory<out Controller>
}
