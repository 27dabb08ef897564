/*
 * Injects a VideoTranslationsController with just one value, the statistic lifecycle listener. It
 * goes through the BaseController injector rather than the ScreenController one, so this
 * controller takes only the base-level member and has no presenter dependencies. Each injection
 * calls the provider's get() once.
 */
package ru.syneren.talan.presentation.screen.video_translation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class VideoTranslationsController_MembersInjector implements MembersInjector<VideoTranslationsController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  public VideoTranslationsController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
  }

  public static MembersInjector<VideoTranslationsController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider) {
    return new VideoTranslationsController_MembersInjector(statisticLifecycleListenerProvider);
  }

  @Override
  public void injectMembers(VideoTranslationsController instance) {
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
  }
}
