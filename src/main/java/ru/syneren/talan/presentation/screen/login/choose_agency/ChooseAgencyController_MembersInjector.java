/*
 * Fills a ChooseAgencyController's fields from four javax.inject providers, plus a
 * statistics-listener provider whose value injectMembers passes to
 * ScreenController_MembersInjector before the controller's own fields. Each static inject method
 * assigns one field and can be used without an injector, and injectMembers runs them in a fixed
 * order.
 */
package ru.syneren.talan.presentation.screen.login.choose_agency;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.login.AddAgencyUseCase;
import ru.syneren.talan.interactor.login.GetAgencyListUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects ChooseAgencyController: the statistics listener through ScreenController_MembersInjector
 * first, then its 4 members in the order DaggerAppComponent sets them.
 */
public final class ChooseAgencyController_MembersInjector implements MembersInjector<ChooseAgencyController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<GetAgencyListUseCase> getAgencyListUseCaseProvider;

  private final Provider<AddAgencyUseCase> addAgencyUseCaseProvider;

  /**
   * The dialog holder type comes from the interactive_view package, and get() is called on this
   * provider again for each injectMembers call.
   */
  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  /**
   * Stores the five providers untouched, so no dependency exists until injectMembers runs. Their
   * types all differ, so swapped arguments do not compile.
   */
  public ChooseAgencyController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetAgencyListUseCase> getAgencyListUseCaseProvider,
      Provider<AddAgencyUseCase> addAgencyUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getAgencyListUseCaseProvider = getAgencyListUseCaseProvider;
    this.addAgencyUseCaseProvider = addAgencyUseCaseProvider;
    this.dialogHolderProvider = dialogHolderProvider;
  }

  public static MembersInjector<ChooseAgencyController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetAgencyListUseCase> getAgencyListUseCaseProvider,
      Provider<AddAgencyUseCase> addAgencyUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider) {
    return new ChooseAgencyController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider, getAgencyListUseCaseProvider, addAgencyUseCaseProvider,
        dialogHolderProvider);
  }

  /**
   * Calls get() once per provider on each call. If one throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ChooseAgencyController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetAgencyListUseCase(instance, getAgencyListUseCaseProvider.get());
    injectAddAgencyUseCase(instance, addAgencyUseCaseProvider.get());
    injectDialogHolder(instance, dialogHolderProvider.get());
  }

  /**
   * A plain field write with no null check, so a null value from a provider is stored as is.
   */
  public static void injectDependencies(ChooseAgencyController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectGetAgencyListUseCase(ChooseAgencyController instance,
      GetAgencyListUseCase getAgencyListUseCase) {
    instance.getAgencyListUseCase = getAgencyListUseCase;
  }

  public static void injectAddAgencyUseCase(ChooseAgencyController instance,
      AddAgencyUseCase addAgencyUseCase) {
    instance.addAgencyUseCase = addAgencyUseCase;
  }

  /**
   * Sets only dialogHolder, which is the last field that injectMembers writes.
   */
  public static void injectDialogHolder(ChooseAgencyController instance,
      GlobalDialogHolder dialogHolder) {
    instance.dialogHolder = dialogHolder;
  }
}
