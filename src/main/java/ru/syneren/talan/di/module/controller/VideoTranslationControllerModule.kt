/*
 * Declares VideoTranslationComponent as a subcomponent and adds its builder to the controller
 * injector factory map.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.VideoTranslationComponent
import ru.syneren.talan.presentation.screen.video_translation.VideoTranslationsController

@Module(subcomponents = [VideoTranslationComponent::class])
abstract class VideoTranslationControllerModule {

	/**
	 * The key is VideoTranslationsController, so only that controller class resolves to this
	 * builder when the map is looked up.
	 */
	@Binds
	@IntoMap
	@ControllerKey(VideoTranslationsController::class)
	abstract fun bindInjectorFactory(builder: VideoTranslationComponent.Builder):
			AndroidInjector.Factory<out Controller>
}
