/*
 * Member injection for HouseOfferCardController, through a subcomponent whose builder also serves
 * as an AndroidInjector.Factory for that controller type.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardController

@Subcomponent
interface HouseOfferCardComponent : AndroidInjector<HouseOfferCardController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<HouseOfferCardController>()
}
