/*
 * Lets ChooseAgencyController be injected by registering ChooseAgencyControllerComponent as a
 * subcomponent and filing its builder in the map of injector factories keyed by controller class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ChooseAgencyControllerComponent
import ru.syneren.talan.presentation.screen.login.choose_agency.ChooseAgencyController

@Module(subcomponents = [ChooseAgencyControllerComponent::class])
abstract class ChooseAgencyControllerModule {

    /**
     * Removing this entry leaves no factory for the controller's class.
     */
    @Binds
    @IntoMap
    @ControllerKey(ChooseAgencyController::class)
    abstract fun bindInjectorFactory(builder: ChooseAgencyControllerComponent.Builder): AndroidInjector.Factory<out Controller>
}
