/*
 * Sets the controller on an already-built SplashView. injectMembers reads the single provider and
 * passes the value to the static injectSetController helper, which calls the view's setController
 * setter.
 */
package ru.syneren.talan.presentation.screen.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashView_MembersInjector implements MembersInjector<SplashView> {
  private final Provider<SplashContract.Controller> controllerProvider;

  public SplashView_MembersInjector(Provider<SplashContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SplashView> create(
      Provider<SplashContract.Controller> controllerProvider) {
    return new SplashView_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(SplashView instance) {
    injectSetController(instance, controllerProvider.get());
  }

  public static void injectSetController(SplashView instance,
      SplashContract.Controller controller) {
    // Setter injection, so any logic in setController runs here; a null controller is passed
    // through unchanged.
    instance.setController(controller);
  }
}
