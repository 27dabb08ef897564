/*
 * Subcomponent performing field injection on OfferCardController, built from the controller seeded
 * into the abstract Dagger-android builder.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.offer_card.OfferCardController

@Subcomponent
interface OfferCardComponent : AndroidInjector<OfferCardController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OfferCardController>()
}
