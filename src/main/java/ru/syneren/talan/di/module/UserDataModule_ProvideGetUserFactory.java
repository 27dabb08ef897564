/*
 * Builds a GetUserUseCase by passing the current values of a UsersApi, an InfosystemsApi and a
 * UserDataStorage provider to the module's provideGetUser. The module and the three providers are
 * fixed at construction and shared by all later get() calls. The create method and the constructor
 * yield the same kind of object.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.sl.api.UsersApi;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;

/**
 * Calls UserDataModule.provideGetUser with the values of its 3 providers on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class UserDataModule_ProvideGetUserFactory implements Factory<GetUserUseCase> {
  private final UserDataModule module;

  private final Provider<UsersApi> usersApiProvider;

  private final Provider<InfosystemsApi> infosystemsApiProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  public UserDataModule_ProvideGetUserFactory(UserDataModule module,
      Provider<UsersApi> usersApiProvider, Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    this.module = module;
    this.usersApiProvider = usersApiProvider;
    this.infosystemsApiProvider = infosystemsApiProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Providers are read left to right on each call. A null from provideGetUser ends in a
    // NullPointerException with this message, so a caller never gets null.
    return Preconditions.checkNotNull(module.provideGetUser(usersApiProvider.get(), infosystemsApiProvider.get(), userDataStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static Factory<GetUserUseCase> create(UserDataModule module,
      Provider<UsersApi> usersApiProvider, Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    return new UserDataModule_ProvideGetUserFactory(module, usersApiProvider,
        infosystemsApiProvider, userDataStorageProvider);
  }
}
