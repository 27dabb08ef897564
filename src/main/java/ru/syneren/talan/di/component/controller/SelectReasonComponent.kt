package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.profile.select_reason.SelectReasonController

/**
 * Declares no modules; every SelectReasonController dependency resolves against the parent
 * component's graph.
 */
@Subcomponent
interface SelectReasonComponent : AndroidInjector<SelectReasonController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectReasonController>()
}
