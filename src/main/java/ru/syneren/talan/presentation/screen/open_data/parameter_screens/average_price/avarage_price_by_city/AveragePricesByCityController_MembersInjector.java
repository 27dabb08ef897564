/*
 * Injects a controller for average prices by city with a statistics lifecycle listener, its view
 * and two use cases, one for average prices and one for the city list. The providers are kept from
 * construction and resolved only inside injectMembers, which calls get() once on each. The
 * inherited listener goes through the BaseController injector first. Then the view and both use
 * cases are assigned in the order the fields are declared.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetAveragePricesUseCase;
import ru.syneren.talan.interactor.GetCityListUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

@SuppressWarnings("KotlinInternal")
public final class AveragePricesByCityController_MembersInjector implements MembersInjector<AveragePricesByCityController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<AveragePricesByCityContract.View> viewProvider;

  private final Provider<GetAveragePricesUseCase> getAveragePricesUseCaseProvider;

  private final Provider<GetCityListUseCase> getCityListUseCaseProvider;

  public AveragePricesByCityController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<AveragePricesByCityContract.View> viewProvider,
      Provider<GetAveragePricesUseCase> getAveragePricesUseCaseProvider,
      Provider<GetCityListUseCase> getCityListUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
    this.getAveragePricesUseCaseProvider = getAveragePricesUseCaseProvider;
    this.getCityListUseCaseProvider = getCityListUseCaseProvider;
  }

  public static MembersInjector<AveragePricesByCityController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<AveragePricesByCityContract.View> viewProvider,
      Provider<GetAveragePricesUseCase> getAveragePricesUseCaseProvider,
      Provider<GetCityListUseCase> getCityListUseCaseProvider) {
    // The arguments are passed in the constructor's order: listener, view, average prices use
    // case, then city list use case.
    return new AveragePricesByCityController_MembersInjector(statisticLifecycleListenerProvider, viewProvider, getAveragePricesUseCaseProvider, getCityListUseCaseProvider);
  }

  @Override
  public void injectMembers(AveragePricesByCityController instance) {
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    // Every provider is resolved at this point, once per injectMembers call, so injecting a second
    // controller asks each provider again.
    injectView(instance, viewProvider.get());
    injectGetAveragePricesUseCase(instance, getAveragePricesUseCaseProvider.get());
    // The city list use case is set last, and whatever its provider returns is stored unchecked,
    // including null.
    injectGetCityListUseCase(instance, getCityListUseCaseProvider.get());
  }

  public static void injectView(AveragePricesByCityController instance,
      AveragePricesByCityContract.View view) {
    instance.view = view;
  }

  public static void injectGetAveragePricesUseCase(AveragePricesByCityController instance,
      GetAveragePricesUseCase getAveragePricesUseCase) {
    instance.getAveragePricesUseCase = getAveragePricesUseCase;
  }

  /**
   * Like the other setters, this one is public and static, so any caller holding the controller
   * can write the field without building an injector.
   */
  public static void injectGetCityListUseCase(AveragePricesByCityController instance,
      GetCityListUseCase getCityListUseCase) {
    instance.getCityListUseCase = getCityListUseCase;
  }
}
