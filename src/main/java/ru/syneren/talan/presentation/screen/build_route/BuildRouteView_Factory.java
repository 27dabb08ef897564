/*
 * Produces a BuildRouteView from the activity, then sets its BuildRouteContract.Controller through
 * BuildRouteView_MembersInjector. Both values are pulled from their Providers on every get call.
 */
package ru.syneren.talan.presentation.screen.build_route;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildRouteView_Factory implements Factory<BuildRouteView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<BuildRouteContract.Controller> controllerProvider;

  public BuildRouteView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<BuildRouteContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BuildRouteView get() {
    BuildRouteView instance = new BuildRouteView(activityProvider.get());
    // The controller arrives after the constructor has finished, so the view holds no controller
    // while it is being built.
    BuildRouteView_MembersInjector.injectSetController(instance, controllerProvider.get());
    return instance;
  }

  public static Factory<BuildRouteView> create(Provider<AppCompatActivity> activityProvider,
      Provider<BuildRouteContract.Controller> controllerProvider) {
    return new BuildRouteView_Factory(activityProvider, controllerProvider);
  }

  public static BuildRouteView newBuildRouteView(AppCompatActivity activity) {
    // Returns a view with no controller; the caller must call setController before the view needs
    // one.
    return new BuildRouteView(activity);
  }
}
