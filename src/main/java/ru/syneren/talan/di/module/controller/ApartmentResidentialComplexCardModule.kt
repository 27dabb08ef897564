/*
 * Registers the injector factory for BuyerResidentialComplexController: the subcomponent declared
 * here supplies a builder, and the map binding stores that builder under the controller's class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.BuyerResidentialComplexController

@Module(subcomponents = [ApartmentResidentialComplexCardSubcomponent::class])
abstract class ApartmentResidentialComplexCardModule {

    /**
     * The key is the controller class, so a lookup for BuyerResidentialComplexController yields
     * this subcomponent's builder.
     */
    @Binds
    @IntoMap
    @ControllerKey(BuyerResidentialComplexController::class)
    abstract fun bindInjectorFactory(builder: ApartmentResidentialComplexCardSubcomponent.Builder): AndroidInjector.Factory<out Controller>
}
