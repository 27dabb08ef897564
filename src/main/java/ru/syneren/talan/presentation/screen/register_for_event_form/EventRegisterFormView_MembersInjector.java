/*
 * Sets the single controller field of an existing EventRegisterFormView from a provider.
 * injectMembers asks the provider once per call and passes the value to injectController, which
 * EventRegisterFormView_Factory also calls directly after constructing a view.
 */
package ru.syneren.talan.presentation.screen.register_for_event_form;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventRegisterFormView_MembersInjector implements MembersInjector<EventRegisterFormView> {
  private final Provider<EventRegisterFormContract.Controller> controllerProvider;

  public EventRegisterFormView_MembersInjector(
      Provider<EventRegisterFormContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<EventRegisterFormView> create(
      Provider<EventRegisterFormContract.Controller> controllerProvider) {
    return new EventRegisterFormView_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(EventRegisterFormView instance) {
    injectController(instance, controllerProvider.get());
  }

  /**
   * Assigns the field directly, so that field has to stay reachable from this package.
   */
  public static void injectController(EventRegisterFormView instance,
      EventRegisterFormContract.Controller controller) {
    instance.controller = controller;
  }
}
