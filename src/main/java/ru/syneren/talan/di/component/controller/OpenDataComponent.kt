/*
 * Subcomponent giving OpenDataController member injection; its builder takes the controller as the
 * seeded instance and then builds.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.open_data.OpenDataController

@Subcomponent
interface OpenDataComponent : AndroidInjector<OpenDataController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OpenDataController>()
}
