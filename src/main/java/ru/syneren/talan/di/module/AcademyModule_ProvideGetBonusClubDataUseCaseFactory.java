/*
 * Builds GetBonusClubDataUseCase by handing seven dependencies to
 * AcademyModule.provideGetBonusClubDataUseCase. Five of them are other academy use cases, and the
 * remaining two are the academy API and Preferences. The module and the seven providers are stored
 * at construction. Each get() reads every provider, calls the module and throws if the module
 * returns null.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.AcademyApi;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetPromotionsUseCase;
import ru.syneren.talan.interactor.academy.GetBonusClubDataUseCase;
import ru.syneren.talan.interactor.academy.GetRatingDataUseCase;
import ru.syneren.talan.interactor.academy.GetTalanProductListUseCase;
import ru.syneren.talan.interactor.academy.GetWalletUseCase;

public final class AcademyModule_ProvideGetBonusClubDataUseCaseFactory implements Factory<GetBonusClubDataUseCase> {
  private final AcademyModule module;

  /**
   * The rating, product list and wallet providers supply use cases that the factories in this
   * package also build, so a bonus club use case depends on those factories' module methods as
   * well.
   */
  private final Provider<GetRatingDataUseCase> getRatingDataUseCaseProvider;

  private final Provider<GetTalanProductListUseCase> getTalanProductListUseCaseProvider;

  private final Provider<GetWalletUseCase> getWalletUseCaseProvider;

  private final Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;

  private final Provider<GetDefaultUserCityUseCase> defaultUserCityUseCaseProvider;

  private final Provider<AcademyApi> academyApiProvider;

  /**
   * Preferences is the only dependency here that none of the other academy factories take.
   */
  private final Provider<Preferences> preferencesProvider;

  public AcademyModule_ProvideGetBonusClubDataUseCaseFactory(AcademyModule module,
      Provider<GetRatingDataUseCase> getRatingDataUseCaseProvider,
      Provider<GetTalanProductListUseCase> getTalanProductListUseCaseProvider,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider,
      Provider<GetDefaultUserCityUseCase> defaultUserCityUseCaseProvider,
      Provider<AcademyApi> academyApiProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.getRatingDataUseCaseProvider = getRatingDataUseCaseProvider;
    this.getTalanProductListUseCaseProvider = getTalanProductListUseCaseProvider;
    this.getWalletUseCaseProvider = getWalletUseCaseProvider;
    this.getPromotionsUseCaseProvider = getPromotionsUseCaseProvider;
    this.defaultUserCityUseCaseProvider = defaultUserCityUseCaseProvider;
    this.academyApiProvider = academyApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetBonusClubDataUseCase get() {
    // All seven providers are read left to right, rating, product list, wallet, promotions,
    // default city, API, preferences, before the module is called. A provider that throws stops
    // the call before the module runs. The argument order must match the module method's
    // parameters exactly. Nothing is cached, so each call builds all seven dependencies' values
    // afresh as far as their providers do. A null return throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.provideGetBonusClubDataUseCase(getRatingDataUseCaseProvider.get(), getTalanProductListUseCaseProvider.get(), getWalletUseCaseProvider.get(), getPromotionsUseCaseProvider.get(), defaultUserCityUseCaseProvider.get(), academyApiProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; the seven providers must be passed in the same order as
   * the constructor's parameters.
   */
  public static Factory<GetBonusClubDataUseCase> create(AcademyModule module,
      Provider<GetRatingDataUseCase> getRatingDataUseCaseProvider,
      Provider<GetTalanProductListUseCase> getTalanProductListUseCaseProvider,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider,
      Provider<GetDefaultUserCityUseCase> defaultUserCityUseCaseProvider,
      Provider<AcademyApi> academyApiProvider, Provider<Preferences> preferencesProvider) {
    return new AcademyModule_ProvideGetBonusClubDataUseCaseFactory(module, getRatingDataUseCaseProvider, getTalanProductListUseCaseProvider, getWalletUseCaseProvider, getPromotionsUseCaseProvider, defaultUserCityUseCaseProvider, academyApiProvider, preferencesProvider);
  }
}
