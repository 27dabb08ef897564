/*
 * Prepares a BuildRouteController by giving it a statistics lifecycle listener and its view.
 * injectMembers takes one value from each of the two Providers. It sets the listener through
 * BaseController_MembersInjector first and passes the view to setView second.
 */
package ru.syneren.talan.presentation.screen.build_route;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class BuildRouteController_MembersInjector implements MembersInjector<BuildRouteController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<BuildRouteContract.View> viewProvider;

  public BuildRouteController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<BuildRouteContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<BuildRouteController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<BuildRouteContract.View> viewProvider) {
    return new BuildRouteController_MembersInjector(statisticLifecycleListenerProvider, viewProvider);
  }

  @Override
  public void injectMembers(BuildRouteController instance) {
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    // This runs after the listener is set, so setView can already rely on the base-class listener
    // being present.
    injectSetView(instance, viewProvider.get());
  }

  public static void injectSetView(BuildRouteController instance, BuildRouteContract.View view) {
    instance.setView(view);
  }
}
