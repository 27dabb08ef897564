/*
 * Injects MarketController; the builder's create builds a new subcomponent for each controller
 * instance, binding that instance first.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.academy.market.MarketController

@Subcomponent
interface MarketControllerComponent : AndroidInjector<MarketController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MarketController>()
}
