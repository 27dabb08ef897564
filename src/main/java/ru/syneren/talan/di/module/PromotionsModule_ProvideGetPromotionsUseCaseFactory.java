/*
 * Builds a GetPromotionsUseCase on demand by pulling six dependencies from their providers and
 * handing them to PromotionsModule.provideGetPromotionsUseCase. The module and providers are
 * captured once, through the constructor or the static create method. After that, every get call
 * resolves the providers afresh and invokes the module method again, so no instance is cached
 * here. A null result from the module becomes an exception instead of being returned.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.talan.interactor.GetPromotionsUseCase;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.ParseGoogleFormUseCase;
import ru.syneren.talan.interactor.source.CitiesReader;
import ru.syneren.talan.interactor.source.FilterStorage;
import ru.syneren.talan.interactor.source.UserDataStorage;

/**
 * As a Factory it can stand in wherever a Provider of GetPromotionsUseCase is expected; it holds
 * only references and keeps no state between get calls.
 */
public final class PromotionsModule_ProvideGetPromotionsUseCaseFactory implements Factory<GetPromotionsUseCase> {
  private final PromotionsModule module;

  private final Provider<InfosystemsApi> infosystemsApiProvider;

  private final Provider<ru.syneren.talan.interactor.source.FilterStorage> filterStorageProvider;

  private final Provider<CitiesReader> citiesReaderProvider;

  private final Provider<ParseGoogleFormUseCase> googleFormParcerUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  /**
   * Stores the module and providers exactly as given, without null checks, so a null argument only
   * fails later when get dereferences it.
   */
  public PromotionsModule_ProvideGetPromotionsUseCaseFactory(PromotionsModule module,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<ru.syneren.talan.interactor.source.FilterStorage> filterStorageProvider,
      Provider<CitiesReader> citiesReaderProvider,
      Provider<ParseGoogleFormUseCase> googleFormParcerUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    this.module = module;
    this.infosystemsApiProvider = infosystemsApiProvider;
    this.filterStorageProvider = filterStorageProvider;
    this.citiesReaderProvider = citiesReaderProvider;
    this.googleFormParcerUseCaseProvider = googleFormParcerUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public GetPromotionsUseCase get() {
    // Calls each provider's get once, in the module method's parameter order: API, filter storage,
    // cities reader, form parser, user use case, then user data storage. The result passes through
    // checkNotNull, which throws NullPointerException with the quoted message rather than let a
    // null escape.
    return Preconditions
        .checkNotNull(
            module
                .provideGetPromotionsUseCase(
                    infosystemsApiProvider.get(),
                    filterStorageProvider.get(),
                    citiesReaderProvider.get(),
                    googleFormParcerUseCaseProvider.get(),
                    getUserUseCaseProvider.get(),
                    userDataStorageProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the instance typed as Factory.
   */
  public static Factory<GetPromotionsUseCase> create(PromotionsModule module,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<ru.syneren.talan.interactor.source.FilterStorage> filterStorageProvider,
      Provider<CitiesReader> citiesReaderProvider,
      Provider<ParseGoogleFormUseCase> googleFormParcerUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    return new PromotionsModule_ProvideGetPromotionsUseCaseFactory(module, infosystemsApiProvider, filterStorageProvider, citiesReaderProvider, googleFormParcerUseCaseProvider, getUserUseCaseProvider, userDataStorageProvider);
  }
}
