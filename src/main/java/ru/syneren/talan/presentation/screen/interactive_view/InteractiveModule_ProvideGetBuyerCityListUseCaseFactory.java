/*
 * Builds a GetBuyerCityModelUseCase by handing a GetCityListUseCase to
 * InteractiveModule.provideGetBuyerCityListUseCase. Each get() draws the city-list use case from
 * its provider and calls the module again.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetCityListUseCase;

public final class InteractiveModule_ProvideGetBuyerCityListUseCaseFactory implements Factory<GetBuyerCityModelUseCase> {
  private final InteractiveModule module;

  private final Provider<GetCityListUseCase> getCityListUseCaseProvider;

  public InteractiveModule_ProvideGetBuyerCityListUseCaseFactory(InteractiveModule module,
      Provider<GetCityListUseCase> getCityListUseCaseProvider) {
    this.module = module;
    this.getCityListUseCaseProvider = getCityListUseCaseProvider;
  }

  @Override
  public GetBuyerCityModelUseCase get() {
    // The city-list use case is not kept in this class, so every call makes a new request to the
    // provider. A null module result throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideGetBuyerCityListUseCase(getCityListUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetBuyerCityModelUseCase> create(InteractiveModule module,
      Provider<GetCityListUseCase> getCityListUseCaseProvider) {
    return new InteractiveModule_ProvideGetBuyerCityListUseCaseFactory(module, getCityListUseCaseProvider);
  }
}
