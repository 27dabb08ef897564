/*
 * Injects a statistics LifecycleListener into a BaseController by resolving the provider and
 * passing the result through the controller's own setter instead of writing a field.
 */
package ru.syneren.talan.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.statistic.LifecycleListener;

public final class BaseController_MembersInjector implements MembersInjector<BaseController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  public BaseController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
  }

  public static MembersInjector<BaseController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider) {
    return new BaseController_MembersInjector(statisticLifecycleListenerProvider);
  }

  @Override
  public void injectMembers(BaseController instance) {
    // get() runs once per injectMembers call, so the controller keeps whatever listener the
    // provider returned at that moment until it is injected again.
    injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
  }

  public static void injectSetStatisticLifecycleListener(BaseController instance,
      LifecycleListener statisticLifecycleListener) {
    // No null check is made, so a null from the provider reaches the setter unchanged.
    instance.setStatisticLifecycleListener(statisticLifecycleListener);
  }
}
