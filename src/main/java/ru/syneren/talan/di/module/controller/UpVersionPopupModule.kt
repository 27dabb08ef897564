/*
 * Declares UpVersionPopupComponent as a subcomponent and registers its builder as the injector
 * factory for UpVersionPopupController.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.UpVersionPopupComponent
import ru.syneren.talan.presentation.screen.up_version_popup.UpVersionPopupController

@Module(subcomponents = [UpVersionPopupComponent::class])
abstract class UpVersionPopupModule {

	/**
	 * Map entry keyed by the UpVersionPopupController class, so a lookup for that class gets this
	 * builder.
	 */
	@Binds
	@IntoMap
	@ControllerKey(UpVersionPopupController::class)
	abstract fun bindInjectorFactory(builder: UpVersionPopupComponent.Builder): AndroidInjector.Factory<out Controller>

}
