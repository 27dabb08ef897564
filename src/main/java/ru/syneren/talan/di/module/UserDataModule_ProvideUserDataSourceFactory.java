/*
 * Builds the UserDataStorage that the module's provideUserDataSource makes from a
 * SendUserSelectedCityUseCase, Preferences and a HawkDelegate, each from its own provider. The
 * module and the three providers are fixed in the constructor and reused by each get(). The create
 * method offers the same construction statically.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.HawkDelegate;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.SendUserSelectedCityUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;

/**
 * Calls UserDataModule.provideUserDataSource with the values of its 3 providers on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class UserDataModule_ProvideUserDataSourceFactory implements Factory<UserDataStorage> {
  private final UserDataModule module;

  /**
   * Whatever this provider yields is passed unchanged as the first argument of
   * provideUserDataSource.
   */
  private final Provider<SendUserSelectedCityUseCase> sendUserSelectedCityUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<HawkDelegate> hawkDelegateProvider;

  public UserDataModule_ProvideUserDataSourceFactory(UserDataModule module,
      Provider<SendUserSelectedCityUseCase> sendUserSelectedCityUseCaseProvider,
      Provider<Preferences> preferencesProvider, Provider<HawkDelegate> hawkDelegateProvider) {
    this.module = module;
    this.sendUserSelectedCityUseCaseProvider = sendUserSelectedCityUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.hawkDelegateProvider = hawkDelegateProvider;
  }

  @Override
  public UserDataStorage get() {
    // Providers are read in argument order (city use case, Preferences, HawkDelegate) each time
    // get() runs. A null from provideUserDataSource becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(module.provideUserDataSource(sendUserSelectedCityUseCaseProvider.get(), preferencesProvider.get(), hawkDelegateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDataStorage> create(UserDataModule module,
      Provider<SendUserSelectedCityUseCase> sendUserSelectedCityUseCaseProvider,
      Provider<Preferences> preferencesProvider, Provider<HawkDelegate> hawkDelegateProvider) {
    // Takes the same parameters, in the same order, as the constructor.
    return new UserDataModule_ProvideUserDataSourceFactory(module,
        sendUserSelectedCityUseCaseProvider, preferencesProvider, hawkDelegateProvider);
  }
}
