/*
 * Sets the injectable members of a Tour3DController in Dagger's MembersInjector style. The
 * statistics listener goes through ScreenController_MembersInjector's setter. The presenter
 * dependencies and the 3D-tour use case are then assigned straight to fields. injectMembers runs
 * these three steps in order and takes a fresh value from each Provider.
 */
package ru.syneren.talan.presentation.screen.air_tour;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.offer.GetTour3DUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class Tour3DController_MembersInjector implements MembersInjector<Tour3DController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * Supplies the LifecyclePresenter.Dependencies bundle that is stored in the controller's
   * dependencies field.
   */
  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<GetTour3DUseCase> getTour3DUseCaseProvider;

  public Tour3DController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetTour3DUseCase> getTour3DUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getTour3DUseCaseProvider = getTour3DUseCaseProvider;
  }

  public static MembersInjector<Tour3DController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetTour3DUseCase> getTour3DUseCaseProvider) {
    return new Tour3DController_MembersInjector(statisticLifecycleListenerProvider, dependenciesProvider, getTour3DUseCaseProvider);
  }

  @Override
  public void injectMembers(Tour3DController instance) {
    // The listener is set first, so the base-class setter runs while this controller's own fields
    // are still unset.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetTour3DUseCase(instance, getTour3DUseCaseProvider.get());
  }

  public static void injectDependencies(Tour3DController instance,
      LifecyclePresenter.Dependencies dependencies) {
    // This is a plain field assignment, and a null from the Provider is stored as is.
    instance.dependencies = dependencies;
  }

  public static void injectGetTour3DUseCase(Tour3DController instance,
      GetTour3DUseCase getTour3DUseCase) {
    instance.getTour3DUseCase = getTour3DUseCase;
  }
}
