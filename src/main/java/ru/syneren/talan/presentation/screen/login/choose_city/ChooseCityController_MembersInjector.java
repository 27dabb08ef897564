/*
 * Fills a ChooseCityController's fields. The constructor or create keeps one javax.inject provider
 * per dependency, and injectMembers pulls a value from each. The statistics listener goes to
 * ScreenController_MembersInjector first, then the static inject methods set the controller's
 * three fields; each of those methods also works on its own.
 */
package ru.syneren.talan.presentation.screen.login.choose_city;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.GetCityListUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainCityStateUseCase;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects ChooseCityController: the statistics listener through ScreenController_MembersInjector
 * first, then its 3 members in the order DaggerAppComponent sets them.
 */
public final class ChooseCityController_MembersInjector implements MembersInjector<ChooseCityController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<GetCityListUseCase> getCityListUseCaseProvider;

  /**
   * GetBuyerMainCityStateUseCase is imported from the main_screen package, while the city list use
   * case comes from the interactor package.
   */
  private final Provider<GetBuyerMainCityStateUseCase> getBuyerMainCityStateUseCaseProvider;

  /**
   * Keeps the four providers without calling them. Each has a distinct type, so misordered
   * arguments fail to compile.
   */
  public ChooseCityController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetCityListUseCase> getCityListUseCaseProvider,
      Provider<GetBuyerMainCityStateUseCase> getBuyerMainCityStateUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getCityListUseCaseProvider = getCityListUseCaseProvider;
    this.getBuyerMainCityStateUseCaseProvider = getBuyerMainCityStateUseCaseProvider;
  }

  public static MembersInjector<ChooseCityController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetCityListUseCase> getCityListUseCaseProvider,
      Provider<GetBuyerMainCityStateUseCase> getBuyerMainCityStateUseCaseProvider) {
    return new ChooseCityController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider, getCityListUseCaseProvider, getBuyerMainCityStateUseCaseProvider);
  }

  /**
   * Each call fetches new values through get(). A provider that throws stops the chain before the
   * later fields are set.
   */
  @Override
  public void injectMembers(ChooseCityController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetCityListUseCase(instance, getCityListUseCaseProvider.get());
    injectGetBuyerMainCityStateUseCase(instance, getBuyerMainCityStateUseCaseProvider.get());
  }

  /**
   * Assigns with no null check, so the controller keeps whatever the provider returned.
   */
  public static void injectDependencies(ChooseCityController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectGetCityListUseCase(ChooseCityController instance,
      GetCityListUseCase getCityListUseCase) {
    instance.getCityListUseCase = getCityListUseCase;
  }

  /**
   * The last write made by injectMembers; calling it alone replaces only
   * getBuyerMainCityStateUseCase.
   */
  public static void injectGetBuyerMainCityStateUseCase(ChooseCityController instance,
      GetBuyerMainCityStateUseCase getBuyerMainCityStateUseCase) {
    instance.getBuyerMainCityStateUseCase = getBuyerMainCityStateUseCase;
  }
}
