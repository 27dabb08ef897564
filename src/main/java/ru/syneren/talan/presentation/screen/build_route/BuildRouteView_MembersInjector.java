/*
 * Gives a BuildRouteView its controller by asking the Provider on each injectMembers call and
 * passing the result to setController.
 */
package ru.syneren.talan.presentation.screen.build_route;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildRouteView_MembersInjector implements MembersInjector<BuildRouteView> {
  private final Provider<BuildRouteContract.Controller> controllerProvider;

  public BuildRouteView_MembersInjector(
      Provider<BuildRouteContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<BuildRouteView> create(
      Provider<BuildRouteContract.Controller> controllerProvider) {
    return new BuildRouteView_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(BuildRouteView instance) {
    injectSetController(instance, controllerProvider.get());
  }

  public static void injectSetController(BuildRouteView instance,
      BuildRouteContract.Controller controller) {
    // Both injectMembers and BuildRouteView_Factory.get call this, so changing how the controller
    // is set affects both paths.
    instance.setController(controller);
  }
}
