/*
 * Fills the fields of an InvestCardController from five Providers that are stored at construction.
 * Each injectMembers call pulls one value from every Provider: it first passes the statistics
 * listener to ScreenController_MembersInjector, then assigns four controller fields directly. The
 * static inject methods each set one field from a ready value and skip the Providers. Because the
 * fields are written directly, they must stay visible to this class in the same package.
 */
package ru.syneren.talan.presentation.buyer.invest_card;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.invest_card.InvestCalculator;
import ru.syneren.talan.statistic.LifecycleListener;

public final class InvestCardController_MembersInjector implements MembersInjector<InvestCardController> {
  /**
   * Not assigned here. The listener is handed to ScreenController_MembersInjector, so the base
   * controller's injection step decides how it is stored.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<GetInvestProductByIdUseCase> getInvestProductByIdUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<InvestCalculator> investcalculatorProvider;

  public InvestCardController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetInvestProductByIdUseCase> getInvestProductByIdUseCaseProvider,
      Provider<Preferences> preferencesProvider, Provider<InvestCalculator> investcalculatorProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getInvestProductByIdUseCaseProvider = getInvestProductByIdUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.investcalculatorProvider = investcalculatorProvider;
  }

  /**
   * Only wraps the constructor. No Provider is called until injectMembers runs, so creating the
   * injector has no effect on the dependency graph.
   */
  public static MembersInjector<InvestCardController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetInvestProductByIdUseCase> getInvestProductByIdUseCaseProvider,
      Provider<Preferences> preferencesProvider, Provider<InvestCalculator> investcalculatorProvider) {
    return new InvestCardController_MembersInjector(statisticLifecycleListenerProvider, dependenciesProvider, getInvestProductByIdUseCaseProvider, preferencesProvider, investcalculatorProvider);
  }

  @Override
  public void injectMembers(InvestCardController instance) {
    // The base-type member goes in first, before the four fields declared on the controller
    // itself.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    // Each get() runs once per injectMembers call. Whether it returns a shared object or a new one
    // depends on how the Provider is bound.
    instance.dependencies = dependenciesProvider.get();
    instance.getInvestProductByIdUseCase = getInvestProductByIdUseCaseProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.investcalculator = investcalculatorProvider.get();
  }

  /**
   * Sets only this field and leaves the other members and all Providers untouched.
   */
  public static void injectDependencies(InvestCardController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectGetInvestProductByIdUseCase(InvestCardController instance,
      GetInvestProductByIdUseCase getInvestProductByIdUseCase) {
    instance.getInvestProductByIdUseCase = getInvestProductByIdUseCase;
  }

  public static void injectPreferences(InvestCardController instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectInvestcalculator(InvestCardController instance,
      InvestCalculator investcalculator) {
    instance.investcalculator = investcalculator;
  }
}
