package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.App;
import ru.syneren.talan.data.database.talan_cache.CacheDb;

/**
 * Calls DatabaseModule.providesCacheDb with the value of its 1 provider on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class DatabaseModule_ProvidesCacheDbFactory implements Factory<CacheDb> {
  private final DatabaseModule module;

  private final Provider<App> appProvider;

  public DatabaseModule_ProvidesCacheDbFactory(DatabaseModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CacheDb get() {
    return Preconditions.checkNotNull(module.providesCacheDb(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheDb> create(DatabaseModule module, Provider<App> appProvider) {
    return new DatabaseModule_ProvidesCacheDbFactory(module, appProvider);
  }
}
