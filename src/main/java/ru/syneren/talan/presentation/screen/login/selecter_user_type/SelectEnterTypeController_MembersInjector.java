/*
 * Fills the fields of a SelectEnterTypeController that already exists, from two providers. The
 * constructor and create only store the providers. Each injectMembers call asks each provider for
 * one value and writes the results into the instance, so two calls may hand it different objects
 * if a provider returns new ones.
 */
package ru.syneren.talan.presentation.screen.login.selecter_user_type;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects SelectEnterTypeController: the statistics listener through
 * ScreenController_MembersInjector first, then its member in the order DaggerAppComponent sets
 * them.
 */
public final class SelectEnterTypeController_MembersInjector implements MembersInjector<SelectEnterTypeController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  public SelectEnterTypeController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Builds the same object as the constructor but returns it typed as the MembersInjector
   * interface, so callers see only that interface.
   */
  public static MembersInjector<SelectEnterTypeController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider) {
    return new SelectEnterTypeController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider);
  }

  @Override
  public void injectMembers(SelectEnterTypeController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
  }

  public static void injectDependencies(SelectEnterTypeController instance,
      LifecyclePresenter.Dependencies dependencies) {
    // A direct field write, so the field cannot be private. A null is stored as given, and a
    // second call replaces the earlier value.
    instance.dependencies = dependencies;
  }
}
