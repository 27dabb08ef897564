/*
 * Each call to its builder creates a fresh, unscoped subcomponent that injects
 * BuildingQualityController using bindings resolved from the parent graph.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.BuildingQualityController

@Subcomponent
interface BuildingQualityComponent : AndroidInjector<BuildingQualityController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BuildingQualityController>()
}
