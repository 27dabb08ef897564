/*
 * Fills the dependency fields of an existing InteractiveViewController, taking each value from a
 * provider supplied at construction. injectMembers first sets the statistics LifecycleListener
 * through the static setter in ScreenController_MembersInjector. It then assigns the controller's
 * own seven fields directly, which requires those fields to be visible from this package. The
 * static inject methods each set one field from a value passed in, without touching the providers,
 * for callers that already hold the dependency.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.reserve_form.SuccessReserveHolder;
import ru.syneren.talan.statistic.LifecycleListener;

public final class InteractiveViewController_MembersInjector implements MembersInjector<InteractiveViewController> {
  /**
   * Provider for the statistics listener. Unlike the other providers, its value is not assigned to
   * a field here but handed to
   * ScreenController_MembersInjector.injectSetStatisticLifecycleListener.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  private final Provider<GetDataForInteractiveViewUseCase> getDataForInteractiveViewUseCaseProvider;

  private final Provider<GetPlanUseCase> getPlanUseCaseProvider;

  private final Provider<FilterDataForInteractiveViewUseCase> filterDataForInteractiveViewProvider;

  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  private final Provider<SuccessReserveHolder> successReserveHolderProvider;

  private final Provider<FavoritesResultObserver> favoritesResultObserverProvider;

  /**
   * Providers are only stored here; none is called until injectMembers runs, so construction never
   * triggers creation of any dependency.
   */
  public InteractiveViewController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetDataForInteractiveViewUseCase> getDataForInteractiveViewUseCaseProvider,
      Provider<GetPlanUseCase> getPlanUseCaseProvider,
      Provider<FilterDataForInteractiveViewUseCase> filterDataForInteractiveViewProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider,
      Provider<SuccessReserveHolder> successReserveHolderProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.getDataForInteractiveViewUseCaseProvider = getDataForInteractiveViewUseCaseProvider;
    this.getPlanUseCaseProvider = getPlanUseCaseProvider;
    this.filterDataForInteractiveViewProvider = filterDataForInteractiveViewProvider;
    this.dialogHolderProvider = dialogHolderProvider;
    this.successReserveHolderProvider = successReserveHolderProvider;
    this.favoritesResultObserverProvider = favoritesResultObserverProvider;
  }

  /**
   * Takes the eight providers in constructor order and returns a new injector holding them.
   * Calling it twice gives two injectors that share the same providers.
   */
  public static MembersInjector<InteractiveViewController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetDataForInteractiveViewUseCase> getDataForInteractiveViewUseCaseProvider,
      Provider<GetPlanUseCase> getPlanUseCaseProvider,
      Provider<FilterDataForInteractiveViewUseCase> filterDataForInteractiveViewProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider,
      Provider<SuccessReserveHolder> successReserveHolderProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider) {
    return new InteractiveViewController_MembersInjector(
        statisticLifecycleListenerProvider,
        presenterDependenciesProvider,
        getDataForInteractiveViewUseCaseProvider,
        getPlanUseCaseProvider,
        filterDataForInteractiveViewProvider,
        dialogHolderProvider,
        successReserveHolderProvider,
        favoritesResultObserverProvider);
  }

  /**
   * Each provider is asked exactly once per injectMembers call, so injecting two controllers
   * fetches each dependency twice. Whether both controllers get the same object depends on the
   * provider.
   */
  @Override
  public void injectMembers(InteractiveViewController instance) {
    // The listener is set before the controller's own fields, and it goes through the static
    // setter rather than a direct field write.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    instance.presenterDependencies = presenterDependenciesProvider.get();
    instance.getDataForInteractiveViewUseCase = getDataForInteractiveViewUseCaseProvider.get();
    instance.getPlanUseCase = getPlanUseCaseProvider.get();
    instance.filterDataForInteractiveView = filterDataForInteractiveViewProvider.get();
    instance.dialogHolder = dialogHolderProvider.get();
    instance.successReserveHolder = successReserveHolderProvider.get();
    instance.favoritesResultObserver = favoritesResultObserverProvider.get();
  }

  /**
   * Sets only presenterDependencies and leaves every other field as it was. A null argument is
   * stored as is.
   */
  public static void injectPresenterDependencies(
      InteractiveViewController instance, LifecyclePresenter.Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectGetDataForInteractiveViewUseCase(
      InteractiveViewController instance, GetDataForInteractiveViewUseCase getDataForInteractiveViewUseCase) {
    instance.getDataForInteractiveViewUseCase = getDataForInteractiveViewUseCase;
  }

  public static void injectGetPlanUseCase(
      InteractiveViewController instance, GetPlanUseCase getPlanUseCase) {
    instance.getPlanUseCase = getPlanUseCase;
  }

  public static void injectFilterDataForInteractiveView(
      InteractiveViewController instance,
      FilterDataForInteractiveViewUseCase filterDataForInteractiveView) {
    instance.filterDataForInteractiveView = filterDataForInteractiveView;
  }

  /**
   * Like the other single-field setters, this writes the given GlobalDialogHolder straight into
   * the field with no null check.
   */
  public static void injectDialogHolder(
      InteractiveViewController instance, GlobalDialogHolder dialogHolder) {
    instance.dialogHolder = dialogHolder;
  }

  public static void injectSuccessReserveHolder(
      InteractiveViewController instance, SuccessReserveHolder successReserveHolder) {
    instance.successReserveHolder = successReserveHolder;
  }

  /**
   * This is the last of the per-field setters. injectMembers calls none of them and writes the
   * fields itself.
   */
  public static void injectFavoritesResultObserver(
      InteractiveViewController instance, FavoritesResultObserver favoritesResultObserver) {
    instance.favoritesResultObserver = favoritesResultObserver;
  }
}
