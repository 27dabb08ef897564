/*
 * Fills the two dependencies of an OnlineTransactionInfoController. The statistics listener is set
 * through ScreenController_MembersInjector and the presenter dependencies by direct field
 * assignment, each resolved with one get() call inside injectMembers.
 */
package ru.syneren.talan.presentation.screen.online_transaction.info_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects OnlineTransactionInfoController: the statistics listener through
 * ScreenController_MembersInjector first, then its member in the order DaggerAppComponent sets
 * them.
 */
public final class OnlineTransactionInfoController_MembersInjector implements MembersInjector<OnlineTransactionInfoController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  /**
   * Stores both providers; neither is called until injectMembers.
   */
  public OnlineTransactionInfoController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MembersInjector<OnlineTransactionInfoController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider) {
    return new OnlineTransactionInfoController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider);
  }

  @Override
  public void injectMembers(OnlineTransactionInfoController instance) {
    // Listener first, then the one field of this screen.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
  }

  /**
   * Direct write, so the field cannot be private; a null instance throws NullPointerException and
   * a later call replaces the value.
   */
  public static void injectDependencies(OnlineTransactionInfoController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }
}
