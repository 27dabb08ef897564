/*
 * Builds GetAcademyNotificationUseCase through AcademyModule.provideGetAcademyNotificationUseCase
 * from the operation DAO, the academy API and user data storage. The module and providers are
 * stored once, and each get() reads all three and hands them to the module. A null result is
 * rejected.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.AcademyApi;
import ru.syneren.talan.data.database.talan_db.academy.OperationDao;
import ru.syneren.talan.interactor.academy.GetAcademyNotificationUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;

public final class AcademyModule_ProvideGetAcademyNotificationUseCaseFactory implements Factory<GetAcademyNotificationUseCase> {
  private final AcademyModule module;

  /**
   * The DAO comes first here, matching the module method, whereas the history factory takes the
   * same three types with the DAO last.
   */
  private final Provider<OperationDao> operationDaoProvider;

  private final Provider<AcademyApi> academyApiProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  public AcademyModule_ProvideGetAcademyNotificationUseCaseFactory(AcademyModule module,
      Provider<OperationDao> operationDaoProvider, Provider<AcademyApi> academyApiProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    this.module = module;
    this.operationDaoProvider = operationDaoProvider;
    this.academyApiProvider = academyApiProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public GetAcademyNotificationUseCase get() {
    // Arguments go in the order DAO, API, storage. Since two of the three types are distinct
    // interfaces, a swapped order would not compile, but the order must still follow the module
    // signature. Nothing is cached, and a null return throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.provideGetAcademyNotificationUseCase(operationDaoProvider.get(), academyApiProvider.get(), userDataStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the instance typed as Factory.
   */
  public static Factory<GetAcademyNotificationUseCase> create(AcademyModule module,
      Provider<OperationDao> operationDaoProvider, Provider<AcademyApi> academyApiProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    return new AcademyModule_ProvideGetAcademyNotificationUseCaseFactory(module, operationDaoProvider, academyApiProvider, userDataStorageProvider);
  }
}
