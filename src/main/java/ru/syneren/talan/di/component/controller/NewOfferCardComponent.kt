/*
 * NewOfferCardController gets its injected members from this subcomponent; the builder, generated
 * by Dagger, seeds the controller before building.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.offer_card.new_building.NewOfferCardController

@Subcomponent
interface NewOfferCardComponent : AndroidInjector<NewOfferCardController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NewOfferCardController>()
}
