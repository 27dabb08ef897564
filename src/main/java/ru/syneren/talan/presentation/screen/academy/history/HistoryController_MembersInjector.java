/*
 * Fills the injected fields of a HistoryController: the base screen's statistics listener, the
 * presenter dependencies and the history use case. The providers are kept from construction and
 * queried only in injectMembers, with one get() per field. Each value is written straight into the
 * controller field, and the static inject methods allow one field to be set on its own.
 */
package ru.syneren.talan.presentation.screen.academy.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.academy.GetAcademyHistoryDataUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects HistoryController: the statistics listener through ScreenController_MembersInjector
 * first, then its 2 members in the order DaggerAppComponent sets them.
 */
public final class HistoryController_MembersInjector implements MembersInjector<HistoryController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  /**
   * Provider of the use case that is written into getAcademyHistoryDataUseCase.
   */
  private final Provider<GetAcademyHistoryDataUseCase> getAcademyHistoryDataUseCaseProvider;

  public HistoryController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetAcademyHistoryDataUseCase> getAcademyHistoryDataUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getAcademyHistoryDataUseCaseProvider = getAcademyHistoryDataUseCaseProvider;
  }

  public static MembersInjector<HistoryController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetAcademyHistoryDataUseCase> getAcademyHistoryDataUseCaseProvider) {
    return new HistoryController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider, getAcademyHistoryDataUseCaseProvider);
  }

  @Override
  public void injectMembers(HistoryController instance) {
    // The base-class listener is set before the controller's own fields.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetAcademyHistoryDataUseCase(instance, getAcademyHistoryDataUseCaseProvider.get());
  }

  public static void injectDependencies(HistoryController instance,
      LifecyclePresenter.Dependencies dependencies) {
    // This is a plain assignment with no check, so a null from the provider ends up in the field.
    instance.dependencies = dependencies;
  }

  public static void injectGetAcademyHistoryDataUseCase(HistoryController instance,
      GetAcademyHistoryDataUseCase getAcademyHistoryDataUseCase) {
    instance.getAcademyHistoryDataUseCase = getAcademyHistoryDataUseCase;
  }
}
