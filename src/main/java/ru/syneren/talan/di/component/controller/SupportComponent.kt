package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.profile.support.SupportController

/**
 * Declares no modules; every SupportController dependency resolves against the parent component's
 * graph.
 */
@Subcomponent
interface SupportComponent : AndroidInjector<SupportController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SupportController>()
}
