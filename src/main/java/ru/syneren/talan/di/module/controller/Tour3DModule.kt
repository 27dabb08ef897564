/*
 * Declares Tour3DComponent as a subcomponent and registers its builder as the injector factory for
 * Tour3DController.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.Tour3DComponent
import ru.syneren.talan.presentation.screen.air_tour.Tour3DController

@Module(subcomponents = [Tour3DComponent::class])
abstract class Tour3DModule {

	/**
	 * The factory map entry is keyed by Tour3DController, linking that controller class to this
	 * builder.
	 */
	@Binds
	@IntoMap
	@ControllerKey(Tour3DController::class)
	abstract fun bindInjectorFactory(builder: Tour3DComponent.Builder): AndroidInjector.Factory<out Controller>

}
