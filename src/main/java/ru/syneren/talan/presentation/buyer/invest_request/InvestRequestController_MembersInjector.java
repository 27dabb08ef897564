/*
 * Injects an InvestRequestController from four stored Providers. injectMembers passes the
 * statistics listener to ScreenController_MembersInjector, then writes the presenter dependencies,
 * the send-request use case and the preferences straight into the controller's fields. The static
 * inject methods do the same for one field at a time with a value the caller already holds.
 * Injecting twice replaces every field with whatever the Providers return on the second call.
 */
package ru.syneren.talan.presentation.buyer.invest_request;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class InvestRequestController_MembersInjector implements MembersInjector<InvestRequestController> {
  /**
   * Consumed by the shared screen-controller injector rather than by a field of this controller.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<SendInvestRequestUseCase> sendInvestRequestUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  public InvestRequestController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<SendInvestRequestUseCase> sendInvestRequestUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.sendInvestRequestUseCaseProvider = sendInvestRequestUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Keeps the Providers as given. None is resolved until injectMembers runs.
   */
  public static MembersInjector<InvestRequestController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<SendInvestRequestUseCase> sendInvestRequestUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    return new InvestRequestController_MembersInjector(statisticLifecycleListenerProvider, dependenciesProvider, sendInvestRequestUseCaseProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(InvestRequestController instance) {
    // The base-type listener is set before the controller's own three fields.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    instance.dependencies = dependenciesProvider.get();
    instance.sendInvestRequestUseCase = sendInvestRequestUseCaseProvider.get();
    // Preferences comes last. Nothing here reads one field while setting another, so the order of
    // these direct assignments carries no dependency between them.
    instance.preferences = preferencesProvider.get();
  }

  public static void injectDependencies(InvestRequestController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  /**
   * Writes only the use-case field. This lets a caller swap it without pulling new values from the
   * other Providers.
   */
  public static void injectSendInvestRequestUseCase(InvestRequestController instance,
      SendInvestRequestUseCase sendInvestRequestUseCase) {
    instance.sendInvestRequestUseCase = sendInvestRequestUseCase;
  }

  public static void injectPreferences(InvestRequestController instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
