package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.login.selecter_user_type.SelectEnterTypeController

/**
 * Declares no modules; every SelectEnterTypeController dependency resolves against the parent
 * component's graph.
 */
@Subcomponent
interface SelectEnterTypeControllerComponent : AndroidInjector<SelectEnterTypeController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectEnterTypeController>()
}
