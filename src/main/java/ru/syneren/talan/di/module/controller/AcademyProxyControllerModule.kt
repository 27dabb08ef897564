/*
 * Tells Dagger how to inject AcademyProxyController: the module attaches
 * AcademyProxyControllerComponent as a subcomponent and files that component's builder in a map of
 * injector factories keyed by controller class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.AcademyProxyControllerComponent
import ru.syneren.talan.presentation.screen.academy.academy_proxy.AcademyProxyController

@Module(subcomponents = [AcademyProxyControllerComponent::class])
abstract class AcademyProxyControllerModule {

    /**
     * Dagger rejects a second map entry with the same ControllerKey at compile time.
     */
    @Binds
    @IntoMap
    @ControllerKey(AcademyProxyController::class)
    abstract fun bindInjectorFactory(builder: AcademyProxyControllerComponent.Builder): AndroidInjector.Factory<out Controller>
}
