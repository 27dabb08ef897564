/*
 * Sets the controller on an already constructed ContactView, taking it from the stored Provider
 * each time injectMembers runs. ContactView_Factory reuses the static injectSetController, so both
 * paths attach the controller the same way.
 */
package ru.syneren.talan.presentation.screen.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactView_MembersInjector implements MembersInjector<ContactView> {
  private final Provider<ContactContract.Controller> controllerProvider;

  public ContactView_MembersInjector(Provider<ContactContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<ContactView> create(
      Provider<ContactContract.Controller> controllerProvider) {
    return new ContactView_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(ContactView instance) {
    injectSetController(instance, controllerProvider.get());
  }

  public static void injectSetController(ContactView instance,
      ContactContract.Controller controller) {
    // The controller is set through the view's own setter, so any logic in setController also runs
    // here.
    instance.setController(controller);
  }
}
