/*
 * Wires the AveragePriceByRC screen into Dagger: it registers the screen's subcomponent builder as
 * the injector factory for AveragePriceByRCController, and it maps the contract's Controller and
 * View interfaces onto their concrete classes. Code that asks for the contract types receives
 * these implementations, so the concrete classes need bindings of their own in the same graph.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.AveragePriceByRCComponent
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.AveragePriceByRCContract
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.AveragePriceByRCController
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.AveragePriceByRCView

@Module(subcomponents = [AveragePriceByRCComponent::class])
abstract class AveragePriceByRCControllerModule {

    /**
     * An alias, not a new instance: scope and creation follow the AveragePriceByRCController
     * binding.
     */
    @Binds
    abstract fun bindController(controller: AveragePriceByRCController): AveragePriceByRCContract.Controller

    @Binds
    @IntoMap
    @ControllerKey(AveragePriceByRCController::class)
    abstract fun bindIjectorFactory(builder: AveragePriceByRCComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindView(view: AveragePriceByRCView): AveragePriceByRCContract.View
}
