/*
 * Wires FameOfCompanyController into Dagger: its subcomponent builder is put in a map keyed by
 * controller class, and the contract's Controller and View interfaces are bound to their concrete
 * classes.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.FameOfCompanyComponent
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.FameOfCompanyContract
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.FameOfCompanyController
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.FameOfCompanyView

@Module(subcomponents = [FameOfCompanyComponent::class])
abstract class FameOfCompanyControllerModule {

    /**
     * The builder can be bound as a factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory, and a second entry with the same key fails the build.
     */
    @Binds
    @IntoMap
    @ControllerKey(FameOfCompanyController::class)
    abstract fun bindInjectorFactory(builder: FameOfCompanyComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindController(controller: FameOfCompanyController): FameOfCompanyContract.Controller

    @Binds
    abstract fun bindView(view: FameOfCompanyView): FameOfCompanyContract.View

}
