/*
 * Fills the injectable fields of an UpVersionPopupController from two providers held since
 * construction. Each injectMembers call asks both providers for a value and writes it into the
 * controller. The statistic listener goes through the shared ScreenController injector, and the
 * presenter dependencies field is set here.
 */
package ru.syneren.talan.presentation.screen.up_version_popup;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter.Dependencies;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class UpVersionPopupController_MembersInjector implements MembersInjector<UpVersionPopupController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<Dependencies> presenterDependenciesProvider;

  public UpVersionPopupController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Dependencies> presenterDependenciesProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
  }

  public static MembersInjector<UpVersionPopupController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Dependencies> presenterDependenciesProvider) {
    return new UpVersionPopupController_MembersInjector(statisticLifecycleListenerProvider, presenterDependenciesProvider);
  }

  /**
   * Calls get() again on every injection, so whether a controller receives a shared or a new
   * instance is decided by each provider's scoping.
   */
  @Override
  public void injectMembers(UpVersionPopupController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building the injector; the value is stored
   * exactly as given, null included.
   */
  public static void injectPresenterDependencies(UpVersionPopupController instance,
      Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }
}
