/*
 * Supplies a GetRealEstateListByIdsUseCase, made by
 * RealEstateModule.provideGetRealEstateListByIdsUseCase from a single GetRealEstatesOrRequest
 * dependency. The list use case factory and the members injector for the same module need the same
 * dependency type, and each receives it through the provider it was constructed with.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetRealEstateListByIdsUseCase;
import ru.syneren.talan.interactor.GetRealEstatesOrRequest;

public final class RealEstateModule_ProvideGetRealEstateListByIdsUseCaseFactory implements Factory<GetRealEstateListByIdsUseCase> {
  private final RealEstateModule module;

  private final Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider;

  public RealEstateModule_ProvideGetRealEstateListByIdsUseCaseFactory(RealEstateModule module,
      Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider) {
    this.module = module;
    this.getRealEstatesOrRequestProvider = getRealEstatesOrRequestProvider;
  }

  @Override
  public GetRealEstateListByIdsUseCase get() {
    // One provider lookup and one module call per get; a null result throws NullPointerException
    // with the quoted message.
    return Preconditions
        .checkNotNull(
            module.provideGetRealEstateListByIdsUseCase(getRealEstatesOrRequestProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as a Factory.
   */
  public static Factory<GetRealEstateListByIdsUseCase> create(RealEstateModule module,
      Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider) {
    return new RealEstateModule_ProvideGetRealEstateListByIdsUseCaseFactory(module, getRealEstatesOrRequestProvider);
  }
}
