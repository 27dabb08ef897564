/*
 * Registers the splash screen with Dagger. It binds SplashController and SplashView to the
 * SplashContract interfaces and declares SplashComponent as a subcomponent.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.SplashComponent
import ru.syneren.talan.presentation.screen.splash.SplashContract
import ru.syneren.talan.presentation.screen.splash.SplashController
import ru.syneren.talan.presentation.screen.splash.SplashView

@Module(subcomponents = [SplashComponent::class])
abstract class SplashControllerModule {

	@Binds
	abstract fun bindController(controller: SplashController): SplashContract.Controller

	@Binds
	abstract fun bindView(view: SplashView): SplashContract.View

	/**
	 * The builder is stored in the injector map under the SplashController class, which is the key
	 * used to find it.
	 */
	@Binds
	@IntoMap
	@ControllerKey(SplashController::class)
	abstract fun bindInjectorFactory(builder: SplashComponent.Builder): AndroidInjector.Factory<out Controller>
}
