package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckController

/**
 * Declares no modules. The seeded SaleCheckController is also handed to the SaleCheckView built for
 * it; every other binding comes from the parent component's graph.
 */
@Subcomponent
interface SaleCheckComponent : AndroidInjector<SaleCheckController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SaleCheckController>()
}
