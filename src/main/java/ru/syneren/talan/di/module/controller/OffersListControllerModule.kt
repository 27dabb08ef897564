/*
 * Registers OffersListComponent, declared in this same package, as the injector source for
 * OffersListController, keyed by controller class in the injector factory map.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.presentation.screen.offers_list.OffersListController

@Module(subcomponents = [OffersListComponent::class])
abstract class OffersListControllerModule {

    /**
     * The Builder bound here is OffersListComponent's nested class.
     */
    @Binds
    @IntoMap
    @ControllerKey(OffersListController::class)
    abstract fun bindInjectorFactory(builder: OffersListComponent.Builder): AndroidInjector.Factory<out Controller>

}
