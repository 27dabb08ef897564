/*
 * Fills the member fields of an OnlineTransactionStatusController as a Dagger MembersInjector. The
 * constructor and create only keep the five providers. No dependency is obtained until
 * injectMembers, which calls each provider's get() once per controller. Each result goes to a
 * static inject method, or, for the statistics listener, to ScreenController_MembersInjector. Each
 * static inject method writes one controller field directly, so those fields must be visible from
 * this package. Other code can also call these methods singly with objects it already holds.
 */
package ru.syneren.talan.presentation.screen.online_transaction.status_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.online_transaction.GetStatusesOnlineTransactionUseCase;
import ru.syneren.talan.interactor.online_transaction.GetTransactionItemByOrderIdUseCase;
import ru.syneren.talan.interactor.popup.NeedShowNotificationTrableUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects OnlineTransactionStatusController: the statistics listener through
 * ScreenController_MembersInjector first, then its 4 members in the order DaggerAppComponent sets
 * them.
 */
public final class OnlineTransactionStatusController_MembersInjector implements MembersInjector<OnlineTransactionStatusController> {
  /**
   * Final and set once in the constructor. One injector can fill any number of controllers, asking
   * every provider again for each.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<GetTransactionItemByOrderIdUseCase> getTransactionItemByOrderIdUseCaseProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<GetStatusesOnlineTransactionUseCase> getStatusesOnlineTransactionUseCaseProvider;

  private final Provider<NeedShowNotificationTrableUseCase> needShowNotificationTrableUseCaseProvider;

  /**
   * Only stores the providers, so building the injector obtains none of the dependencies.
   */
  public OnlineTransactionStatusController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetTransactionItemByOrderIdUseCase> getTransactionItemByOrderIdUseCaseProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetStatusesOnlineTransactionUseCase> getStatusesOnlineTransactionUseCaseProvider,
      Provider<NeedShowNotificationTrableUseCase> needShowNotificationTrableUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.getTransactionItemByOrderIdUseCaseProvider = getTransactionItemByOrderIdUseCaseProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getStatusesOnlineTransactionUseCaseProvider = getStatusesOnlineTransactionUseCaseProvider;
    this.needShowNotificationTrableUseCaseProvider = needShowNotificationTrableUseCaseProvider;
  }

  /**
   * Calls the constructor with the arguments in the same order. Every provider has a distinct
   * type, so passing two of them swapped would not compile.
   */
  public static MembersInjector<OnlineTransactionStatusController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetTransactionItemByOrderIdUseCase> getTransactionItemByOrderIdUseCaseProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetStatusesOnlineTransactionUseCase> getStatusesOnlineTransactionUseCaseProvider,
      Provider<NeedShowNotificationTrableUseCase> needShowNotificationTrableUseCaseProvider) {
    return new OnlineTransactionStatusController_MembersInjector(statisticLifecycleListenerProvider,
        getTransactionItemByOrderIdUseCaseProvider, dependenciesProvider,
        getStatusesOnlineTransactionUseCaseProvider, needShowNotificationTrableUseCaseProvider);
  }

  @Override
  public void injectMembers(OnlineTransactionStatusController instance) {
    // The steps run in order with no rollback: if any get() throws, the fields after it keep their
    // previous values. Whether get() hands back a new or a shared object depends on how that
    // binding is scoped.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectGetTransactionItemByOrderIdUseCase(instance, getTransactionItemByOrderIdUseCaseProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetStatusesOnlineTransactionUseCase(instance, getStatusesOnlineTransactionUseCaseProvider.get());
    injectNeedShowNotificationTrableUseCase(instance, needShowNotificationTrableUseCaseProvider.get());
  }

  /**
   * Writes the field directly without calling any method of the controller. A null instance throws
   * NullPointerException here.
   */
  public static void injectGetTransactionItemByOrderIdUseCase(
      OnlineTransactionStatusController instance,
      GetTransactionItemByOrderIdUseCase getTransactionItemByOrderIdUseCase) {
    instance.getTransactionItemByOrderIdUseCase = getTransactionItemByOrderIdUseCase;
  }

  /**
   * Stores the LifecyclePresenter.Dependencies value as given; this injector never reads it.
   */
  public static void injectDependencies(OnlineTransactionStatusController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  /**
   * Calling this again on the same controller simply replaces the earlier use case.
   */
  public static void injectGetStatusesOnlineTransactionUseCase(
      OnlineTransactionStatusController instance,
      GetStatusesOnlineTransactionUseCase getStatusesOnlineTransactionUseCase) {
    instance.getStatusesOnlineTransactionUseCase = getStatusesOnlineTransactionUseCase;
  }

  /**
   * The last step of injectMembers. Once it returns, all five values are in place.
   */
  public static void injectNeedShowNotificationTrableUseCase(
      OnlineTransactionStatusController instance,
      NeedShowNotificationTrableUseCase needShowNotificationTrableUseCase) {
    instance.needShowNotificationTrableUseCase = needShowNotificationTrableUseCase;
  }
}
