/*
 * Connects the average-prices-by-city screen to Dagger. AveragePricesComponent's builder becomes
 * the injector factory for AveragePricesByCityController in the map keyed by controller class,
 * while the other two bindings let injection sites request AveragePricesByCityContract.Controller
 * and View and receive the concrete controller and view.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.AveragePricesComponent
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city.AveragePricesByCityContract
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city.AveragePricesByCityController
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city.AveragePricesByCityView

@Module(subcomponents = [AveragePricesComponent::class])
abstract class AveragePricesControllerModule {

    @Binds
    abstract fun bindController(controller: AveragePricesByCityController): AveragePricesByCityContract.Controller

    @Binds
    @IntoMap
    @ControllerKey(AveragePricesByCityController::class)
    abstract fun bindInjectorFactory(builder: AveragePricesComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * Needs an AveragePricesByCityView binding that resolves in the installing graph, otherwise
     * Dagger fails at compile time.
     */
    @Binds
    abstract fun bindView(view: AveragePricesByCityView): AveragePricesByCityContract.View
}
