/*
 * Child component that injects a BuyerResidentialComplexController; its builder seeds the
 * controller instance into the graph before building.
 */
package ru.syneren.talan.di.module.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.BuyerResidentialComplexController

@Subcomponent
interface ApartmentResidentialComplexCardSubcomponent : AndroidInjector<BuyerResidentialComplexController> {

    /**
     * Because it is an AndroidInjector.Builder, it can serve as the map's injector factory.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BuyerResidentialComplexController>()
}
