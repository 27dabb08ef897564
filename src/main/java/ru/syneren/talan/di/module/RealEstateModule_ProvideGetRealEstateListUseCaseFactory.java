/*
 * Supplies a GetRealEstateListUseCase by passing GetRealEstatesOrRequest from its provider to
 * RealEstateModule.provideGetRealEstateListUseCase and checking that the result is not null.
 * RealEstateModule_MembersInjector also reaches the same module method, but without the null
 * check.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetRealEstateListUseCase;
import ru.syneren.talan.interactor.GetRealEstatesOrRequest;

public final class RealEstateModule_ProvideGetRealEstateListUseCaseFactory implements Factory<GetRealEstateListUseCase> {
  private final RealEstateModule module;

  private final Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider;

  public RealEstateModule_ProvideGetRealEstateListUseCaseFactory(RealEstateModule module,
      Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider) {
    this.module = module;
    this.getRealEstatesOrRequestProvider = getRealEstatesOrRequestProvider;
  }

  @Override
  public GetRealEstateListUseCase get() {
    // Every get call resolves the provider and asks the module anew; this factory caches no
    // instance.
    return Preconditions
        .checkNotNull(
            module.provideGetRealEstateListUseCase(getRealEstatesOrRequestProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as a Factory.
   */
  public static Factory<GetRealEstateListUseCase> create(RealEstateModule module,
      Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider) {
    return new RealEstateModule_ProvideGetRealEstateListUseCaseFactory(module, getRealEstatesOrRequestProvider);
  }
}
