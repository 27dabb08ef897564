/*
 * Dagger subcomponent that injects a StoryController; StoryControllerModule registers its builder
 * as the injector factory.
 */
package ru.syneren.talan.di.module.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector
import ru.syneren.talan.presentation.screen.story.main.StoryController

@Subcomponent
interface StoryControllerSubcomponent : AndroidInjector<StoryController> {

	@Subcomponent.Builder
	abstract class Builder : AndroidInjector.Builder<StoryController>()

}
