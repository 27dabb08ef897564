/*
 * Injects the single DispatchingAndroidInjector for Conductor Controller objects into a
 * NotificationTrableActivity, resolving the provider once per injectMembers call and assigning the
 * result straight to the activity field.
 */
package ru.syneren.talan.presentation.activity;

import com.bluelinelabs.conductor.Controller;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationTrableActivity_MembersInjector implements MembersInjector<NotificationTrableActivity> {
  private final Provider<DispatchingAndroidInjector<Controller>> dispatchingControllerInjectorProvider;

  public NotificationTrableActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Controller>> dispatchingControllerInjectorProvider) {
    // Holding the provider rather than its value defers creating the injector until an activity is
    // actually injected.
    this.dispatchingControllerInjectorProvider = dispatchingControllerInjectorProvider;
  }

  public static MembersInjector<NotificationTrableActivity> create(
      Provider<DispatchingAndroidInjector<Controller>> dispatchingControllerInjectorProvider) {
    return new NotificationTrableActivity_MembersInjector(dispatchingControllerInjectorProvider);
  }

  @Override
  public void injectMembers(NotificationTrableActivity instance) {
    injectDispatchingControllerInjector(instance, dispatchingControllerInjectorProvider.get());
  }

  public static void injectDispatchingControllerInjector(NotificationTrableActivity instance,
      DispatchingAndroidInjector<Controller> dispatchingControllerInjector) {
    // The field is written directly without a null check, so it must stay non-private within this
    // package and holds whatever the provider returned.
    instance.dispatchingControllerInjector = dispatchingControllerInjector;
  }
}
