/*
 * Injects an average price by RC controller with only a statistics lifecycle listener and its
 * view. injectMembers passes the listener to the BaseController injector, so the inherited member
 * is set the same way as on the other open data controllers shown. It then assigns the view that
 * its provider yields at that moment.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

@SuppressWarnings("KotlinInternal")
public final class AveragePriceByRCController_MembersInjector implements MembersInjector<AveragePriceByRCController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<AveragePriceByRCContract.View> viewProvider;

  public AveragePriceByRCController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<AveragePriceByRCContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<AveragePriceByRCController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<AveragePriceByRCContract.View> viewProvider) {
    return new AveragePriceByRCController_MembersInjector(statisticLifecycleListenerProvider, viewProvider);
  }

  @Override
  public void injectMembers(AveragePriceByRCController instance) {
    // Both providers are resolved here, once per injectMembers call, so injecting another
    // controller asks them again.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectView(AveragePriceByRCController instance, AveragePriceByRCContract.View view) {
    instance.view = view;
  }
}
