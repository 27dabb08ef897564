/*
 * Fills the injectable members of an already-built SaleCheckController: a lifecycle listener, its
 * view and a BitmapSaver. The injector holds three providers. injectMembers reads each one once,
 * in order, and passes the value to a static helper that either calls a base helper or writes a
 * field directly.
 */
package ru.syneren.talan.presentation.screen.sold_offer_check;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.source.BitmapSaver;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class SaleCheckController_MembersInjector implements MembersInjector<SaleCheckController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<SaleCheckContract.View> viewProvider;

  private final Provider<BitmapSaver> galleryBitmapSaverProvider;

  public SaleCheckController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<SaleCheckContract.View> viewProvider,
      Provider<BitmapSaver> galleryBitmapSaverProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
    this.galleryBitmapSaverProvider = galleryBitmapSaverProvider;
  }

  public static MembersInjector<SaleCheckController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<SaleCheckContract.View> viewProvider,
      Provider<BitmapSaver> galleryBitmapSaverProvider) {
    return new SaleCheckController_MembersInjector(
        statisticLifecycleListenerProvider,
        viewProvider,
        galleryBitmapSaverProvider);
  }

  @Override
  public void injectMembers(SaleCheckController instance) {
    // The listener goes in first, through BaseController_MembersInjector. The view and
    // galleryBitmapSaver fields are written after it.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectView(instance, viewProvider.get());
    injectGalleryBitmapSaver(instance, galleryBitmapSaverProvider.get());
  }

  public static void injectView(SaleCheckController instance, SaleCheckContract.View view) {
    // A plain field write, unlike setter-based injection, so no controller logic runs when the
    // view arrives.
    instance.view = view;
  }

  public static void injectGalleryBitmapSaver(SaleCheckController instance,
      BitmapSaver galleryBitmapSaver) {
    instance.galleryBitmapSaver = galleryBitmapSaver;
  }
}
