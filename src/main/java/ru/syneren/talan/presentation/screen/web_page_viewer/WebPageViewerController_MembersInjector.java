package ru.syneren.talan.presentation.screen.web_page_viewer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter.Dependencies;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Writes a lifecycle listener, presenter dependencies and a URL-shortening use case into a
 * WebPageViewerController. The three providers are stored by the constructor or by create.
 * injectMembers then pulls one value from each in a fixed order: the listener goes through the
 * ScreenController injector, and the two controller fields are set by static helpers that callers
 * can also use on their own.
 */
public final class WebPageViewerController_MembersInjector implements MembersInjector<WebPageViewerController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<Dependencies> presenterDependenciesProvider;

  /**
   * The provider is keyed by the parameterized type DeferredUseCase<String>, so the binding must
   * be declared with that exact type argument to be found.
   */
  private final Provider<DeferredUseCase<String>> shortenUrlUseCaseProvider;

  public WebPageViewerController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Dependencies> presenterDependenciesProvider,
      Provider<DeferredUseCase<String>> shortenUrlUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.shortenUrlUseCaseProvider = shortenUrlUseCaseProvider;
  }

  public static MembersInjector<WebPageViewerController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Dependencies> presenterDependenciesProvider,
      Provider<DeferredUseCase<String>> shortenUrlUseCaseProvider) {
    return new WebPageViewerController_MembersInjector(statisticLifecycleListenerProvider, presenterDependenciesProvider, shortenUrlUseCaseProvider);
  }

  /**
   * Order matters only for what the controller can see during injection: the listener is set
   * first, then presenter dependencies, then the shortening use case. A throwing provider leaves
   * the later fields untouched.
   */
  @Override
  public void injectMembers(WebPageViewerController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    injectShortenUrlUseCase(instance, shortenUrlUseCaseProvider.get());
  }

  public static void injectPresenterDependencies(WebPageViewerController instance,
      Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }

  /**
   * Assigns whatever value the caller passes without checking it, so a controller can be given a
   * null or substitute use case directly.
   */
  public static void injectShortenUrlUseCase(WebPageViewerController instance,
      DeferredUseCase<String> shortenUrlUseCase) {
    instance.shortenUrlUseCase = shortenUrlUseCase;
  }
}
