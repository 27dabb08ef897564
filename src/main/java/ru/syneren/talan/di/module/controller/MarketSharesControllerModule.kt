/*
 * Wires MarketSharesController into Dagger: its subcomponent builder is mapped under the
 * controller class, and MarketSharesContract's Controller and View are bound to
 * MarketSharesController and MarketSharesView.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.MarketSharesComponent
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.MarketSharesContract
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.MarketSharesController
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.MarketSharesView

/**
 * Listing MarketSharesComponent here lets Dagger generate the Builder bound below.
 */
@Module(subcomponents = [MarketSharesComponent::class])
abstract class MarketSharesControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(MarketSharesController::class)
    abstract fun bindInjectorFactory(builder: MarketSharesComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * Anything injected with MarketSharesContract.Controller receives a MarketSharesController.
     */
    @Binds
    abstract fun bindController(controller: MarketSharesController): MarketSharesContract.Controller

    /**
     * Likewise, MarketSharesContract.View resolves to MarketSharesView.
     */
    @Binds
    abstract fun bindView(view: MarketSharesView): MarketSharesContract.View

}
