/*
 * Registers NotificationTrableActivity with dagger.android by declaring its subcomponent and
 * putting that subcomponent's builder into the activity-injector map, keyed by the activity class,
 * so injecting that activity builds this subcomponent.
 */
package ru.syneren.talan.di.module

import android.app.Activity

import dagger.Binds
import dagger.Module
import dagger.android.ActivityKey
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.component.controller.NotificationTrableActivitySubComponent
import ru.syneren.talan.presentation.activity.NotificationTrableActivity

@Module(subcomponents = [NotificationTrableActivitySubComponent::class])
abstract class NotificationTrableActivityModule {

    @Binds
    @IntoMap
    @ActivityKey(NotificationTrableActivity::class)
    abstract fun bindActivity(builder: NotificationTrableActivitySubComponent.Builder): AndroidInjector.Factory<out Activity>
}
