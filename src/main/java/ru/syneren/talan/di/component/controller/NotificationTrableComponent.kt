/*
 * Member-injects NotificationTrableController; unlike the activity subcomponent beside it, this
 * one declares no scope and installs no modules.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.notification.NotificationTrableController

@Subcomponent
interface NotificationTrableComponent : AndroidInjector<NotificationTrableController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NotificationTrableController>()
}
