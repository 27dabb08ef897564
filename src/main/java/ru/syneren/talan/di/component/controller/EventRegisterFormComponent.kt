/*
 * Provides EventRegisterFormController's injector; the builder must receive the instance through
 * seedInstance before build, which its create helper does in one step.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormController

@Subcomponent
interface EventRegisterFormComponent : AndroidInjector<EventRegisterFormController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EventRegisterFormController>()
}
