package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.profile.ProfileController

/**
 * Declares no modules; every ProfileController dependency resolves against the parent component's
 * graph.
 */
@Subcomponent
interface ProfileComponent : AndroidInjector<ProfileController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ProfileController>()
}
