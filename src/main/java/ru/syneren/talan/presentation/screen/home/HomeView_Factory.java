/*
 * Produces HomeView instances: get() builds a view with its no-argument constructor, then gives it
 * a controller through HomeView_MembersInjector.
 */
package ru.syneren.talan.presentation.screen.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeView_Factory implements Factory<HomeView> {
  private final Provider<HomeContract.Controller> controllerProvider;

  public HomeView_Factory(Provider<HomeContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public HomeView get() {
    HomeView instance = new HomeView();
    // A fresh controller is pulled from the Provider for each view built.
    HomeView_MembersInjector.injectSetController(instance, controllerProvider.get());
    return instance;
  }

  public static Factory<HomeView> create(Provider<HomeContract.Controller> controllerProvider) {
    return new HomeView_Factory(controllerProvider);
  }

  /**
   * Proxies {@link HomeView#HomeView()}.
   */
  public static HomeView newHomeView() {
    // Unlike get(), no controller is set on the returned view.
    return new HomeView();
  }
}
