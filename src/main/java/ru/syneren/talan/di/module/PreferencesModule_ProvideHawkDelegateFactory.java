package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.App;
import ru.syneren.talan.data.preference.HawkDelegate;

/**
 * Calls PreferencesModule.provideHawkDelegate with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class PreferencesModule_ProvideHawkDelegateFactory implements Factory<HawkDelegate> {
  private final PreferencesModule module;

  private final Provider<App> appProvider;

  public PreferencesModule_ProvideHawkDelegateFactory(PreferencesModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public HawkDelegate get() {
    return Preconditions.checkNotNull(module.provideHawkDelegate(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HawkDelegate> create(PreferencesModule module, Provider<App> appProvider) {
    return new PreferencesModule_ProvideHawkDelegateFactory(module, appProvider);
  }
}
