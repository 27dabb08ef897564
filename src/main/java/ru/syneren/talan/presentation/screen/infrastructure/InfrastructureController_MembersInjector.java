/*
 * Injects an already constructed InfrastructureController with four dependencies: the statistics
 * lifecycle listener, the deferred infrastructure-list use case, the city-list use case and its
 * view. The four providers are stored at construction, and none of them is read until
 * injectMembers runs. Each injectMembers call draws one value from every provider and applies them
 * in a fixed order. The static inject methods let other code set a single member on a controller
 * without holding an injector.
 */
package ru.syneren.talan.presentation.screen.infrastructure;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import ru.syneren.talan.entity.InfrastructureItem;
import ru.syneren.talan.interactor.GetCityListUseCase;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * One injector object can fill any number of controllers, because it keeps only providers and no
 * per-controller state.
 */
public final class InfrastructureController_MembersInjector implements MembersInjector<InfrastructureController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<DeferredUseCase<List<InfrastructureItem>>> getInfrastructureUseCaseProvider;

  private final Provider<GetCityListUseCase> getCityListUseCaseProvider;

  private final Provider<InfrastructureContract.View> viewProvider;

  public InfrastructureController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<DeferredUseCase<List<InfrastructureItem>>> getInfrastructureUseCaseProvider,
      Provider<GetCityListUseCase> getCityListUseCaseProvider,
      Provider<InfrastructureContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.getInfrastructureUseCaseProvider = getInfrastructureUseCaseProvider;
    this.getCityListUseCaseProvider = getCityListUseCaseProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Only wraps the providers. Nothing is fetched from them here, so a provider that fails will not
   * fail until injectMembers is called.
   */
  public static MembersInjector<InfrastructureController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<DeferredUseCase<List<InfrastructureItem>>> getInfrastructureUseCaseProvider,
      Provider<GetCityListUseCase> getCityListUseCaseProvider,
      Provider<InfrastructureContract.View> viewProvider) {
    return new InfrastructureController_MembersInjector(
        statisticLifecycleListenerProvider,
        getInfrastructureUseCaseProvider,
        getCityListUseCaseProvider,
        viewProvider);
  }

  @Override
  public void injectMembers(InfrastructureController instance) {
    // The inherited member is set first through the base class's injector, then the two use-case
    // fields, and setView comes last. Any work setView does therefore runs with the listener and
    // both use cases already in place.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectGetInfrastructureUseCase(instance, getInfrastructureUseCaseProvider.get());
    injectGetCityListUseCase(instance, getCityListUseCaseProvider.get());
    injectSetView(instance, viewProvider.get());
  }

  public static void injectGetInfrastructureUseCase(InfrastructureController instance,
      DeferredUseCase<List<InfrastructureItem>> getInfrastructureUseCase) {
    // This is a plain field write with no setter, so the field must stay visible to this package.
    // Making it private would break this line.
    instance.getInfrastructureUseCase = getInfrastructureUseCase;
  }

  public static void injectGetCityListUseCase(InfrastructureController instance,
      GetCityListUseCase getCityListUseCase) {
    instance.getCityListUseCase = getCityListUseCase;
  }

  public static void injectSetView(InfrastructureController instance,
      InfrastructureContract.View view) {
    // Unlike the two use cases, the view goes through setView, so whatever that method does runs
    // at injection time and not just a field store.
    instance.setView(view);
  }
}
