/*
 * Fills the dependency fields of an OnlineTransactionMainController from six javax.inject
 * providers. The providers are stored untouched until injectMembers. It resolves each with one
 * get() call, setting the statistics listener through ScreenController_MembersInjector first. It
 * then sets the five main-screen members in a fixed order through static inject methods that each
 * assign one field directly. Those methods can be called alone to replace a single dependency, and
 * the fields they write are not private in the controller.
 */
package ru.syneren.talan.presentation.screen.online_transaction.main_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.chat.ClearingUnreadChatUseCase;
import ru.syneren.talan.interactor.chat.GetChatsUseCase;
import ru.syneren.talan.interactor.online_transaction.GetOnlineTransactionsUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects OnlineTransactionMainController: the statistics listener through
 * ScreenController_MembersInjector first, then its 5 members in the order DaggerAppComponent sets
 * them.
 */
public final class OnlineTransactionMainController_MembersInjector implements MembersInjector<OnlineTransactionMainController> {
  /**
   * Its value is written by ScreenController_MembersInjector, not by a method of this class.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<GetOnlineTransactionsUseCase> getOnlineTransactionsUseCaseProvider;

  private final Provider<GetChatsUseCase> getChatsUseCaseProvider;

  private final Provider<ClearingUnreadChatUseCase> clearingUnreadChatUseCaseProvider;

  private final Provider<GlobalDialogHolder> globalDialogHolderProvider;

  /**
   * Only stores the six providers; nothing is resolved until injectMembers.
   */
  public OnlineTransactionMainController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetOnlineTransactionsUseCase> getOnlineTransactionsUseCaseProvider,
      Provider<GetChatsUseCase> getChatsUseCaseProvider,
      Provider<ClearingUnreadChatUseCase> clearingUnreadChatUseCaseProvider,
      Provider<GlobalDialogHolder> globalDialogHolderProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getOnlineTransactionsUseCaseProvider = getOnlineTransactionsUseCaseProvider;
    this.getChatsUseCaseProvider = getChatsUseCaseProvider;
    this.clearingUnreadChatUseCaseProvider = clearingUnreadChatUseCaseProvider;
    this.globalDialogHolderProvider = globalDialogHolderProvider;
  }

  /**
   * Static factory with the constructor's parameter order, returned as
   * MembersInjector<OnlineTransactionMainController>.
   */
  public static MembersInjector<OnlineTransactionMainController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetOnlineTransactionsUseCase> getOnlineTransactionsUseCaseProvider,
      Provider<GetChatsUseCase> getChatsUseCaseProvider,
      Provider<ClearingUnreadChatUseCase> clearingUnreadChatUseCaseProvider,
      Provider<GlobalDialogHolder> globalDialogHolderProvider) {
    return new OnlineTransactionMainController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider, getOnlineTransactionsUseCaseProvider, getChatsUseCaseProvider,
        clearingUnreadChatUseCaseProvider, globalDialogHolderProvider);
  }

  @Override
  public void injectMembers(OnlineTransactionMainController instance) {
    // The listener is set before the controller's own fields; each of the six providers is asked
    // exactly once per injectMembers call.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetOnlineTransactionsUseCase(instance, getOnlineTransactionsUseCaseProvider.get());
    injectGetChatsUseCase(instance, getChatsUseCaseProvider.get());
    injectClearingUnreadChatUseCase(instance, clearingUnreadChatUseCaseProvider.get());
    injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
  }

  public static void injectDependencies(OnlineTransactionMainController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectGetOnlineTransactionsUseCase(OnlineTransactionMainController instance,
      GetOnlineTransactionsUseCase getOnlineTransactionsUseCase) {
    instance.getOnlineTransactionsUseCase = getOnlineTransactionsUseCase;
  }

  /**
   * Plain field assignment: a null value is stored, a null instance throws NullPointerException,
   * and a repeat call overwrites the earlier value.
   */
  public static void injectGetChatsUseCase(OnlineTransactionMainController instance,
      GetChatsUseCase getChatsUseCase) {
    instance.getChatsUseCase = getChatsUseCase;
  }

  public static void injectClearingUnreadChatUseCase(OnlineTransactionMainController instance,
      ClearingUnreadChatUseCase clearingUnreadChatUseCase) {
    instance.clearingUnreadChatUseCase = clearingUnreadChatUseCase;
  }

  /**
   * Final setter that injectMembers calls; like the others it does no checking.
   */
  public static void injectGlobalDialogHolder(OnlineTransactionMainController instance,
      GlobalDialogHolder globalDialogHolder) {
    instance.globalDialogHolder = globalDialogHolder;
  }
}
