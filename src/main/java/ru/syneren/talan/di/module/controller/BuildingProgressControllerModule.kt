/*
 * Dagger wiring for the building-progress screen: its subcomponent builder is registered as the
 * injector factory for BuildingProgressController, and the contract interfaces are bound to the
 * concrete controller and view, so injection sites typed with BuildingProgressContract get those
 * classes.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.BuildingProgressComponent
import ru.syneren.talan.presentation.screen.building_progress.BuildingProgressContract
import ru.syneren.talan.presentation.screen.building_progress.BuildingProgressController
import ru.syneren.talan.presentation.screen.building_progress.BuildingProgressView

@Module(subcomponents = [BuildingProgressComponent::class])
abstract class BuildingProgressControllerModule {

    @Binds
    abstract fun bindController(controller: BuildingProgressController): BuildingProgressContract.Controller

    /**
     * Keyed by BuildingProgressController's class; the builder creates the subcomponent that
     * performs the injection.
     */
    @Binds
    @IntoMap
    @ControllerKey(BuildingProgressController::class)
    abstract fun bindInjectorFactory(builder: BuildingProgressComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindView(view: BuildingProgressView): BuildingProgressContract.View
}
