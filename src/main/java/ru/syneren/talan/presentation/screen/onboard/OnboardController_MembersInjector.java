/*
 * Fills the dependency fields of an OnboardController from six javax.inject providers. The
 * providers are held unchanged from construction until injectMembers, which resolves each with one
 * get() call. It passes each value to a static inject method that assigns a single field. The
 * statistics listener is delegated to ScreenController_MembersInjector and set first; the five
 * onboarding members follow in a fixed order. Direct field assignment from this class means those
 * fields in OnboardController are not private.
 */
package ru.syneren.talan.presentation.screen.onboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.data.preference.HawkDelegate;
import ru.syneren.talan.interactor.onboard.GetOnBoardSlidesUseCase;
import ru.syneren.talan.interactor.onboard.GetSkippableStatusOnBoardUseCase;
import ru.syneren.talan.interactor.onboard.OnBoardMarkAsViewsUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects OnboardController: the statistics listener through ScreenController_MembersInjector
 * first, then its 5 members in the order DaggerAppComponent sets them.
 */
public final class OnboardController_MembersInjector implements MembersInjector<OnboardController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  /**
   * Supplies the HawkDelegate stored in the controller's preferences field.
   */
  private final Provider<HawkDelegate> preferencesProvider;

  private final Provider<GetOnBoardSlidesUseCase> getOnBoardSlidesUseCaseProvider;

  private final Provider<OnBoardMarkAsViewsUseCase> onBoardMarkAsViewsUseCaseProvider;

  private final Provider<GetSkippableStatusOnBoardUseCase> getSkippableStatusOnBoardUseCaseProvider;

  /**
   * Stores the six providers without calling them, so building the injector resolves no
   * dependency.
   */
  public OnboardController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<HawkDelegate> preferencesProvider,
      Provider<GetOnBoardSlidesUseCase> getOnBoardSlidesUseCaseProvider,
      Provider<OnBoardMarkAsViewsUseCase> onBoardMarkAsViewsUseCaseProvider,
      Provider<GetSkippableStatusOnBoardUseCase> getSkippableStatusOnBoardUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.preferencesProvider = preferencesProvider;
    this.getOnBoardSlidesUseCaseProvider = getOnBoardSlidesUseCaseProvider;
    this.onBoardMarkAsViewsUseCaseProvider = onBoardMarkAsViewsUseCaseProvider;
    this.getSkippableStatusOnBoardUseCaseProvider = getSkippableStatusOnBoardUseCaseProvider;
  }

  /**
   * Static factory with the constructor's parameter list and order; it returns the injector typed
   * as MembersInjector<OnboardController>.
   */
  public static MembersInjector<OnboardController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<HawkDelegate> preferencesProvider,
      Provider<GetOnBoardSlidesUseCase> getOnBoardSlidesUseCaseProvider,
      Provider<OnBoardMarkAsViewsUseCase> onBoardMarkAsViewsUseCaseProvider,
      Provider<GetSkippableStatusOnBoardUseCase> getSkippableStatusOnBoardUseCaseProvider) {
    return new OnboardController_MembersInjector(statisticLifecycleListenerProvider,
        presenterDependenciesProvider, preferencesProvider, getOnBoardSlidesUseCaseProvider,
        onBoardMarkAsViewsUseCaseProvider, getSkippableStatusOnBoardUseCaseProvider);
  }

  @Override
  public void injectMembers(OnboardController instance) {
    // First the listener through the shared ScreenController_MembersInjector, then the
    // controller's own fields in declaration order. Each provider is asked once per call, so
    // injecting two controllers asks every provider twice.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectGetOnBoardSlidesUseCase(instance, getOnBoardSlidesUseCaseProvider.get());
    injectOnBoardMarkAsViewsUseCase(instance, onBoardMarkAsViewsUseCaseProvider.get());
    injectGetSkippableStatusOnBoardUseCase(instance, getSkippableStatusOnBoardUseCaseProvider.get());
  }

  public static void injectPresenterDependencies(OnboardController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }

  /**
   * Writes the field directly; null is stored without complaint, and a null instance throws
   * NullPointerException.
   */
  public static void injectPreferences(OnboardController instance, HawkDelegate preferences) {
    instance.preferences = preferences;
  }

  public static void injectGetOnBoardSlidesUseCase(OnboardController instance,
      GetOnBoardSlidesUseCase getOnBoardSlidesUseCase) {
    instance.getOnBoardSlidesUseCase = getOnBoardSlidesUseCase;
  }

  public static void injectOnBoardMarkAsViewsUseCase(OnboardController instance,
      OnBoardMarkAsViewsUseCase onBoardMarkAsViewsUseCase) {
    instance.onBoardMarkAsViewsUseCase = onBoardMarkAsViewsUseCase;
  }

  /**
   * Last of the per-field setters; like the others it overwrites any value already in the field.
   */
  public static void injectGetSkippableStatusOnBoardUseCase(OnboardController instance,
      GetSkippableStatusOnBoardUseCase getSkippableStatusOnBoardUseCase) {
    instance.getSkippableStatusOnBoardUseCase = getSkippableStatusOnBoardUseCase;
  }
}
