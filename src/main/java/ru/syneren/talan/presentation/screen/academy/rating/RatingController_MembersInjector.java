/*
 * Fills the injectable members of a RatingController from three javax.inject providers under
 * Dagger's MembersInjector contract. The constructor and create only keep the providers.
 * injectMembers resolves each provider once and routes the value through a static helper that
 * assigns the controller field. The shared statistics listener is handled by
 * ScreenController_MembersInjector before the rating-specific fields are written.
 */
package ru.syneren.talan.presentation.screen.academy.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter.Dependencies;
import ru.syneren.talan.interactor.academy.GetRatingDataUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class RatingController_MembersInjector implements MembersInjector<RatingController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<Dependencies> dependenciesProvider;

  private final Provider<GetRatingDataUseCase> getRatingDataUseCaseProvider;

  public RatingController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Dependencies> dependenciesProvider,
      Provider<GetRatingDataUseCase> getRatingDataUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getRatingDataUseCaseProvider = getRatingDataUseCaseProvider;
  }

  /**
   * Factory equal to calling the constructor; the providers are not invoked until injection.
   */
  public static MembersInjector<RatingController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Dependencies> dependenciesProvider,
      Provider<GetRatingDataUseCase> getRatingDataUseCaseProvider) {
    return new RatingController_MembersInjector(statisticLifecycleListenerProvider, dependenciesProvider, getRatingDataUseCaseProvider);
  }

  /**
   * Calls get() on each provider once per invocation; a second call on the same controller
   * replaces all three fields.
   */
  @Override
  public void injectMembers(RatingController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetRatingDataUseCase(instance, getRatingDataUseCaseProvider.get());
  }

  /**
   * Assigns directly with no null check, which requires RatingController.dependencies to be
   * non-private.
   */
  public static void injectDependencies(RatingController instance, Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  /**
   * Can be called on its own to set only the rating-data use case.
   */
  public static void injectGetRatingDataUseCase(RatingController instance,
      GetRatingDataUseCase getRatingDataUseCase) {
    instance.getRatingDataUseCase = getRatingDataUseCase;
  }
}
