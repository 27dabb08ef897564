/*
 * Builds GetAcademyHistoryDataUseCase by calling AcademyModule.provideGetAcademyHistoryDataUseCase
 * with values taken from three providers. The constructor or create stores the module and the
 * providers, and each get() then reads all three and passes them on. A null result is rejected
 * instead of being returned.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.AcademyApi;
import ru.syneren.talan.data.database.talan_db.academy.OperationDao;
import ru.syneren.talan.interactor.academy.GetAcademyHistoryDataUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;

public final class AcademyModule_ProvideGetAcademyHistoryDataUseCaseFactory implements Factory<GetAcademyHistoryDataUseCase> {
  /**
   * Module instance whose provide method does the actual construction; this factory only gathers
   * its arguments.
   */
  private final AcademyModule module;

  private final Provider<AcademyApi> academyApiProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<OperationDao> operationDaoProvider;

  public AcademyModule_ProvideGetAcademyHistoryDataUseCaseFactory(AcademyModule module,
      Provider<AcademyApi> academyApiProvider, Provider<UserDataStorage> userDataStorageProvider,
      Provider<OperationDao> operationDaoProvider) {
    this.module = module;
    this.academyApiProvider = academyApiProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.operationDaoProvider = operationDaoProvider;
  }

  @Override
  public GetAcademyHistoryDataUseCase get() {
    // Nothing is cached here: each call reads every provider again and reruns the module method.
    // Arguments go in the order API, user data storage, operation DAO, which must match the module
    // method's parameters. If the module returns null, checkNotNull throws NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(module.provideGetAcademyHistoryDataUseCase(academyApiProvider.get(), userDataStorageProvider.get(), operationDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the instance typed as Factory.
   */
  public static Factory<GetAcademyHistoryDataUseCase> create(AcademyModule module,
      Provider<AcademyApi> academyApiProvider, Provider<UserDataStorage> userDataStorageProvider,
      Provider<OperationDao> operationDaoProvider) {
    return new AcademyModule_ProvideGetAcademyHistoryDataUseCaseFactory(module, academyApiProvider, userDataStorageProvider, operationDaoProvider);
  }
}
