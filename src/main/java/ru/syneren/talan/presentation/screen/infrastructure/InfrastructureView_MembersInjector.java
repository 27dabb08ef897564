/*
 * Attaches a controller to an existing InfrastructureView through its setController method,
 * drawing one controller from the provider on each injectMembers call. The static
 * injectSetController is also called by InfrastructureView_Factory right after it constructs a
 * view.
 */
package ru.syneren.talan.presentation.screen.infrastructure;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfrastructureView_MembersInjector implements MembersInjector<InfrastructureView> {
  private final Provider<InfrastructureContract.Controller> controllerProvider;

  public InfrastructureView_MembersInjector(
      Provider<InfrastructureContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<InfrastructureView> create(
      Provider<InfrastructureContract.Controller> controllerProvider) {
    return new InfrastructureView_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(InfrastructureView instance) {
    injectSetController(instance, controllerProvider.get());
  }

  public static void injectSetController(InfrastructureView instance,
      InfrastructureContract.Controller controller) {
    // Goes through the setter rather than a field, so any logic in setController runs here.
    instance.setController(controller);
  }
}
