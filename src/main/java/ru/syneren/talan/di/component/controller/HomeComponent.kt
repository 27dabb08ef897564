/*
 * Injector subcomponent for HomeController, created through the builder with the controller as its
 * seed and then applied to it.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.home.HomeController

@Subcomponent
interface HomeComponent : AndroidInjector<HomeController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<HomeController>()
}
