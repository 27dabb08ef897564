/*
 * Sets the statistics LifecycleListener on any ScreenController, whatever its seven type
 * arguments, by resolving the provider and calling the controller's setter. The static setter is
 * generic on its own so that injectors of concrete ScreenController subtypes can call it for the
 * inherited part before filling their own fields, as the chess controller's injector in this
 * package tree does. Nothing else is injected here.
 */
package ru.syneren.talan.presentation.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.statistic.LifecycleListener;

public final class ScreenController_MembersInjector<TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic, TPresenter extends LifecyclePresenter<TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic>, TArgs> implements MembersInjector<ScreenController<TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic, TPresenter, TArgs>> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  public ScreenController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
  }

  public static <TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic, TPresenter extends LifecyclePresenter<TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic>, TArgs> MembersInjector<ScreenController<TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic, TPresenter, TArgs>> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider) {
    // The diamond infers all seven type arguments from the target type of the caller, so each
    // injector instance serves exactly one parameterization.
    return new ScreenController_MembersInjector<>(statisticLifecycleListenerProvider);
  }

  @Override
  public void injectMembers(ScreenController<TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic, TPresenter, TArgs> instance) {
    // get() is called on every injection, so each controller receives the listener the provider
    // returns at that moment rather than one captured when the injector was built.
    injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
  }

  public static <TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic, TPresenter extends LifecyclePresenter<TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic>, TArgs> void injectSetStatisticLifecycleListener(ScreenController<TViewState, TViewMethods, TViewInitialState, TRouter, TStatistic, TPresenter, TArgs> instance, LifecycleListener statisticLifecycleListener) {
    // The listener is applied through the setter, not a field write, so whatever ScreenController
    // does on assignment takes effect here.
    instance.setStatisticLifecycleListener(statisticLifecycleListener);
  }
}
