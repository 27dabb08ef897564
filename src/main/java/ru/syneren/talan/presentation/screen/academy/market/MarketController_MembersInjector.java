/*
 * Fills the injectable members of a MarketController from three javax.inject providers under
 * Dagger's MembersInjector contract. The providers are held until injectMembers runs. That method
 * takes one value from each provider and passes it to a static inject helper, which writes the
 * controller field directly. The statistics listener goes through ScreenController_MembersInjector
 * first, so the screen-level member is set before the market-specific ones.
 */
package ru.syneren.talan.presentation.screen.academy.market;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter.Dependencies;
import ru.syneren.talan.interactor.academy.GetAcademyMarketDataUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class MarketController_MembersInjector implements MembersInjector<MarketController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<Dependencies> dependenciesProvider;

  private final Provider<GetAcademyMarketDataUseCase> getAcademyMarketDataUseCaseProvider;

  public MarketController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Dependencies> dependenciesProvider,
      Provider<GetAcademyMarketDataUseCase> getAcademyMarketDataUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getAcademyMarketDataUseCaseProvider = getAcademyMarketDataUseCaseProvider;
  }

  /**
   * Static factory matching the constructor; it only stores the providers, so no dependency is
   * resolved until injectMembers is called.
   */
  public static MembersInjector<MarketController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Dependencies> dependenciesProvider,
      Provider<GetAcademyMarketDataUseCase> getAcademyMarketDataUseCaseProvider) {
    return new MarketController_MembersInjector(statisticLifecycleListenerProvider, dependenciesProvider, getAcademyMarketDataUseCaseProvider);
  }

  /**
   * Calls get() on each provider once per call, so the controller receives whatever instance the
   * binding's scope yields at that moment; injecting the same controller twice overwrites the
   * earlier values.
   */
  @Override
  public void injectMembers(MarketController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetAcademyMarketDataUseCase(instance, getAcademyMarketDataUseCaseProvider.get());
  }

  /**
   * Assigns without any null check, which requires MarketController.dependencies to be non-private
   * so this class can reach it.
   */
  public static void injectDependencies(MarketController instance, Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  /**
   * Can also be called on its own to set just the market-data use case, for example when a
   * controller is built by hand.
   */
  public static void injectGetAcademyMarketDataUseCase(MarketController instance,
      GetAcademyMarketDataUseCase getAcademyMarketDataUseCase) {
    instance.getAcademyMarketDataUseCase = getAcademyMarketDataUseCase;
  }
}
