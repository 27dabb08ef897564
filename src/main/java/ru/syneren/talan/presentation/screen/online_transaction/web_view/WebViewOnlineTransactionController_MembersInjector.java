/*
 * Fills the fields of a web view online transaction controller from providers that it holds from
 * construction onward. injectMembers first passes the statistics lifecycle listener to the
 * ScreenController injector, so the inherited member is set before this screen's own fields. It
 * then writes dependencies and presenterDependencies. Both of those fields are fed from one
 * provider of LifecyclePresenter.Dependencies, but get() is called separately for each, so whether
 * they end up as the same object depends on how that provider is scoped.
 */
package ru.syneren.talan.presentation.screen.online_transaction.web_view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

@SuppressWarnings("KotlinInternal")
public final class WebViewOnlineTransactionController_MembersInjector implements MembersInjector<WebViewOnlineTransactionController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * One provider serves both the dependencies and presenterDependencies fields, which is why the
   * name combines the two.
   */
  private final Provider<LifecyclePresenter.Dependencies> dependenciesAndPresenterDependenciesProvider;

  public WebViewOnlineTransactionController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesAndPresenterDependenciesProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesAndPresenterDependenciesProvider = dependenciesAndPresenterDependenciesProvider;
  }

  public static MembersInjector<WebViewOnlineTransactionController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesAndPresenterDependenciesProvider) {
    return new WebViewOnlineTransactionController_MembersInjector(statisticLifecycleListenerProvider, dependenciesAndPresenterDependenciesProvider);
  }

  @Override
  public void injectMembers(WebViewOnlineTransactionController instance) {
    // Each provider is asked for its value here, when injection runs, not when the injector is
    // built.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesAndPresenterDependenciesProvider.get());
    injectPresenterDependencies(instance, dependenciesAndPresenterDependenciesProvider.get());
  }

  public static void injectDependencies(WebViewOnlineTransactionController instance,
      LifecyclePresenter.Dependencies dependencies) {
    // This is a plain field assignment with no null check, so a null from the provider is stored
    // as is; the field must be visible from this package.
    instance.dependencies = dependencies;
  }

  public static void injectPresenterDependencies(WebViewOnlineTransactionController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }
}
