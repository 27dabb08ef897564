/*
 * Defines the injector subcomponent for BuildRouteController; calling create on the abstract
 * builder seeds the instance and builds this subcomponent.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.build_route.BuildRouteController

@Subcomponent
interface BuildRouteComponent : AndroidInjector<BuildRouteController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BuildRouteController>()
}
