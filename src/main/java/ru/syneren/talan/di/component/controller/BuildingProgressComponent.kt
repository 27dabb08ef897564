/*
 * Member-injects BuildingProgressController; Dagger generates the builder implementation, which
 * takes the controller as the seed instance before constructing this subcomponent.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.building_progress.BuildingProgressController

@Subcomponent
interface BuildingProgressComponent : AndroidInjector<BuildingProgressController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BuildingProgressController>()
}
