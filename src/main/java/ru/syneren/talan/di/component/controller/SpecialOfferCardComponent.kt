package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardController

/**
 * Declares no modules. The seeded SpecialOfferCardController is also handed to the
 * SpecialOfferCardView built for it; every other binding comes from the parent component's graph.
 */
@Subcomponent
interface SpecialOfferCardComponent : AndroidInjector<SpecialOfferCardController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SpecialOfferCardController>()
}
