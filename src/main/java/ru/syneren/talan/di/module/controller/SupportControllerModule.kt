/*
 * Declares SupportComponent as a subcomponent and adds its builder to the controller injector map
 * under the SupportController class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.SupportComponent
import ru.syneren.talan.presentation.screen.profile.support.SupportController

@Module(subcomponents = [SupportComponent::class])
abstract class SupportControllerModule {

	/**
	 * The key must match the controller's runtime class for the map lookup to find this factory.
	 */
	@Binds
	@IntoMap
	@ControllerKey(SupportController::class)
	abstract fun bindInjectorFactory(builder: SupportComponent.Builder): AndroidInjector.Factory<out Controller>

}
