package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.App;
import ru.syneren.talan.data.preference.Preferences;

/**
 * Calls PreferencesModule.providePublicPreferences with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class PreferencesModule_ProvidePublicPreferencesFactory implements Factory<Preferences> {
  private final PreferencesModule module;

  private final Provider<App> appProvider;

  public PreferencesModule_ProvidePublicPreferencesFactory(PreferencesModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Preferences get() {
    return Preconditions.checkNotNull(module.providePublicPreferences(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preferences> create(PreferencesModule module, Provider<App> appProvider) {
    return new PreferencesModule_ProvidePublicPreferencesFactory(module, appProvider);
  }
}
