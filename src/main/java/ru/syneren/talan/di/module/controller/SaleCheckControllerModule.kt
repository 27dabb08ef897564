/*
 * Registers the sale check screen. SaleCheckComponent is declared as a subcomponent, its builder
 * is added to the controller injector map, and SaleCheckView and SaleCheckController are bound to
 * the SaleCheckContract interfaces.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.SaleCheckComponent
import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckContract
import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckController
import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckView

@Module(subcomponents = [SaleCheckComponent::class])
abstract class SaleCheckControllerModule {

    /**
     * The map entry is keyed by SaleCheckController::class, and Dagger fails on a second entry
     * with that key.
     */
    @Binds
    @IntoMap
    @ControllerKey(SaleCheckController::class)
    abstract fun bindInjectorFactory(builder: SaleCheckComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindView(view: SaleCheckView): SaleCheckContract.View

    @Binds
    abstract fun bindController(controller: SaleCheckController): SaleCheckContract.Controller

}
