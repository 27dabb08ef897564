/*
 * Builds an OnBoardingMigration from two Preferences instances, one from each provider, passed to
 * the module's provide method.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.migration.OnBoardingMigration;
import ru.syneren.talan.data.preference.Preferences;

/**
 * Calls MigrationModule.provide with the values of its 2 providers on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class MigrationModule_ProvideFactory implements Factory<OnBoardingMigration> {
  private final MigrationModule module;

  private final Provider<Preferences> privatePreferencesProvider;

  private final Provider<Preferences> publicPreferencesProvider;

  /**
   * The two Preferences providers have the same type. Swapping them here or in create still
   * compiles and hands the module the wrong instance in each slot.
   */
  public MigrationModule_ProvideFactory(MigrationModule module,
      Provider<Preferences> privatePreferencesProvider,
      Provider<Preferences> publicPreferencesProvider) {
    this.module = module;
    this.privatePreferencesProvider = privatePreferencesProvider;
    this.publicPreferencesProvider = publicPreferencesProvider;
  }

  @Override
  public OnBoardingMigration get() {
    // The private provider is read before the public one. A null migration from the module becomes
    // a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provide(privatePreferencesProvider.get(), publicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnBoardingMigration> create(MigrationModule module,
      Provider<Preferences> privatePreferencesProvider,
      Provider<Preferences> publicPreferencesProvider) {
    return new MigrationModule_ProvideFactory(module, privatePreferencesProvider,
        publicPreferencesProvider);
  }
}
