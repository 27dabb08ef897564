/*
 * Fills the injectable fields of a SelectReasonController in a fixed order: the statistics
 * listener through the ScreenController_MembersInjector helper, then the lifecycle dependencies,
 * then the use case that lists delete reasons. Each injectMembers call asks each of the three
 * providers once, in that order. The static inject methods can also set one field on their own.
 */
package ru.syneren.talan.presentation.screen.profile.select_reason;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.profile.GetDeleteReasonsUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class SelectReasonController_MembersInjector implements MembersInjector<SelectReasonController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<GetDeleteReasonsUseCase> getDeleteReasonsUseCaseProvider;

  /**
   * Keeps the three providers as given; nothing is fetched until injectMembers runs.
   */
  public SelectReasonController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetDeleteReasonsUseCase> getDeleteReasonsUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getDeleteReasonsUseCaseProvider = getDeleteReasonsUseCaseProvider;
  }

  /**
   * Factory method that does the same as the constructor.
   */
  public static MembersInjector<SelectReasonController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetDeleteReasonsUseCase> getDeleteReasonsUseCaseProvider) {
    return new SelectReasonController_MembersInjector(statisticLifecycleListenerProvider, dependenciesProvider, getDeleteReasonsUseCaseProvider);
  }

  /**
   * Calling this twice on one controller calls get on each provider again and overwrites the
   * earlier values.
   */
  @Override
  public void injectMembers(SelectReasonController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetDeleteReasonsUseCase(instance, getDeleteReasonsUseCaseProvider.get());
  }

  /**
   * A plain field write with no checks, so the target field must be reachable from this package.
   */
  public static void injectDependencies(SelectReasonController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectGetDeleteReasonsUseCase(SelectReasonController instance,
      GetDeleteReasonsUseCase getDeleteReasonsUseCase) {
    instance.getDeleteReasonsUseCase = getDeleteReasonsUseCase;
  }
}
