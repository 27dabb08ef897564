/*
 * Produces the MainDb by passing the App and Preferences instances current at get() time to the
 * module's method.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.App;
import ru.syneren.talan.data.database.talan_db.MainDb;
import ru.syneren.talan.data.preference.Preferences;

/**
 * Calls DatabaseModule.provideMainDb with the values of its 2 providers on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class DatabaseModule_ProvideMainDbFactory implements Factory<MainDb> {
  private final DatabaseModule module;

  private final Provider<App> appProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores references only; null arguments are not rejected here.
   */
  public DatabaseModule_ProvideMainDbFactory(DatabaseModule module, Provider<App> appProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MainDb get() {
    // App is requested before Preferences, following argument order. A null return from the module
    // becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideMainDb(appProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface.
   */
  public static Factory<MainDb> create(DatabaseModule module, Provider<App> appProvider,
      Provider<Preferences> preferencesProvider) {
    return new DatabaseModule_ProvideMainDbFactory(module, appProvider, preferencesProvider);
  }
}
