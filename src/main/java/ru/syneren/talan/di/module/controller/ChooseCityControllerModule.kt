/*
 * Registers the injector factory for ChooseCityController: the module declares
 * ChooseCityControllerComponent as a subcomponent and maps its builder under the controller's
 * class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ChooseCityControllerComponent
import ru.syneren.talan.presentation.screen.login.choose_city.ChooseCityController

@Module(subcomponents = [ChooseCityControllerComponent::class])
abstract class ChooseCityControllerModule {

    /**
     * Allowed because the builder is an AndroidInjector.Factory of a Controller subtype, which the
     * out projection accepts.
     */
    @Binds
    @IntoMap
    @ControllerKey(ChooseCityController::class)
    abstract fun bindInjectorFactory(builder: ChooseCityControllerComponent.Builder): AndroidInjector.Factory<out Controller>
}
