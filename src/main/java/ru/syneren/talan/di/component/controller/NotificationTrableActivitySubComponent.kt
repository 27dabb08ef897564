/*
 * Injects NotificationTrableActivity through an @ActivityScope subcomponent that installs
 * NotificationTrableModule, so the ActivityScope bindings there are cached once per built
 * subcomponent, and so once per injected activity instance.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.di.module.controller.NotificationTrableModule
import ru.syneren.talan.di.scope.ActivityScope
import ru.syneren.talan.presentation.activity.NotificationTrableActivity

@ActivityScope
@Subcomponent(modules = [NotificationTrableModule::class])
interface NotificationTrableActivitySubComponent : AndroidInjector<NotificationTrableActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NotificationTrableActivity>()
}
