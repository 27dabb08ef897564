/*
 * Supplies EventLogger instances straight from StatisticModule.provideEventLogger, which takes no
 * arguments, and rejects a null result.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.syneren.talan.statistic.EventLogger;

/**
 * Has no provider dependencies; each get() calls StatisticModule.provideEventLogger again and
 * caches nothing.
 */
public final class StatisticModule_ProvideEventLoggerFactory implements Factory<EventLogger> {
  private final StatisticModule module;

  public StatisticModule_ProvideEventLoggerFactory(StatisticModule module) {
    this.module = module;
  }

  @Override
  public EventLogger get() {
    // With no inputs, get() can fail only through an exception from the module or a null return,
    // which becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideEventLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventLogger> create(StatisticModule module) {
    return new StatisticModule_ProvideEventLoggerFactory(module);
  }
}
