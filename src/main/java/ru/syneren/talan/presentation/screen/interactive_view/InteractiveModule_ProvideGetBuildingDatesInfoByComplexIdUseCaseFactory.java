/*
 * Wraps InteractiveModule.provideGetBuildingDatesInfoByComplexIdUseCase as a factory for
 * GetBuildingDatesInfoByComplexIdUseCase. It holds the module together with providers for the
 * infosystems API, the real-estate lookup and the catalogs API. Only get() reads those providers,
 * so creating the factory fetches none of them.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.CatalogsApi;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.talan.interactor.GetRealEstatesOrRequest;

public final class InteractiveModule_ProvideGetBuildingDatesInfoByComplexIdUseCaseFactory implements Factory<GetBuildingDatesInfoByComplexIdUseCase> {
  /**
   * The module is held directly rather than through a provider, so every get() calls the same
   * module object.
   */
  private final InteractiveModule module;

  private final Provider<InfosystemsApi> infosystemsApiProvider;

  private final Provider<GetRealEstatesOrRequest> getRealEstateOrRequestProvider;

  private final Provider<CatalogsApi> catalogsApiProvider;

  public InteractiveModule_ProvideGetBuildingDatesInfoByComplexIdUseCaseFactory(
      InteractiveModule module, Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<GetRealEstatesOrRequest> getRealEstateOrRequestProvider,
      Provider<CatalogsApi> catalogsApiProvider) {
    this.module = module;
    this.infosystemsApiProvider = infosystemsApiProvider;
    this.getRealEstateOrRequestProvider = getRealEstateOrRequestProvider;
    this.catalogsApiProvider = catalogsApiProvider;
  }

  @Override
  public GetBuildingDatesInfoByComplexIdUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in the order infosystems,
    // real estate, catalogs, and the values are passed to the module positionally. A null use case
    // from the module throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideGetBuildingDatesInfoByComplexIdUseCase(infosystemsApiProvider.get(), getRealEstateOrRequestProvider.get(), catalogsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetBuildingDatesInfoByComplexIdUseCase> create(InteractiveModule module,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<GetRealEstatesOrRequest> getRealEstateOrRequestProvider,
      Provider<CatalogsApi> catalogsApiProvider) {
    // The arguments are in the same order as the constructor's. Each provider has a distinct type
    // argument, so swapping two of them would not compile.
    return new InteractiveModule_ProvideGetBuildingDatesInfoByComplexIdUseCaseFactory(module, infosystemsApiProvider, getRealEstateOrRequestProvider, catalogsApiProvider);
  }
}
