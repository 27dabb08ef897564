/*
 * Turns a HawkDelegate into a Preferences instance by passing it to
 * PreferencesModule.providePrivatePreferences on each get(), and throws NullPointerException if
 * the module returns null.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.HawkDelegate;
import ru.syneren.talan.data.preference.Preferences;

/**
 * Calls PreferencesModule.providePrivatePreferences with the value of its 1 provider on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class PreferencesModule_ProvidePrivatePreferencesFactory implements Factory<Preferences> {
  private final PreferencesModule module;

  /**
   * Asked for a delegate on every get(), so whether successive Preferences share one delegate
   * depends on how this provider is scoped.
   */
  private final Provider<HawkDelegate> hawkDelegateProvider;

  public PreferencesModule_ProvidePrivatePreferencesFactory(PreferencesModule module,
      Provider<HawkDelegate> hawkDelegateProvider) {
    this.module = module;
    this.hawkDelegateProvider = hawkDelegateProvider;
  }

  @Override
  public Preferences get() {
    // The delegate is passed on unchecked; only the module's result is null-checked.
    return Preconditions.checkNotNull(module.providePrivatePreferences(hawkDelegateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preferences> create(PreferencesModule module,
      Provider<HawkDelegate> hawkDelegateProvider) {
    return new PreferencesModule_ProvidePrivatePreferencesFactory(module, hawkDelegateProvider);
  }
}
