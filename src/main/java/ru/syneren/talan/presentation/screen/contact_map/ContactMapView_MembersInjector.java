/*
 * Attaches a ContactMapContract.Controller to an existing ContactMapView by calling its
 * setController with a value taken from the stored Provider. The static injectSetController is
 * shared with ContactMapView_Factory, so factory creation and standalone member injection set the
 * controller identically.
 */
package ru.syneren.talan.presentation.screen.contact_map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactMapView_MembersInjector implements MembersInjector<ContactMapView> {
  private final Provider<ContactMapContract.Controller> controllerProvider;

  public ContactMapView_MembersInjector(
      Provider<ContactMapContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<ContactMapView> create(
      Provider<ContactMapContract.Controller> controllerProvider) {
    return new ContactMapView_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(ContactMapView instance) {
    injectSetController(instance, controllerProvider.get());
  }

  public static void injectSetController(ContactMapView instance,
      ContactMapContract.Controller controller) {
    instance.setController(controller);
  }
}
