/*
 * Builds a SendPushTokenUseCase from the module's provideSendPushTokenUseCase, fed by a UsersApi
 * provider and a UserDataStorage provider. The constructor fixes the module and both providers.
 * The get() method reads them, and create is a static route to the same constructor.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.UsersApi;
import ru.syneren.talan.interactor.SendPushTokenUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;

/**
 * Calls UserDataModule.provideSendPushTokenUseCase with the values of its 2 providers on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class UserDataModule_ProvideSendPushTokenUseCaseFactory implements Factory<SendPushTokenUseCase> {
  private final UserDataModule module;

  private final Provider<UsersApi> usersApiProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  public UserDataModule_ProvideSendPushTokenUseCaseFactory(UserDataModule module,
      Provider<UsersApi> usersApiProvider, Provider<UserDataStorage> userDataStorageProvider) {
    this.module = module;
    this.usersApiProvider = usersApiProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public SendPushTokenUseCase get() {
    // UsersApi is read before UserDataStorage on each call. A null from the module method becomes
    // a NullPointerException with the message below, so the result is never null.
    return Preconditions.checkNotNull(module.provideSendPushTokenUseCase(usersApiProvider.get(), userDataStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendPushTokenUseCase> create(UserDataModule module,
      Provider<UsersApi> usersApiProvider, Provider<UserDataStorage> userDataStorageProvider) {
    return new UserDataModule_ProvideSendPushTokenUseCaseFactory(module, usersApiProvider,
        userDataStorageProvider);
  }
}
