/*
 * Builds an UpdateOfferGroupMinPriceUseCase by passing a CatalogsApi, an OfferGroupWriter and a
 * RealEstateReader, each taken from its provider at get() time, to the module's method.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.CatalogsApi;
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase;
import ru.syneren.talan.interactor.source.OfferGroupWriter;
import ru.syneren.talan.interactor.source.RealEstateReader;

/**
 * Calls OfferGroupModule.provideUpdateOfferGroupMinPriceUseCase with the values of its 3 providers
 * on every get(); nothing is cached here, so scoping is left to the component.
 */
public final class OfferGroupModule_ProvideUpdateOfferGroupMinPriceUseCaseFactory implements Factory<UpdateOfferGroupMinPriceUseCase> {
  private final OfferGroupModule module;

  private final Provider<CatalogsApi> catalogsApiProvider;

  /**
   * Asked once per get(), so whether successive use cases share one writer depends on what this
   * provider returns on each call.
   */
  private final Provider<OfferGroupWriter> offerGroupWriterProvider;

  private final Provider<RealEstateReader> realEstateReaderProvider;

  /**
   * Stores references only; no argument is checked for null.
   */
  public OfferGroupModule_ProvideUpdateOfferGroupMinPriceUseCaseFactory(OfferGroupModule module,
      Provider<CatalogsApi> catalogsApiProvider,
      Provider<OfferGroupWriter> offerGroupWriterProvider,
      Provider<RealEstateReader> realEstateReaderProvider) {
    this.module = module;
    this.catalogsApiProvider = catalogsApiProvider;
    this.offerGroupWriterProvider = offerGroupWriterProvider;
    this.realEstateReaderProvider = realEstateReaderProvider;
  }

  @Override
  public UpdateOfferGroupMinPriceUseCase get() {
    // Arguments are evaluated left to right: the catalogs API, then the writer, then the reader.
    // An exception from any provider skips the rest and the module call. A null result becomes a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideUpdateOfferGroupMinPriceUseCase(catalogsApiProvider.get(), offerGroupWriterProvider.get(), realEstateReaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateOfferGroupMinPriceUseCase> create(OfferGroupModule module,
      Provider<CatalogsApi> catalogsApiProvider,
      Provider<OfferGroupWriter> offerGroupWriterProvider,
      Provider<RealEstateReader> realEstateReaderProvider) {
    return new OfferGroupModule_ProvideUpdateOfferGroupMinPriceUseCaseFactory(module,
        catalogsApiProvider, offerGroupWriterProvider, realEstateReaderProvider);
  }
}
