package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.promotions.cards.PromotionCardController

/**
 * Declares no modules; every PromotionCardController dependency resolves against the parent
 * component's graph.
 */
@Subcomponent
interface PromotionCardComponent : AndroidInjector<PromotionCardController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PromotionCardController>()
}
