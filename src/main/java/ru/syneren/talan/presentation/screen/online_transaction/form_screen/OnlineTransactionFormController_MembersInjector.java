/*
 * Fills the dependency fields of an OnlineTransactionFormController from four javax.inject
 * providers. The constructor and create only hold the providers. injectMembers calls get() on each
 * exactly once, setting the statistics listener through ScreenController_MembersInjector first. It
 * then sets the three form-screen members through the static inject methods, each a single direct
 * field write, so those fields are not private in the controller.
 */
package ru.syneren.talan.presentation.screen.online_transaction.form_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.online_transaction.SendFormForTransactionUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects OnlineTransactionFormController: the statistics listener through
 * ScreenController_MembersInjector first, then its 3 members in the order DaggerAppComponent sets
 * them.
 */
public final class OnlineTransactionFormController_MembersInjector implements MembersInjector<OnlineTransactionFormController> {
  /**
   * Its value goes through ScreenController_MembersInjector rather than a method of this class.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<SendFormForTransactionUseCase> sendFormForTransactionUseCaseProvider;

  private final Provider<GlobalDialogHolder> globalDialogHolderProvider;

  /**
   * No provider is called here; every dependency is resolved later in injectMembers.
   */
  public OnlineTransactionFormController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<SendFormForTransactionUseCase> sendFormForTransactionUseCaseProvider,
      Provider<GlobalDialogHolder> globalDialogHolderProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.sendFormForTransactionUseCaseProvider = sendFormForTransactionUseCaseProvider;
    this.globalDialogHolderProvider = globalDialogHolderProvider;
  }

  /**
   * Static factory mirroring the constructor's parameters and order, typed as
   * MembersInjector<OnlineTransactionFormController>.
   */
  public static MembersInjector<OnlineTransactionFormController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<SendFormForTransactionUseCase> sendFormForTransactionUseCaseProvider,
      Provider<GlobalDialogHolder> globalDialogHolderProvider) {
    return new OnlineTransactionFormController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider, sendFormForTransactionUseCaseProvider, globalDialogHolderProvider);
  }

  @Override
  public void injectMembers(OnlineTransactionFormController instance) {
    // The listener is written before the form's own fields; each provider is asked once per
    // injected instance.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectSendFormForTransactionUseCase(instance, sendFormForTransactionUseCaseProvider.get());
    injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
  }

  public static void injectDependencies(OnlineTransactionFormController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  /**
   * Overwrites the field without checks; a null value is kept as is and a null instance throws
   * NullPointerException.
   */
  public static void injectSendFormForTransactionUseCase(OnlineTransactionFormController instance,
      SendFormForTransactionUseCase sendFormForTransactionUseCase) {
    instance.sendFormForTransactionUseCase = sendFormForTransactionUseCase;
  }

  public static void injectGlobalDialogHolder(OnlineTransactionFormController instance,
      GlobalDialogHolder globalDialogHolder) {
    instance.globalDialogHolder = globalDialogHolder;
  }
}
