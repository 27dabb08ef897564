/*
 * Creates EventRegisterFormView objects in two steps. The constructor receives only the activity,
 * and the controller is then written into the view's field through
 * EventRegisterFormView_MembersInjector.
 */
package ru.syneren.talan.presentation.screen.register_for_event_form;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRegisterFormView_Factory implements Factory<EventRegisterFormView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<EventRegisterFormContract.Controller> controllerProvider;

  public EventRegisterFormView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<EventRegisterFormContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public EventRegisterFormView get() {
    // The controller is assigned only after the constructor returns, so the view's constructor
    // cannot rely on this factory having set the controller field.
    EventRegisterFormView instance = newEventRegisterFormView(activityProvider.get());
    EventRegisterFormView_MembersInjector.injectController(instance, controllerProvider.get());
    return instance;
  }

  public static Factory<EventRegisterFormView> create(Provider<AppCompatActivity> activityProvider,
      Provider<EventRegisterFormContract.Controller> controllerProvider) {
    return new EventRegisterFormView_Factory(activityProvider, controllerProvider);
  }

  /**
   * Returns a view without its controller, and callers must inject the controller separately.
   */
  public static EventRegisterFormView newEventRegisterFormView(AppCompatActivity activity) {
    return new EventRegisterFormView(activity);
  }
}
