/*
 * Gives a HomeView its controller by calling setController. The value comes either from the stored
 * Provider in injectMembers or directly from the caller in injectSetController, which
 * HomeView_Factory uses right after it constructs a view.
 */
package ru.syneren.talan.presentation.screen.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeView_MembersInjector implements MembersInjector<HomeView> {
  private final Provider<HomeContract.Controller> controllerProvider;

  public HomeView_MembersInjector(Provider<HomeContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<HomeView> create(
      Provider<HomeContract.Controller> controllerProvider) {
    return new HomeView_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(HomeView instance) {
    // Goes through the setter rather than a field, so any logic inside setController runs on every
    // injection.
    instance.setController(controllerProvider.get());
  }

  public static void injectSetController(HomeView instance,
      HomeContract.Controller controller) {
    instance.setController(controller);
  }
}
