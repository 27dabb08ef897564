package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormController

/**
 * Declares no modules; every SubscribeFormController dependency resolves against the parent
 * component's graph.
 */
@Subcomponent
interface SubscribeComponent : AndroidInjector<SubscribeFormController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SubscribeFormController>()
}
