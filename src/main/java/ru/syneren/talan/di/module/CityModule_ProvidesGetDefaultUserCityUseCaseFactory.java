/*
 * Builds a GetDefaultUserCityUseCase for the dependency graph by taking one value from each of
 * four providers and handing them to the module's provides method. Construction only stores
 * references, and all the work happens when get() is called.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetCityListByIdsUseCase;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetOfficeInfoListUseCase;
import ru.syneren.talan.interactor.city.PutCityOfficeMapsUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;

/**
 * Calls CityModule.providesGetDefaultUserCityUseCase with the values of its 4 providers on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class CityModule_ProvidesGetDefaultUserCityUseCaseFactory implements Factory<GetDefaultUserCityUseCase> {
  /**
   * Shared by every get() call, so any state the module holds carries over between calls.
   */
  private final CityModule module;

  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<GetCityListByIdsUseCase> getCityListByIdsUseCaseProvider;

  private final Provider<PutCityOfficeMapsUseCase> putCityOfficeMapsUseCaseProvider;

  private final Provider<GetOfficeInfoListUseCase> getOfficeInfoListUseCaseProvider;

  /**
   * Stores references without null checks, so a null provider surfaces as a NullPointerException
   * at the first get(), not here.
   */
  public CityModule_ProvidesGetDefaultUserCityUseCaseFactory(CityModule module,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<GetCityListByIdsUseCase> getCityListByIdsUseCaseProvider,
      Provider<PutCityOfficeMapsUseCase> putCityOfficeMapsUseCaseProvider,
      Provider<GetOfficeInfoListUseCase> getOfficeInfoListUseCaseProvider) {
    this.module = module;
    this.userDataStorageProvider = userDataStorageProvider;
    this.getCityListByIdsUseCaseProvider = getCityListByIdsUseCaseProvider;
    this.putCityOfficeMapsUseCaseProvider = putCityOfficeMapsUseCaseProvider;
    this.getOfficeInfoListUseCaseProvider = getOfficeInfoListUseCaseProvider;
  }

  @Override
  public GetDefaultUserCityUseCase get() {
    // Arguments are evaluated left to right, so the storage provider is asked first and the
    // office-info provider last. If one provider throws, the later providers and the module method
    // are skipped. A null result becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.providesGetDefaultUserCityUseCase(userDataStorageProvider.get(), getCityListByIdsUseCaseProvider.get(), putCityOfficeMapsUseCaseProvider.get(), getOfficeInfoListUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, typed as Factory so callers see only the interface.
   */
  public static Factory<GetDefaultUserCityUseCase> create(CityModule module,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<GetCityListByIdsUseCase> getCityListByIdsUseCaseProvider,
      Provider<PutCityOfficeMapsUseCase> putCityOfficeMapsUseCaseProvider,
      Provider<GetOfficeInfoListUseCase> getOfficeInfoListUseCaseProvider) {
    return new CityModule_ProvidesGetDefaultUserCityUseCaseFactory(module, userDataStorageProvider,
        getCityListByIdsUseCaseProvider, putCityOfficeMapsUseCaseProvider,
        getOfficeInfoListUseCaseProvider);
  }
}
