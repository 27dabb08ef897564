/*
 * Registers the trade-in request form with Dagger. RequestForTradeInComponent becomes a
 * subcomponent, and its builder is added to the controller injector map. The form's view and
 * controller are bound to the RequestForTradeInFormContract interfaces, so collaborators depend
 * only on the contract.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.RequestForTradeInComponent
import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormContract
import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormController
import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormView

@Module(subcomponents = [RequestForTradeInComponent::class])
abstract class RequestForTradeInControllerModule {
    /**
     * The entry is keyed by RequestForTradeInFormController::class, which is a different name from
     * the component.
     */
    @Binds
    @IntoMap
    @ControllerKey(RequestForTradeInFormController::class)
    abstract fun bindInjectorFactory(builder: RequestForTradeInComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * Dagger must be able to build RequestForTradeInFormView in this graph, or compilation fails.
     */
    @Binds
    abstract fun bindView(view: RequestForTradeInFormView): RequestForTradeInFormContract.View

    @Binds
    abstract fun bindController(controller: RequestForTradeInFormController): RequestForTradeInFormContract.Controller
}
