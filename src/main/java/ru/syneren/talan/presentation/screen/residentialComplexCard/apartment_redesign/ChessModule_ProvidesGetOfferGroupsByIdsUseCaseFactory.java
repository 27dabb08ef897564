/*
 * Turns ChessModule's provides method for GetOfferGroupsByIdsUseCase into a Factory the component
 * can hold. The module instance and four providers are fixed at construction. get() gathers the
 * reader, writer, min-price update use case and ShopsApi, hands them to that module and rejects a
 * null result.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.ShopsApi;
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase;
import ru.syneren.talan.interactor.source.OfferGroupReader;
import ru.syneren.talan.interactor.source.OfferGroupWriter;

/**
 * Calls ChessModule.providesGetOfferGroupsByIdsUseCase with the values of its 4 providers on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class ChessModule_ProvidesGetOfferGroupsByIdsUseCaseFactory implements Factory<GetOfferGroupsByIdsUseCase> {
  /**
   * The same module object serves every get(), so any state it holds is shared across all use
   * cases built here.
   */
  private final ChessModule module;

  private final Provider<OfferGroupReader> offerGroupsReaderProvider;

  private final Provider<OfferGroupWriter> offerGroupsWriterProvider;

  private final Provider<UpdateOfferGroupMinPriceUseCase> updateOfferGroupMinPriceUseCaseProvider;

  private final Provider<ShopsApi> shopsApiProvider;

  public ChessModule_ProvidesGetOfferGroupsByIdsUseCaseFactory(ChessModule module,
      Provider<OfferGroupReader> offerGroupsReaderProvider,
      Provider<OfferGroupWriter> offerGroupsWriterProvider,
      Provider<UpdateOfferGroupMinPriceUseCase> updateOfferGroupMinPriceUseCaseProvider,
      Provider<ShopsApi> shopsApiProvider) {
    this.module = module;
    this.offerGroupsReaderProvider = offerGroupsReaderProvider;
    this.offerGroupsWriterProvider = offerGroupsWriterProvider;
    this.updateOfferGroupMinPriceUseCaseProvider = updateOfferGroupMinPriceUseCaseProvider;
    this.shopsApiProvider = shopsApiProvider;
  }

  @Override
  public GetOfferGroupsByIdsUseCase get() {
    return Preconditions.checkNotNull(module.providesGetOfferGroupsByIdsUseCase(offerGroupsReaderProvider.get(), offerGroupsWriterProvider.get(), updateOfferGroupMinPriceUseCaseProvider.get(), shopsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new factory and stores the module argument as given.
   */
  public static Factory<GetOfferGroupsByIdsUseCase> create(ChessModule module,
      Provider<OfferGroupReader> offerGroupsReaderProvider,
      Provider<OfferGroupWriter> offerGroupsWriterProvider,
      Provider<UpdateOfferGroupMinPriceUseCase> updateOfferGroupMinPriceUseCaseProvider,
      Provider<ShopsApi> shopsApiProvider) {
    return new ChessModule_ProvidesGetOfferGroupsByIdsUseCaseFactory(module,
        offerGroupsReaderProvider, offerGroupsWriterProvider,
        updateOfferGroupMinPriceUseCaseProvider, shopsApiProvider);
  }
}
