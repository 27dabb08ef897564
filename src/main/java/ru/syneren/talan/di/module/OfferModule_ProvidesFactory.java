/*
 * Builds a GetOfferStateChessUseCase from five dependencies: a connection checker, three use cases
 * for offers, cities and offer groups, and an InfosystemsApi client. Each get() draws one value
 * from every provider and hands them, in that order, to the module's provides method. Construction
 * only stores the providers.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.talan.interactor.GetCityByGroupIdUseCase;
import ru.syneren.talan.interactor.GetOfferStateChessUseCase;
import ru.syneren.talan.interactor.GetOffersByIdsUseCase;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase;

/**
 * Calls OfferModule.provides with the values of its 5 providers on every get(); nothing is cached
 * here, so scoping is left to the component.
 */
public final class OfferModule_ProvidesFactory implements Factory<GetOfferStateChessUseCase> {
  private final OfferModule module;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<GetOffersByIdsUseCase> getOffersByIdsUseCaseProvider;

  private final Provider<GetCityByGroupIdUseCase> getCityByGroupIdUseCaseProvider;

  /**
   * Its use case type comes from the presentation package, unlike the other use cases here, which
   * come from interactor.
   */
  private final Provider<GetOfferGroupsByIdsUseCase> getOfferGroupsByIdsUseCaseProvider;

  private final Provider<InfosystemsApi> infosystemsApiProvider;

  /**
   * Stores references only, so a null provider is not caught until get() dereferences it.
   */
  public OfferModule_ProvidesFactory(OfferModule module,
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<GetOffersByIdsUseCase> getOffersByIdsUseCaseProvider,
      Provider<GetCityByGroupIdUseCase> getCityByGroupIdUseCaseProvider,
      Provider<GetOfferGroupsByIdsUseCase> getOfferGroupsByIdsUseCaseProvider,
      Provider<InfosystemsApi> infosystemsApiProvider) {
    this.module = module;
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.getOffersByIdsUseCaseProvider = getOffersByIdsUseCaseProvider;
    this.getCityByGroupIdUseCaseProvider = getCityByGroupIdUseCaseProvider;
    this.getOfferGroupsByIdsUseCaseProvider = getOfferGroupsByIdsUseCaseProvider;
    this.infosystemsApiProvider = infosystemsApiProvider;
  }

  @Override
  public GetOfferStateChessUseCase get() {
    // Java's left-to-right argument order means the connection checker is requested first and the
    // API client last. If any provider throws, the later ones and the module method are skipped. A
    // null return from the module becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provides(connectionCheckerProvider.get(), getOffersByIdsUseCaseProvider.get(), getCityByGroupIdUseCaseProvider.get(), getOfferGroupsByIdsUseCaseProvider.get(), infosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface so callers depend only
   * on it.
   */
  public static Factory<GetOfferStateChessUseCase> create(OfferModule module,
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<GetOffersByIdsUseCase> getOffersByIdsUseCaseProvider,
      Provider<GetCityByGroupIdUseCase> getCityByGroupIdUseCaseProvider,
      Provider<GetOfferGroupsByIdsUseCase> getOfferGroupsByIdsUseCaseProvider,
      Provider<InfosystemsApi> infosystemsApiProvider) {
    return new OfferModule_ProvidesFactory(module, connectionCheckerProvider,
        getOffersByIdsUseCaseProvider, getCityByGroupIdUseCaseProvider,
        getOfferGroupsByIdsUseCaseProvider, infosystemsApiProvider);
  }
}
