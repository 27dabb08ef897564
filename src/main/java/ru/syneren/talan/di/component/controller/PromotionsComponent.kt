package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.promotions.PromotionsController

/**
 * Declares no modules. The seeded PromotionsController is also handed to the PromotionsView built
 * for it; every other binding comes from the parent component's graph.
 */
@Subcomponent
interface PromotionsComponent : AndroidInjector<PromotionsController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PromotionsController>()
}
