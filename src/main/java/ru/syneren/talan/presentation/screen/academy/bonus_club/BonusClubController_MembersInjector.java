/*
 * Fills the injected fields of a BonusClubController from five providers. The constructor or
 * create stores the providers, and injectMembers reads each one with get() only when it runs. Each
 * result is assigned straight to the matching controller field. The base-class listener goes in
 * first and the four fields of the controller follow. Each static inject method sets a single
 * field and can be called by other injectors.
 */
package ru.syneren.talan.presentation.screen.academy.bonus_club;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.academy.GetBonusClubDataUseCase;
import ru.syneren.talan.interactor.academy.GetWalletUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects BonusClubController: the statistics listener through ScreenController_MembersInjector
 * first, then its 4 members in the order DaggerAppComponent sets them.
 */
public final class BonusClubController_MembersInjector implements MembersInjector<BonusClubController> {
  /**
   * Provider of the statistics listener. Its value goes through the base-class injector, not into
   * a field of this controller.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<GetBonusClubDataUseCase> getBonusClubDataUseCaseProvider;

  private final Provider<GetWalletUseCase> getWalletUseCaseProvider;

  /**
   * Provider of the dialog holder. Whether each get() returns the same holder depends on how it is
   * bound.
   */
  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  public BonusClubController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetBonusClubDataUseCase> getBonusClubDataUseCaseProvider,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getBonusClubDataUseCaseProvider = getBonusClubDataUseCaseProvider;
    this.getWalletUseCaseProvider = getWalletUseCaseProvider;
    this.dialogHolderProvider = dialogHolderProvider;
  }

  public static MembersInjector<BonusClubController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetBonusClubDataUseCase> getBonusClubDataUseCaseProvider,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider) {
    return new BonusClubController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider, getBonusClubDataUseCaseProvider, getWalletUseCaseProvider,
        dialogHolderProvider);
  }

  @Override
  public void injectMembers(BonusClubController instance) {
    // The base-class field comes first so the listener is in place before the screen's own
    // members.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetBonusClubDataUseCase(instance, getBonusClubDataUseCaseProvider.get());
    injectGetWalletUseCase(instance, getWalletUseCaseProvider.get());
    // This is the last of the five fields. Each provider is queried exactly once per injectMembers
    // call.
    injectDialogHolder(instance, dialogHolderProvider.get());
  }

  public static void injectDependencies(BonusClubController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectGetBonusClubDataUseCase(BonusClubController instance,
      GetBonusClubDataUseCase getBonusClubDataUseCase) {
    instance.getBonusClubDataUseCase = getBonusClubDataUseCase;
  }

  public static void injectGetWalletUseCase(BonusClubController instance,
      GetWalletUseCase getWalletUseCase) {
    instance.getWalletUseCase = getWalletUseCase;
  }

  public static void injectDialogHolder(BonusClubController instance,
      GlobalDialogHolder dialogHolder) {
    // This is a direct field assignment, so dialogHolder must be a non-private field of the
    // controller that this package can reach.
    instance.dialogHolder = dialogHolder;
  }
}
