/*
 * Declares SubscribeComponent as a subcomponent and registers its builder as the injector factory
 * for SubscribeFormController.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.SubscribeComponent
import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormController

@Module(subcomponents = [SubscribeComponent::class])
abstract class SubscribeControllerModule {

	/**
	 * The map key is SubscribeFormController, so only that controller class resolves to this
	 * builder.
	 */
	@Binds
	@IntoMap
	@ControllerKey(SubscribeFormController::class)
	abstract fun bindInjectorFactory(builder: SubscribeComponent.Builder): AndroidInjector.Factory<out Controller>

}
