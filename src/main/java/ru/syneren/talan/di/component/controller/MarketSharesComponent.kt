/*
 * Dagger-android injector for MarketSharesController, whose builder takes the instance as a bound
 * seed and produces this subcomponent on build.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.MarketSharesController

@Subcomponent
interface MarketSharesComponent : AndroidInjector<MarketSharesController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MarketSharesController>()
}
