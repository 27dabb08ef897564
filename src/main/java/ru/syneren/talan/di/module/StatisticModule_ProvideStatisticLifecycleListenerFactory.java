/*
 * Builds a LifecycleListener by giving an EventLogger to
 * StatisticModule.provideStatisticLifecycleListener on each get(), throwing NullPointerException
 * if the module returns null.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.statistic.EventLogger;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Calls StatisticModule.provideStatisticLifecycleListener with the value of its 1 provider on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class StatisticModule_ProvideStatisticLifecycleListenerFactory implements Factory<LifecycleListener> {
  private final StatisticModule module;

  /**
   * Any Provider<EventLogger>, such as the StatisticModule event-logger factory. That factory
   * creates a fresh logger per call, so unless the binding is scoped, each listener gets its own
   * logger.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  public StatisticModule_ProvideStatisticLifecycleListenerFactory(StatisticModule module,
      Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LifecycleListener get() {
    // The logger is fetched before the module call, so an exception from the logger provider means
    // no listener is created.
    return Preconditions.checkNotNull(module.provideStatisticLifecycleListener(eventLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleListener> create(StatisticModule module,
      Provider<EventLogger> eventLoggerProvider) {
    return new StatisticModule_ProvideStatisticLifecycleListenerFactory(module,
        eventLoggerProvider);
  }
}
