/*
 * Fills a FameOfCompanyController's members as a Dagger MembersInjector. Building the injector,
 * through the constructor or create, only keeps three providers. injectMembers then asks each one
 * for a value once per controller: the listener goes through BaseController_MembersInjector, and
 * the view and the parameters use case go through static methods that assign the controller's
 * fields directly. Those fields therefore need package-level access or wider.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetFameOfCompanyParametersUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects FameOfCompanyController: the statistics listener through BaseController_MembersInjector
 * first, then its 2 members in the order DaggerAppComponent sets them.
 */
public final class FameOfCompanyController_MembersInjector implements MembersInjector<FameOfCompanyController> {
  /**
   * Final; the same three providers serve every controller this injector fills.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<FameOfCompanyContract.View> viewProvider;

  private final Provider<GetFameOfCompanyParametersUseCase> getFameOfCompanyParametersUseCaseProvider;

  public FameOfCompanyController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<FameOfCompanyContract.View> viewProvider,
      Provider<GetFameOfCompanyParametersUseCase> getFameOfCompanyParametersUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
    this.getFameOfCompanyParametersUseCaseProvider = getFameOfCompanyParametersUseCaseProvider;
  }

  /**
   * Passes the providers straight to the constructor. Their three types differ, so a swapped pair
   * fails to compile.
   */
  public static MembersInjector<FameOfCompanyController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<FameOfCompanyContract.View> viewProvider,
      Provider<GetFameOfCompanyParametersUseCase> getFameOfCompanyParametersUseCaseProvider) {
    return new FameOfCompanyController_MembersInjector(statisticLifecycleListenerProvider,
        viewProvider, getFameOfCompanyParametersUseCaseProvider);
  }

  @Override
  public void injectMembers(FameOfCompanyController instance) {
    // Each get() runs right before its own assignment, so an exception from one leaves every later
    // field untouched.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectView(instance, viewProvider.get());
    injectGetFameOfCompanyParametersUseCase(instance, getFameOfCompanyParametersUseCaseProvider.get());
  }

  /**
   * Overwrites whatever view the field held before and does not check the argument.
   */
  public static void injectView(FameOfCompanyController instance, FameOfCompanyContract.View view) {
    instance.view = view;
  }

  /**
   * Usable alone, for example with a use case obtained elsewhere, and independent of the other
   * inject methods.
   */
  public static void injectGetFameOfCompanyParametersUseCase(FameOfCompanyController instance,
      GetFameOfCompanyParametersUseCase getFameOfCompanyParametersUseCase) {
    instance.getFameOfCompanyParametersUseCase = getFameOfCompanyParametersUseCase;
  }
}
