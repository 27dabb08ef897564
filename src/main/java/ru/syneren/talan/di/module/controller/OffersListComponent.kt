/*
 * Declares the Dagger subcomponent that injects OffersListController; its Builder is what
 * OffersListControllerModule binds into the injector map.
 */
package ru.syneren.talan.di.module.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.offers_list.OffersListController

@Subcomponent
interface OffersListComponent : AndroidInjector<OffersListController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OffersListController>()

}
