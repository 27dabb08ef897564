/*
 * Fills an InvestController from five stored Providers. injectMembers sends the statistics
 * listener through ScreenController_MembersInjector, then assigns the presenter dependencies, the
 * default-city use case, the invest-products use case and the preferences directly to the
 * controller's fields. The static inject methods each set a single field from a supplied value.
 * The invest-products use case comes from the invest-card package, the same package as the card
 * controller's product lookup.
 */
package ru.syneren.talan.presentation.screen.invest;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.buyer.invest_card.GetInvestProductsUseCase;
import ru.syneren.talan.statistic.LifecycleListener;

public final class InvestController_MembersInjector implements MembersInjector<InvestController> {
  /**
   * Routed to the base controller's injection step, not stored on a field of InvestController.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * Feeds the controller field named presenterDependencies. The other two controllers in this
   * package tree name the same type dependencies.
   */
  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  private final Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider;

  private final Provider<GetInvestProductsUseCase> getInvestProductsUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  public InvestController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetInvestProductsUseCase> getInvestProductsUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.getDefaultUserCityUseCaseProvider = getDefaultUserCityUseCaseProvider;
    this.getInvestProductsUseCaseProvider = getInvestProductsUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Only constructs the injector. The Providers stay unresolved until injectMembers is called.
   */
  public static MembersInjector<InvestController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetInvestProductsUseCase> getInvestProductsUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    return new InvestController_MembersInjector(statisticLifecycleListenerProvider, presenterDependenciesProvider, getDefaultUserCityUseCaseProvider, getInvestProductsUseCaseProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(InvestController instance) {
    // The base-type listener is injected before the four fields declared on InvestController.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    instance.presenterDependencies = presenterDependenciesProvider.get();
    // Every get() is called once per injection. Calling injectMembers again replaces each field
    // with a new lookup.
    instance.getDefaultUserCityUseCase = getDefaultUserCityUseCaseProvider.get();
    instance.getInvestProductsUseCase = getInvestProductsUseCaseProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Sets presenterDependencies alone. The other fields keep whatever values they already hold.
   */
  public static void injectPresenterDependencies(InvestController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectGetDefaultUserCityUseCase(InvestController instance,
      GetDefaultUserCityUseCase getDefaultUserCityUseCase) {
    instance.getDefaultUserCityUseCase = getDefaultUserCityUseCase;
  }

  public static void injectGetInvestProductsUseCase(InvestController instance,
      GetInvestProductsUseCase getInvestProductsUseCase) {
    instance.getInvestProductsUseCase = getInvestProductsUseCase;
  }

  /**
   * Writes only the preferences field and calls no Provider.
   */
  public static void injectPreferences(InvestController instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
