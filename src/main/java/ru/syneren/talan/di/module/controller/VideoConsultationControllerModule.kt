/*
 * Declares VideoConsultationControllerComponent as a subcomponent and adds its builder to the
 * controller injector factory map.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.VideoConsultationControllerComponent
import ru.syneren.talan.presentation.screen.video_consultation.VideoConsultationController

@Module(subcomponents = [VideoConsultationControllerComponent::class])
abstract class VideoConsultationControllerModule {

	/**
	 * Keyed by the VideoConsultationController class, so a lookup for that class returns this
	 * builder as the factory that builds its component.
	 */
	@Binds
	@IntoMap
	@ControllerKey(VideoConsultationController::class)
	abstract fun bindInjectorFactory(builder: VideoConsultationControllerComponent.Builder):
			AndroidInjector.Factory<out Controller>
}
