/*
 * Assembles a GetPromotionForPopupUseCase from eight dependencies by passing them to
 * PromotionsModule.provideGetPromotionForPopupUseCase. Those dependencies cover an API client,
 * city lookups, stored promotion ids, form parsing, preferences, the current user and
 * session-duration storage. get() resolves the providers in the order the module method declares
 * its parameters, calls the module and refuses a null result. The fields are written once in the
 * constructor and only read afterwards. As a result, the factory's behaviour depends entirely on
 * the providers it was given.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetCityListByIdsUseCase;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetPromotionForPopupUseCase;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.ParseGoogleFormUseCase;
import ru.syneren.talan.interactor.source.PromotionsIdsRepository;
import ru.syneren.talan.interactor.source.UserSessionDurationStorage;

/**
 * Calls PromotionsModule.provideGetPromotionForPopupUseCase with the values of its 8 providers on
 * every get(); nothing is cached here, so scoping is left to the component.
 */
public final class PromotionsModule_ProvideGetPromotionForPopupUseCaseFactory implements Factory<GetPromotionForPopupUseCase> {
  /**
   * Target of every get() call; the module method, not this class, decides how the use case is put
   * together.
   */
  private final PromotionsModule module;

  private final Provider<InfosystemsApi> infosystemsApiProvider;

  private final Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider;

  private final Provider<GetCityListByIdsUseCase> getCityListByIdsUseCaseProvider;

  /**
   * Passed as the fourth module argument. Arguments are matched by position, and every provider
   * here has a distinct type, so putting them in the wrong order in get() would fail to compile
   * rather than pass the wrong object.
   */
  private final Provider<PromotionsIdsRepository> viewedPromotionsRepositoryProvider;

  private final Provider<ParseGoogleFormUseCase> googleFormParcerProvider;

  /**
   * More than one factory in this package produces Preferences, so which binding reaches this
   * provider is decided by whatever code calls the constructor or create().
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UserSessionDurationStorage> userSessionDurationStorageProvider;

  /**
   * Keeps all nine references without validating them, and a null provider is only noticed when
   * get() dereferences it.
   */
  public PromotionsModule_ProvideGetPromotionForPopupUseCaseFactory(PromotionsModule module,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetCityListByIdsUseCase> getCityListByIdsUseCaseProvider,
      Provider<PromotionsIdsRepository> viewedPromotionsRepositoryProvider,
      Provider<ParseGoogleFormUseCase> googleFormParcerProvider,
      Provider<Preferences> preferencesProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserSessionDurationStorage> userSessionDurationStorageProvider) {
    this.module = module;
    this.infosystemsApiProvider = infosystemsApiProvider;
    this.getDefaultUserCityUseCaseProvider = getDefaultUserCityUseCaseProvider;
    this.getCityListByIdsUseCaseProvider = getCityListByIdsUseCaseProvider;
    this.viewedPromotionsRepositoryProvider = viewedPromotionsRepositoryProvider;
    this.googleFormParcerProvider = googleFormParcerProvider;
    this.preferencesProvider = preferencesProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userSessionDurationStorageProvider = userSessionDurationStorageProvider;
  }

  @Override
  public GetPromotionForPopupUseCase get() {
    // All eight provider calls finish before the module runs. If one throws, for example because
    // the API client cannot be built, the exception leaves get() unchanged and the later providers
    // are never queried. A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideGetPromotionForPopupUseCase(infosystemsApiProvider.get(), getDefaultUserCityUseCaseProvider.get(), getCityListByIdsUseCaseProvider.get(), viewedPromotionsRepositoryProvider.get(), googleFormParcerProvider.get(), preferencesProvider.get(), getUserUseCaseProvider.get(), userSessionDurationStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, with the parameters in the same order, which must match
   * the field order used in get().
   */
  public static Factory<GetPromotionForPopupUseCase> create(PromotionsModule module,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetCityListByIdsUseCase> getCityListByIdsUseCaseProvider,
      Provider<PromotionsIdsRepository> viewedPromotionsRepositoryProvider,
      Provider<ParseGoogleFormUseCase> googleFormParcerProvider,
      Provider<Preferences> preferencesProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserSessionDurationStorage> userSessionDurationStorageProvider) {
    return new PromotionsModule_ProvideGetPromotionForPopupUseCaseFactory(module,
        infosystemsApiProvider, getDefaultUserCityUseCaseProvider, getCityListByIdsUseCaseProvider,
        viewedPromotionsRepositoryProvider, googleFormParcerProvider, preferencesProvider,
        getUserUseCaseProvider, userSessionDurationStorageProvider);
  }
}
