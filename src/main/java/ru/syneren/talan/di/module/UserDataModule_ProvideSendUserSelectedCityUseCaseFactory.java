/*
 * Builds a SendUserSelectedCityUseCase by passing a ConnectionChecker and a UsersApi, read from
 * their providers, to the module's provideSendUserSelectedCityUseCase. The module and providers
 * are bound once in the constructor, and create builds the same object statically.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.api.UsersApi;
import ru.syneren.talan.interactor.SendUserSelectedCityUseCase;

/**
 * Calls UserDataModule.provideSendUserSelectedCityUseCase with the values of its 2 providers on
 * every get(); nothing is cached here, so scoping is left to the component.
 */
public final class UserDataModule_ProvideSendUserSelectedCityUseCaseFactory implements Factory<SendUserSelectedCityUseCase> {
  private final UserDataModule module;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<UsersApi> usersApiProvider;

  public UserDataModule_ProvideSendUserSelectedCityUseCaseFactory(UserDataModule module,
      Provider<ConnectionChecker> connectionCheckerProvider, Provider<UsersApi> usersApiProvider) {
    this.module = module;
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.usersApiProvider = usersApiProvider;
  }

  @Override
  public SendUserSelectedCityUseCase get() {
    // Both providers are read on each call, ConnectionChecker first. If the module returns null, a
    // NullPointerException with the message below is thrown instead.
    return Preconditions.checkNotNull(module.provideSendUserSelectedCityUseCase(connectionCheckerProvider.get(), usersApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendUserSelectedCityUseCase> create(UserDataModule module,
      Provider<ConnectionChecker> connectionCheckerProvider, Provider<UsersApi> usersApiProvider) {
    // Argument order matches the constructor: the connection checker, then the users API.
    return new UserDataModule_ProvideSendUserSelectedCityUseCaseFactory(module,
        connectionCheckerProvider, usersApiProvider);
  }
}
