/*
 * Builds GetTalanProductListUseCase by passing the academy API and user data storage into
 * AcademyModule.provideGetTalanProductListUseCase. It has the same inputs as the rating factory.
 * Each get() reads both providers, calls the module and rejects a null result.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.AcademyApi;
import ru.syneren.talan.interactor.academy.GetTalanProductListUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;

public final class AcademyModule_ProvideGetTalanProductListUseCaseFactory implements Factory<GetTalanProductListUseCase> {
  private final AcademyModule module;

  /**
   * Read only in get(), so the provider is consulted each time a use case is requested.
   */
  private final Provider<AcademyApi> academyApiProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  public AcademyModule_ProvideGetTalanProductListUseCaseFactory(AcademyModule module,
      Provider<AcademyApi> academyApiProvider, Provider<UserDataStorage> userDataStorageProvider) {
    this.module = module;
    this.academyApiProvider = academyApiProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public GetTalanProductListUseCase get() {
    // API first, then storage. Each call reruns the module method with fresh provider reads, and a
    // null return throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideGetTalanProductListUseCase(academyApiProvider.get(), userDataStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the instance typed as Factory.
   */
  public static Factory<GetTalanProductListUseCase> create(AcademyModule module,
      Provider<AcademyApi> academyApiProvider, Provider<UserDataStorage> userDataStorageProvider) {
    return new AcademyModule_ProvideGetTalanProductListUseCaseFactory(module, academyApiProvider, userDataStorageProvider);
  }
}
