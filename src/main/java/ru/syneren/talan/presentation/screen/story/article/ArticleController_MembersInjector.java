/*
 * Sets ArticleController's injectable members from five providers captured at construction.
 * injectMembers asks each provider once per call, routes the statistics listener through the
 * ScreenController helper and writes the rest through the public static inject methods. The
 * component may also call those methods one at a time. Because they assign fields directly, the
 * controller's fields must stay visible to this package.
 */
package ru.syneren.talan.presentation.screen.story.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.talan.interactor.stories.GetArticleUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects ArticleController: the statistics listener through ScreenController_MembersInjector
 * first, then its 4 members in the order DaggerAppComponent sets them.
 */
public final class ArticleController_MembersInjector implements MembersInjector<ArticleController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  /**
   * The controller holds a direct reference to InfosystemsApi in addition to GetArticleUseCase.
   */
  private final Provider<InfosystemsApi> infosystemsApiProvider;

  private final Provider<GetArticleUseCase> getArticleUseCaseProvider;

  private final Provider<UiResolver> uiResolverProvider;

  /**
   * The parameter order differs from StoryController_MembersInjector's, where presenter
   * dependencies come fifth, so callers must follow this signature rather than a sibling's.
   */
  public ArticleController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<GetArticleUseCase> getArticleUseCaseProvider,
      Provider<UiResolver> uiResolverProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.infosystemsApiProvider = infosystemsApiProvider;
    this.getArticleUseCaseProvider = getArticleUseCaseProvider;
    this.uiResolverProvider = uiResolverProvider;
  }

  public static MembersInjector<ArticleController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<GetArticleUseCase> getArticleUseCaseProvider,
      Provider<UiResolver> uiResolverProvider) {
    return new ArticleController_MembersInjector(statisticLifecycleListenerProvider,
        presenterDependenciesProvider, infosystemsApiProvider, getArticleUseCaseProvider,
        uiResolverProvider);
  }

  /**
   * If a get() throws, the members set before it stay set and later ones keep their prior values.
   * Because the listener is set first, it is present whenever any later member is.
   */
  @Override
  public void injectMembers(ArticleController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    injectInfosystemsApi(instance, infosystemsApiProvider.get());
    injectGetArticleUseCase(instance, getArticleUseCaseProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
  }

  public static void injectPresenterDependencies(ArticleController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    // Overwrites the field unconditionally: a second call replaces the first value, and a null is
    // stored unchecked.
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectInfosystemsApi(ArticleController instance,
      InfosystemsApi infosystemsApi) {
    instance.infosystemsApi = infosystemsApi;
  }

  public static void injectGetArticleUseCase(ArticleController instance,
      GetArticleUseCase getArticleUseCase) {
    instance.getArticleUseCase = getArticleUseCase;
  }

  public static void injectUiResolver(ArticleController instance, UiResolver uiResolver) {
    // UiResolver is also injected into StoryController, and the binding's scope decides whether
    // both controllers hold one object.
    instance.uiResolver = uiResolver;
  }
}
