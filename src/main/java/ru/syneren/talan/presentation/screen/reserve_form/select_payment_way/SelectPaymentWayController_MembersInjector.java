/*
 * Fills the two injectable members of SelectPaymentWayController from providers held since
 * construction. injectMembers asks each provider once per call and passes the listener to the
 * base-class helper. It then writes the view through injectView, which the component may also call
 * on its own.
 */
package ru.syneren.talan.presentation.screen.reserve_form.select_payment_way;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects SelectPaymentWayController: the statistics listener through
 * BaseController_MembersInjector first, then its member in the order DaggerAppComponent sets them.
 */
public final class SelectPaymentWayController_MembersInjector implements MembersInjector<SelectPaymentWayController> {
  /**
   * The provider's scope, not this class, decides whether repeated injections share one listener.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<SelectPaymentWayContract.View> viewProvider;

  public SelectPaymentWayController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<SelectPaymentWayContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SelectPaymentWayController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<SelectPaymentWayContract.View> viewProvider) {
    return new SelectPaymentWayController_MembersInjector(statisticLifecycleListenerProvider,
        viewProvider);
  }

  @Override
  public void injectMembers(SelectPaymentWayController instance) {
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectView(SelectPaymentWayController instance,
      SelectPaymentWayContract.View view) {
    // This is a direct field write, so view must stay visible to this package; there is no null
    // check, so a null from the provider is stored as is.
    instance.view = view;
  }
}
