/*
 * Injects AveragePricesByCityController, a type whose name differs from this interface's; it lists
 * no modules, so all bindings come from the parent component.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city.AveragePricesByCityController

@Subcomponent
interface AveragePricesComponent : AndroidInjector<AveragePricesByCityController>  {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AveragePricesByCityController>()
}
