/*
 * Builds GetAcademyMarketDataUseCase from three other use cases, the wallet, product list and
 * default user city ones, through AcademyModule.provideGetAcademyMarketDataUseCase. Unlike most
 * factories here, it takes no API or storage directly, only use cases that are themselves supplied
 * by providers. Each get() reads the three providers, calls the module and rejects a null result.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.academy.GetAcademyMarketDataUseCase;
import ru.syneren.talan.interactor.academy.GetTalanProductListUseCase;
import ru.syneren.talan.interactor.academy.GetWalletUseCase;

public final class AcademyModule_ProvideGetAcademyMarketDataUseCaseFactory implements Factory<GetAcademyMarketDataUseCase> {
  private final AcademyModule module;

  /**
   * Providers are held rather than their values, so each get() can obtain whatever the provider
   * yields at that moment.
   */
  private final Provider<GetWalletUseCase> getWalletUseCaseProvider;

  private final Provider<GetTalanProductListUseCase> getTalanProductListUseCaseProvider;

  private final Provider<GetDefaultUserCityUseCase> defaultUserCityUseCaseProvider;

  public AcademyModule_ProvideGetAcademyMarketDataUseCaseFactory(AcademyModule module,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<GetTalanProductListUseCase> getTalanProductListUseCaseProvider,
      Provider<GetDefaultUserCityUseCase> defaultUserCityUseCaseProvider) {
    this.module = module;
    this.getWalletUseCaseProvider = getWalletUseCaseProvider;
    this.getTalanProductListUseCaseProvider = getTalanProductListUseCaseProvider;
    this.defaultUserCityUseCaseProvider = defaultUserCityUseCaseProvider;
  }

  @Override
  public GetAcademyMarketDataUseCase get() {
    // Java evaluates the three provider calls left to right before the module method runs, so if
    // any provider throws, the module is never called. The order is wallet, product list, default
    // city. A null from the module becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideGetAcademyMarketDataUseCase(getWalletUseCaseProvider.get(), getTalanProductListUseCaseProvider.get(), defaultUserCityUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the instance typed as Factory.
   */
  public static Factory<GetAcademyMarketDataUseCase> create(AcademyModule module,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<GetTalanProductListUseCase> getTalanProductListUseCaseProvider,
      Provider<GetDefaultUserCityUseCase> defaultUserCityUseCaseProvider) {
    return new AcademyModule_ProvideGetAcademyMarketDataUseCaseFactory(module, getWalletUseCaseProvider, getTalanProductListUseCaseProvider, defaultUserCityUseCaseProvider);
  }
}
