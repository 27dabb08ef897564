package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardController

/**
 * Declares no modules. The seeded SecondOfferCardController is also handed to the
 * SecondOfferCardView built for it; every other binding comes from the parent component's graph.
 */
@Subcomponent
interface SecondOfferCardComponent : AndroidInjector<SecondOfferCardController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SecondOfferCardController>()
}
