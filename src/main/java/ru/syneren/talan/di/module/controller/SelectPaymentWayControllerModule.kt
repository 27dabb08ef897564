/*
 * Registers the payment-way selection screen. SelectPaymentWayComponent is declared as a
 * subcomponent, its builder goes into the controller injector map, and SelectPaymentWayView and
 * SelectPaymentWayController are bound to the SelectPaymentWayContract interfaces, so the screen's
 * parts depend only on the contract.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.SelectPaymentWayComponent
import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.SelectPaymentWayContract
import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.SelectPaymentWayController
import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.SelectPaymentWayView

@Module(subcomponents = [SelectPaymentWayComponent::class])
abstract class SelectPaymentWayControllerModule {

    /**
     * Keyed by SelectPaymentWayController::class, and Dagger accepts the builder here because it
     * is an AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ControllerKey(SelectPaymentWayController::class)
    abstract fun bindInjectorFactory(builder: SelectPaymentWayComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * Dagger must be able to provide SelectPaymentWayView in this graph.
     */
    @Binds
    abstract fun bindView(view: SelectPaymentWayView): SelectPaymentWayContract.View

    @Binds
    abstract fun bindController(controller: SelectPaymentWayController): SelectPaymentWayContract.Controller
}
