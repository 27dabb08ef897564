/*
 * Supplies the Dagger subcomponent that injects AveragePriceByRCController; the builder receives
 * the controller through seedInstance, then build yields the injector that populates it.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.AveragePriceByRCController

@Subcomponent
interface AveragePriceByRCComponent : AndroidInjector<AveragePriceByRCController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AveragePriceByRCController>()
}
