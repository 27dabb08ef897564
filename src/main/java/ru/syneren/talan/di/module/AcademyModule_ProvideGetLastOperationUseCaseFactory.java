/*
 * Builds GetLastOperationUseCase through AcademyModule.provideGetLastOperationUseCase from the
 * operation DAO, academy API and user data storage. The module and providers are stored once, and
 * each get() reads all three and passes them to the module. A null result is rejected rather than
 * returned.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.AcademyApi;
import ru.syneren.talan.data.database.talan_db.academy.OperationDao;
import ru.syneren.talan.interactor.academy.GetLastOperationUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;

public final class AcademyModule_ProvideGetLastOperationUseCaseFactory implements Factory<GetLastOperationUseCase> {
  private final AcademyModule module;

  /**
   * These three providers have the same types and order as in the notification factory, DAO first.
   */
  private final Provider<OperationDao> operationDaoProvider;

  private final Provider<AcademyApi> academyApiProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  public AcademyModule_ProvideGetLastOperationUseCaseFactory(AcademyModule module,
      Provider<OperationDao> operationDaoProvider, Provider<AcademyApi> academyApiProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    this.module = module;
    this.operationDaoProvider = operationDaoProvider;
    this.academyApiProvider = academyApiProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public GetLastOperationUseCase get() {
    // Each call reads every provider again and reruns the module method, with no caching in this
    // class. The order is DAO, API, storage. If the module returns null, checkNotNull throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideGetLastOperationUseCase(operationDaoProvider.get(), academyApiProvider.get(), userDataStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the instance typed as Factory.
   */
  public static Factory<GetLastOperationUseCase> create(AcademyModule module,
      Provider<OperationDao> operationDaoProvider, Provider<AcademyApi> academyApiProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    return new AcademyModule_ProvideGetLastOperationUseCaseFactory(module, operationDaoProvider, academyApiProvider, userDataStorageProvider);
  }
}
