/*
 * Fills the dependency fields of an OnlineTransactionDocumentsController from four javax.inject
 * providers. Providers are stored at construction. injectMembers resolves each one with a single
 * get() call: the statistics listener through ScreenController_MembersInjector, then the three
 * screen members through the static inject methods below. Each of those methods writes one field
 * directly, which requires the fields to be non-private.
 */
package ru.syneren.talan.presentation.screen.online_transaction.documents_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.online_transaction.SendOnlineTransactionDocumentsUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects OnlineTransactionDocumentsController: the statistics listener through
 * ScreenController_MembersInjector first, then its 3 members in the order DaggerAppComponent sets
 * them.
 */
public final class OnlineTransactionDocumentsController_MembersInjector implements MembersInjector<OnlineTransactionDocumentsController> {
  /**
   * Listener source; its value is written by ScreenController_MembersInjector, not by a method
   * here.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<SendOnlineTransactionDocumentsUseCase> sendDocumentsUseCaseProvider;

  private final Provider<GlobalDialogHolder> globalDialogHolderProvider;

  /**
   * Keeps the providers only; resolving them is left to injectMembers.
   */
  public OnlineTransactionDocumentsController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<SendOnlineTransactionDocumentsUseCase> sendDocumentsUseCaseProvider,
      Provider<GlobalDialogHolder> globalDialogHolderProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.sendDocumentsUseCaseProvider = sendDocumentsUseCaseProvider;
    this.globalDialogHolderProvider = globalDialogHolderProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<OnlineTransactionDocumentsController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<SendOnlineTransactionDocumentsUseCase> sendDocumentsUseCaseProvider,
      Provider<GlobalDialogHolder> globalDialogHolderProvider) {
    return new OnlineTransactionDocumentsController_MembersInjector(
        statisticLifecycleListenerProvider, dependenciesProvider, sendDocumentsUseCaseProvider,
        globalDialogHolderProvider);
  }

  @Override
  public void injectMembers(OnlineTransactionDocumentsController instance) {
    // Shared listener first, then the screen's own fields; one get() per provider for each
    // injected instance.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectSendDocumentsUseCase(instance, sendDocumentsUseCaseProvider.get());
    injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
  }

  public static void injectDependencies(OnlineTransactionDocumentsController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  /**
   * Direct assignment: a null value is stored, a null instance throws NullPointerException, and
   * repeated calls keep only the last value.
   */
  public static void injectSendDocumentsUseCase(OnlineTransactionDocumentsController instance,
      SendOnlineTransactionDocumentsUseCase sendDocumentsUseCase) {
    instance.sendDocumentsUseCase = sendDocumentsUseCase;
  }

  public static void injectGlobalDialogHolder(OnlineTransactionDocumentsController instance,
      GlobalDialogHolder globalDialogHolder) {
    instance.globalDialogHolder = globalDialogHolder;
  }
}
