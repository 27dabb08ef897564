/*
 * Fills the injectable members of a RequestProductController from six javax.inject providers under
 * Dagger's MembersInjector contract. The constructor and create only hold the providers.
 * injectMembers resolves them one by one and passes each value to a static helper that writes the
 * controller field directly. The statistics listener goes through ScreenController_MembersInjector
 * first; after it come the dependencies, the user use case, the wallet-balance use case, the
 * product-reservation use case and, last, Preferences.
 */
package ru.syneren.talan.presentation.screen.academy.request;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter.Dependencies;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.academy.GetWalletBalanceUseCase;
import ru.syneren.talan.interactor.academy.ReserveTalanProductUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class RequestProductController_MembersInjector implements MembersInjector<RequestProductController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<Dependencies> dependenciesProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetWalletBalanceUseCase> getWalletBalanceProvider;

  /**
   * Holds the ReserveTalanProductUseCase provider whose value is written to the controller field
   * named requestTalanProductUseCase.
   */
  private final Provider<ReserveTalanProductUseCase> requestTalanProductUseCaseProvider;

  /**
   * Resolved last in injectMembers, so Preferences is set only after every use case field has been
   * assigned.
   */
  private final Provider<Preferences> preferencesProvider;

  public RequestProductController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Dependencies> dependenciesProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceProvider,
      Provider<ReserveTalanProductUseCase> requestTalanProductUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getWalletBalanceProvider = getWalletBalanceProvider;
    this.requestTalanProductUseCaseProvider = requestTalanProductUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory that forwards all six providers to the constructor unchanged, in the same
   * order; none of them is called here.
   */
  public static MembersInjector<RequestProductController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Dependencies> dependenciesProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceProvider,
      Provider<ReserveTalanProductUseCase> requestTalanProductUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    return new RequestProductController_MembersInjector(statisticLifecycleListenerProvider, dependenciesProvider, getUserUseCaseProvider, getWalletBalanceProvider, requestTalanProductUseCaseProvider, preferencesProvider);
  }

  /**
   * Calls get() once on every provider per invocation, so each scoped binding hands over its
   * shared instance and each unscoped one a new value. Repeating the call on the same controller
   * overwrites all six fields.
   */
  @Override
  public void injectMembers(RequestProductController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectGetWalletBalance(instance, getWalletBalanceProvider.get());
    injectRequestTalanProductUseCase(instance, requestTalanProductUseCaseProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * A plain field write with no null check, so RequestProductController.dependencies must be
   * non-private for this class to reach it.
   */
  public static void injectDependencies(RequestProductController instance,
      Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectGetUserUseCase(RequestProductController instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectGetWalletBalance(RequestProductController instance,
      GetWalletBalanceUseCase getWalletBalance) {
    instance.getWalletBalance = getWalletBalance;
  }

  /**
   * Writes a ReserveTalanProductUseCase into the field requestTalanProductUseCase, so a change to
   * that field's type or name must be made here and in injectMembers.
   */
  public static void injectRequestTalanProductUseCase(RequestProductController instance,
      ReserveTalanProductUseCase requestTalanProductUseCase) {
    instance.requestTalanProductUseCase = requestTalanProductUseCase;
  }

  /**
   * Sets only the preferences field and leaves the other injected members unchanged.
   */
  public static void injectPreferences(RequestProductController instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
