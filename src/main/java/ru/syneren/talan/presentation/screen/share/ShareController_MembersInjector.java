/*
 * Fills the injectable members of an already-built ShareController: a statistics lifecycle
 * listener, the preferences and imageSharingBuilder fields, and the view. The injector keeps one
 * provider per member. injectMembers reads one value from each provider in a fixed order and hands
 * it to a static helper that writes it into the target. The static helpers can also be called
 * directly with a value in hand, without any provider.
 */
package ru.syneren.talan.presentation.screen.share;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.source.image_sharing.ImageSharingBuilder;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class ShareController_MembersInjector implements MembersInjector<ShareController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ImageSharingBuilder> imageSharingBuilderProvider;

  private final Provider<ShareContract.View> viewProvider;

  /**
   * Stores the providers without null checks, so a null provider only fails with a
   * NullPointerException once injectMembers calls get on it.
   */
  public ShareController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ImageSharingBuilder> imageSharingBuilderProvider,
      Provider<ShareContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.preferencesProvider = preferencesProvider;
    this.imageSharingBuilderProvider = imageSharingBuilderProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ShareController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ImageSharingBuilder> imageSharingBuilderProvider,
      Provider<ShareContract.View> viewProvider) {
    return new ShareController_MembersInjector(
        statisticLifecycleListenerProvider,
        preferencesProvider,
        imageSharingBuilderProvider,
        viewProvider);
  }

  @Override
  public void injectMembers(ShareController instance) {
    // The listener goes in first, through BaseController_MembersInjector's helper, before the
    // share-specific members. If any get call throws, every member after it stays unset.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectImageSharingBuilder(instance, imageSharingBuilderProvider.get());
    // The view goes through setView rather than a field write, so that setter's logic runs here,
    // after preferences and imageSharingBuilder are already in place.
    injectSetView(instance, viewProvider.get());
  }

  public static void injectPreferences(ShareController instance, Preferences preferences) {
    // A direct field write, so the field must be visible from this package; a null value is stored
    // as is.
    instance.preferences = preferences;
  }

  public static void injectImageSharingBuilder(ShareController instance, ImageSharingBuilder imageSharingBuilder) {
    instance.imageSharingBuilder = imageSharingBuilder;
  }

  public static void injectSetView(ShareController instance, ShareContract.View view) {
    instance.setView(view);
  }
}
