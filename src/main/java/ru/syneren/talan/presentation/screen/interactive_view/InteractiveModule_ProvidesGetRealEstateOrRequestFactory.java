/*
 * Assembles a GetRealEstatesOrRequest, the type that the real-estate-type factory in this package
 * receives through a provider, from four dependencies: a RealEstateReader, a CatalogsApi, a
 * RealEstateWriter and a ConnectionChecker. Each get call fetches all four from their providers
 * and passes them to InteractiveModule.providesGetRealEstateOrRequest. Between calls the class
 * keeps only the module and the providers.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.api.CatalogsApi;
import ru.syneren.talan.interactor.GetRealEstatesOrRequest;
import ru.syneren.talan.interactor.source.RealEstateReader;
import ru.syneren.talan.interactor.source.RealEstateWriter;

public final class InteractiveModule_ProvidesGetRealEstateOrRequestFactory implements Factory<GetRealEstatesOrRequest> {
  private final InteractiveModule module;

  private final Provider<RealEstateReader> realEstateListReaderProvider;

  private final Provider<CatalogsApi> catalogsApiProvider;

  private final Provider<RealEstateWriter> realEstateListWriterProvider;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  public InteractiveModule_ProvidesGetRealEstateOrRequestFactory(
      InteractiveModule module,
      Provider<RealEstateReader> realEstateListReaderProvider,
      Provider<CatalogsApi> catalogsApiProvider,
      Provider<RealEstateWriter> realEstateListWriterProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    this.module = module;
    this.realEstateListReaderProvider = realEstateListReaderProvider;
    this.catalogsApiProvider = catalogsApiProvider;
    this.realEstateListWriterProvider = realEstateListWriterProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  @Override
  public GetRealEstatesOrRequest get() {
    // Arguments go reader, API, writer, checker, matching the module's parameter order. The reader
    // and writer have different types, so swapping them would not compile. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesGetRealEstateOrRequest(
            realEstateListReaderProvider.get(),
            catalogsApiProvider.get(),
            realEstateListWriterProvider.get(),
            connectionCheckerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor. The five arguments are stored unchanged and are used only
   * when get runs.
   */
  public static Factory<GetRealEstatesOrRequest> create(
      InteractiveModule module,
      Provider<RealEstateReader> realEstateListReaderProvider,
      Provider<CatalogsApi> catalogsApiProvider,
      Provider<RealEstateWriter> realEstateListWriterProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    return new InteractiveModule_ProvidesGetRealEstateOrRequestFactory(
        module,
        realEstateListReaderProvider,
        catalogsApiProvider,
        realEstateListWriterProvider,
        connectionCheckerProvider);
  }
}
