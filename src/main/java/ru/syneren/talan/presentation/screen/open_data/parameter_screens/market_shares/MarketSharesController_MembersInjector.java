/*
 * Fills a MarketSharesController's members as a Dagger MembersInjector. Construction, direct or
 * through create, only stores three providers. Each injectMembers call fetches one value from each
 * provider. The listener is handed to BaseController_MembersInjector, and the view and
 * GetMarketSharesUseCase are written straight into the controller's fields by the two static
 * methods below, which other code may also call singly.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetMarketSharesUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects MarketSharesController: the statistics listener through BaseController_MembersInjector
 * first, then its 2 members in the order DaggerAppComponent sets them.
 */
public final class MarketSharesController_MembersInjector implements MembersInjector<MarketSharesController> {
  /**
   * Set once here and never reassigned; every injected controller triggers fresh get() calls.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<MarketSharesContract.View> viewProvider;

  private final Provider<GetMarketSharesUseCase> getMarketSharesUseCaseProvider;

  public MarketSharesController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<MarketSharesContract.View> viewProvider,
      Provider<GetMarketSharesUseCase> getMarketSharesUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
    this.getMarketSharesUseCaseProvider = getMarketSharesUseCaseProvider;
  }

  /**
   * Only forwards to the constructor; nothing is obtained until injectMembers.
   */
  public static MembersInjector<MarketSharesController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<MarketSharesContract.View> viewProvider,
      Provider<GetMarketSharesUseCase> getMarketSharesUseCaseProvider) {
    return new MarketSharesController_MembersInjector(statisticLifecycleListenerProvider,
        viewProvider, getMarketSharesUseCaseProvider);
  }

  @Override
  public void injectMembers(MarketSharesController instance) {
    // Runs in the order below. A throw from any get() stops the sequence, leaving the later fields
    // as they were.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectView(instance, viewProvider.get());
    injectGetMarketSharesUseCase(instance, getMarketSharesUseCaseProvider.get());
  }

  /**
   * A direct field write, so a null instance throws NullPointerException before anything changes.
   */
  public static void injectView(MarketSharesController instance, MarketSharesContract.View view) {
    instance.view = view;
  }

  /**
   * The final step of injectMembers, run after the view is set.
   */
  public static void injectGetMarketSharesUseCase(MarketSharesController instance,
      GetMarketSharesUseCase getMarketSharesUseCase) {
    instance.getMarketSharesUseCase = getMarketSharesUseCase;
  }
}
