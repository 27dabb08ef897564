/*
 * Builds the UserSessionDurationStorage that the module's provideInAppTimeStorage makes from a
 * HawkDelegate. The module and the HawkDelegate provider are set once in the constructor and used
 * by every get().
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.HawkDelegate;
import ru.syneren.talan.interactor.source.UserSessionDurationStorage;

/**
 * Calls UserDataModule.provideInAppTimeStorage with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class UserDataModule_ProvideInAppTimeStorageFactory implements Factory<UserSessionDurationStorage> {
  private final UserDataModule module;

  private final Provider<HawkDelegate> hawkDelegateProvider;

  public UserDataModule_ProvideInAppTimeStorageFactory(UserDataModule module,
      Provider<HawkDelegate> hawkDelegateProvider) {
    this.module = module;
    this.hawkDelegateProvider = hawkDelegateProvider;
  }

  @Override
  public UserSessionDurationStorage get() {
    // The HawkDelegate provider is read on each call. If the module returns null, a
    // NullPointerException with the message below is thrown instead of returning.
    return Preconditions.checkNotNull(module.provideInAppTimeStorage(hawkDelegateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSessionDurationStorage> create(UserDataModule module,
      Provider<HawkDelegate> hawkDelegateProvider) {
    return new UserDataModule_ProvideInAppTimeStorageFactory(module, hawkDelegateProvider);
  }
}
