/*
 * Builds GetAcademyMainDataUseCase by passing four dependencies into
 * AcademyModule.provideGetAcademyMainDataUseCase. The module and four providers are fixed at
 * construction. Each get() reads every provider, calls the module method and fails if it returns
 * null.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.AcademyApi;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetPromotionsUseCase;
import ru.syneren.talan.interactor.academy.GetAcademyMainDataUseCase;
import ru.syneren.talan.presentation.screen.academy.GetAcademyInfoUseCase;

public final class AcademyModule_ProvideGetAcademyMainDataUseCaseFactory implements Factory<GetAcademyMainDataUseCase> {
  private final AcademyModule module;

  /**
   * Each provider below is read only inside get(), never in the constructor, so its value is
   * fetched at the time a use case is requested.
   */
  private final Provider<GetAcademyInfoUseCase> academyInfoUseCaseProvider;

  private final Provider<GetDefaultUserCityUseCase> defaultUserCityUseCaseProvider;

  private final Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;

  private final Provider<AcademyApi> academyApiProvider;

  public AcademyModule_ProvideGetAcademyMainDataUseCaseFactory(AcademyModule module,
      Provider<GetAcademyInfoUseCase> academyInfoUseCaseProvider,
      Provider<GetDefaultUserCityUseCase> defaultUserCityUseCaseProvider,
      Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider,
      Provider<AcademyApi> academyApiProvider) {
    this.module = module;
    this.academyInfoUseCaseProvider = academyInfoUseCaseProvider;
    this.defaultUserCityUseCaseProvider = defaultUserCityUseCaseProvider;
    this.getPromotionsUseCaseProvider = getPromotionsUseCaseProvider;
    this.academyApiProvider = academyApiProvider;
  }

  @Override
  public GetAcademyMainDataUseCase get() {
    // Argument order is academy info, default user city, promotions, then the API last, unlike the
    // history factory, which puts the API first. Reordering providers without matching the module
    // signature would break the call. A null return from the module throws NullPointerException
    // with the message shown. Nothing is cached, so every call repeats the full construction.
    return Preconditions.checkNotNull(module.provideGetAcademyMainDataUseCase(academyInfoUseCaseProvider.get(), defaultUserCityUseCaseProvider.get(), getPromotionsUseCaseProvider.get(), academyApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it takes the same arguments in the same order and
   * returns the Factory.
   */
  public static Factory<GetAcademyMainDataUseCase> create(AcademyModule module,
      Provider<GetAcademyInfoUseCase> academyInfoUseCaseProvider,
      Provider<GetDefaultUserCityUseCase> defaultUserCityUseCaseProvider,
      Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider,
      Provider<AcademyApi> academyApiProvider) {
    return new AcademyModule_ProvideGetAcademyMainDataUseCaseFactory(module, academyInfoUseCaseProvider, defaultUserCityUseCaseProvider, getPromotionsUseCaseProvider, academyApiProvider);
  }
}
