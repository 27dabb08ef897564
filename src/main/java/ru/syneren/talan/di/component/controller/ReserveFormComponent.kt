package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController

/**
 * Declares no modules; every ReserveFormController dependency resolves against the parent
 * component's graph.
 */
@Subcomponent
interface ReserveFormComponent : AndroidInjector<ReserveFormController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ReserveFormController>()
}
