/*
 * Binds the building-quality screen into the graph. BuildingQualityComponent is declared as a
 * child component whose builder is mapped, under BuildingQualityController's class, as that
 * controller's injector factory, and BuildingQualityContract.Controller and View resolve to
 * BuildingQualityController and BuildingQualityView.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.BuildingQualityComponent
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.BuildingQualityContract
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.BuildingQualityController
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.BuildingQualityView

@Module(subcomponents = [BuildingQualityComponent::class])
abstract class BuildingQualityControllerModule {

    @Binds
    abstract fun bindController(controller: BuildingQualityController): BuildingQualityContract.Controller

    @Binds
    @IntoMap
    @ControllerKey(BuildingQualityController::class)
    abstract fun bindInjectorFactory(builder: BuildingQualityComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindView(view: BuildingQualityView): BuildingQualityContract.View
}
