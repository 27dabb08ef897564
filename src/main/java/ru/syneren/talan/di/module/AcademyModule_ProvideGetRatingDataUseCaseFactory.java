/*
 * Builds GetRatingDataUseCase by passing the academy API and user data storage, each read from a
 * provider, into AcademyModule.provideGetRatingDataUseCase. Each get() reads both providers, calls
 * the module and rejects a null result.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.AcademyApi;
import ru.syneren.talan.interactor.academy.GetRatingDataUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;

public final class AcademyModule_ProvideGetRatingDataUseCaseFactory implements Factory<GetRatingDataUseCase> {
  private final AcademyModule module;

  /**
   * Held as providers so that values are fetched on every get() rather than once at construction.
   */
  private final Provider<AcademyApi> academyApiProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  public AcademyModule_ProvideGetRatingDataUseCaseFactory(AcademyModule module,
      Provider<AcademyApi> academyApiProvider, Provider<UserDataStorage> userDataStorageProvider) {
    this.module = module;
    this.academyApiProvider = academyApiProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public GetRatingDataUseCase get() {
    // API first, then storage, matching the module method. Nothing is cached, and a null return
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideGetRatingDataUseCase(academyApiProvider.get(), userDataStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the instance typed as Factory.
   */
  public static Factory<GetRatingDataUseCase> create(AcademyModule module,
      Provider<AcademyApi> academyApiProvider, Provider<UserDataStorage> userDataStorageProvider) {
    return new AcademyModule_ProvideGetRatingDataUseCaseFactory(module, academyApiProvider, userDataStorageProvider);
  }
}
