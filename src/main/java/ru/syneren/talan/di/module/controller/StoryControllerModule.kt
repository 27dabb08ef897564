/*
 * Declares StoryControllerSubcomponent as a subcomponent and maps its builder, under the
 * StoryController class key, into the controller injector factory map.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.presentation.screen.story.main.StoryController

@Module(subcomponents = [StoryControllerSubcomponent::class])
abstract class StoryControllerModule {

	@Binds
	@IntoMap
	@ControllerKey(StoryController::class)
	abstract fun bindInjectorFactory(builder: StoryControllerSubcomponent.Builder):
			AndroidInjector.Factory<out Controller>

}
