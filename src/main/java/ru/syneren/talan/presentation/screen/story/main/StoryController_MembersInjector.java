/*
 * Sets StoryController's injectable members from seven providers captured at construction.
 * injectMembers asks each provider once per call, setting the statistics listener first through
 * the ScreenController helper. It then sets the story, city, presenter, slide-marking and
 * promotion dependencies through the public static inject methods. Each of those methods is a
 * plain field write, so StoryController's fields must stay visible to this package, and the
 * component may call any of them on its own.
 */
package ru.syneren.talan.presentation.screen.story.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetPromotionByIdUseCase;
import ru.syneren.talan.interactor.stories.GetStoriesUseCase;
import ru.syneren.talan.interactor.stories.MarkStorySlideViewedUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects StoryController: the statistics listener through ScreenController_MembersInjector first,
 * then its 6 members in the order DaggerAppComponent sets them.
 */
public final class StoryController_MembersInjector implements MembersInjector<StoryController> {
  /**
   * Written by the superclass helper rather than by a method here, it is the only provider in this
   * class not paired with a static inject method.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<GetStoriesUseCase> getStoriesUseCaseProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider;

  /**
   * Declared fifth, after the use cases and resolver, unlike the sibling injectors where presenter
   * dependencies follow the listener directly; the constructor and create keep this position.
   */
  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  private final Provider<MarkStorySlideViewedUseCase> markStorySlideViewedUseCaseProvider;

  private final Provider<GetPromotionByIdUseCase> getPromotionByIdUseCaseProvider;

  /**
   * Every provider type differs, so a misordered argument list fails to compile instead of
   * swapping members.
   */
  public StoryController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetStoriesUseCase> getStoriesUseCaseProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<MarkStorySlideViewedUseCase> markStorySlideViewedUseCaseProvider,
      Provider<GetPromotionByIdUseCase> getPromotionByIdUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.getStoriesUseCaseProvider = getStoriesUseCaseProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.getDefaultUserCityUseCaseProvider = getDefaultUserCityUseCaseProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.markStorySlideViewedUseCaseProvider = markStorySlideViewedUseCaseProvider;
    this.getPromotionByIdUseCaseProvider = getPromotionByIdUseCaseProvider;
  }

  public static MembersInjector<StoryController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetStoriesUseCase> getStoriesUseCaseProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<MarkStorySlideViewedUseCase> markStorySlideViewedUseCaseProvider,
      Provider<GetPromotionByIdUseCase> getPromotionByIdUseCaseProvider) {
    // Builds a new injector on each call, forwarding the providers in the constructor's order.
    return new StoryController_MembersInjector(statisticLifecycleListenerProvider,
        getStoriesUseCaseProvider, uiResolverProvider, getDefaultUserCityUseCaseProvider,
        presenterDependenciesProvider, markStorySlideViewedUseCaseProvider,
        getPromotionByIdUseCaseProvider);
  }

  /**
   * Fields are written in declaration order. If a get() throws, earlier members stay set and later
   * ones keep their prior values, so a failure in getPromotionByIdUseCaseProvider leaves every
   * other member filled.
   */
  @Override
  public void injectMembers(StoryController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectGetStoriesUseCase(instance, getStoriesUseCaseProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectGetDefaultUserCityUseCase(instance, getDefaultUserCityUseCaseProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    injectMarkStorySlideViewedUseCase(instance, markStorySlideViewedUseCaseProvider.get());
    injectGetPromotionByIdUseCase(instance, getPromotionByIdUseCaseProvider.get());
  }

  /**
   * There is no null check: a null from the provider is stored, and a repeated call replaces the
   * earlier value.
   */
  public static void injectGetStoriesUseCase(StoryController instance,
      GetStoriesUseCase getStoriesUseCase) {
    instance.getStoriesUseCase = getStoriesUseCase;
  }

  public static void injectUiResolver(StoryController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectGetDefaultUserCityUseCase(StoryController instance,
      GetDefaultUserCityUseCase getDefaultUserCityUseCase) {
    instance.getDefaultUserCityUseCase = getDefaultUserCityUseCase;
  }

  public static void injectPresenterDependencies(StoryController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectMarkStorySlideViewedUseCase(StoryController instance,
      MarkStorySlideViewedUseCase markStorySlideViewedUseCase) {
    // This is a direct assignment, so markStorySlideViewedUseCase cannot be made private in
    // StoryController without breaking this line.
    instance.markStorySlideViewedUseCase = markStorySlideViewedUseCase;
  }

  public static void injectGetPromotionByIdUseCase(StoryController instance,
      GetPromotionByIdUseCase getPromotionByIdUseCase) {
    // This is the last member written, so its provider is also the last one queried in
    // injectMembers.
    instance.getPromotionByIdUseCase = getPromotionByIdUseCase;
  }
}
