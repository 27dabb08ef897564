/*
 * Builds a GetRealEstateTypeInComplexUseCase by pulling a CatalogsApi, a GetRealEstatesOrRequest
 * and a GetInteractiveOffersForComplexIds from their providers and passing them to
 * InteractiveModule.provideGetRealEstateTypeInComplexUseCase. The constructor and the static
 * create method only store the module and the three providers, so nothing is resolved until get is
 * called. Every get call repeats all three lookups and the module call, and this class keeps no
 * result of its own between calls.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.CatalogsApi;
import ru.syneren.talan.interactor.GetRealEstatesOrRequest;

public final class InteractiveModule_ProvideGetRealEstateTypeInComplexUseCaseFactory implements Factory<GetRealEstateTypeInComplexUseCase> {
  private final InteractiveModule module;

  private final Provider<CatalogsApi> catalogsApiProvider;

  private final Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider;

  private final Provider<GetInteractiveOffersForComplexIds> getInteractiveOffersForComplexIdsProvider;

  public InteractiveModule_ProvideGetRealEstateTypeInComplexUseCaseFactory(
      InteractiveModule module,
      Provider<CatalogsApi> catalogsApiProvider,
      Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider,
      Provider<GetInteractiveOffersForComplexIds> getInteractiveOffersForComplexIdsProvider) {
    this.module = module;
    this.catalogsApiProvider = catalogsApiProvider;
    this.getRealEstatesOrRequestProvider = getRealEstatesOrRequestProvider;
    this.getInteractiveOffersForComplexIdsProvider = getInteractiveOffersForComplexIdsProvider;
  }

  /**
   * Providers are read in the same order as the module method's parameters. A null from the module
   * throws NullPointerException with the message below instead of reaching the caller.
   */
  @Override
  public GetRealEstateTypeInComplexUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetRealEstateTypeInComplexUseCase(
            catalogsApiProvider.get(),
            getRealEstatesOrRequestProvider.get(),
            getInteractiveOffersForComplexIdsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor. The returned Factory holds the same four references, so the
   * module passed here is the one whose provide method every later get call uses.
   */
  public static Factory<GetRealEstateTypeInComplexUseCase> create(
      InteractiveModule module,
      Provider<CatalogsApi> catalogsApiProvider,
      Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider,
      Provider<GetInteractiveOffersForComplexIds> getInteractiveOffersForComplexIdsProvider) {
    return new InteractiveModule_ProvideGetRealEstateTypeInComplexUseCaseFactory(
        module, catalogsApiProvider, getRealEstatesOrRequestProvider, getInteractiveOffersForComplexIdsProvider);
  }
}
